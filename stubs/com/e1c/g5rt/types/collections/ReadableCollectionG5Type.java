// Stand-in of the host: the ReadableCollection type.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ReadableCollectionG5Type extends G5TypeSpec {
    public static final ReadableCollectionG5Type INSTANCE = new ReadableCollectionG5Type();

    private ReadableCollectionG5Type() {
        super("ReadableCollection");
    }
}
