// Stand-in of the host: the Closeable type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

public final class CloseableG5Type extends G5TypeSpec {
    public static final CloseableG5Type INSTANCE = new CloseableG5Type();

    private CloseableG5Type() {
        super("Closeable");
    }
}
