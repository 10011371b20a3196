// Stand-in of the host: the Iterable type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

public final class IterableG5Type extends G5TypeSpec {
    public static final IterableG5Type INSTANCE = new IterableG5Type();

    private IterableG5Type() {
        super("Iterable");
    }
}
