// Stand-in of the host: the base of a compile-time meta object written in Kotlin.
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import java.util.List;

public class BslCtMetaObject implements ICompileTimeMetaObject {
    private final G5TypeSpec owner;

    public BslCtMetaObject(G5TypeSpec owner) {
        this.owner = owner;
    }

    @Override
    public G5TypeSpec owner() {
        return owner;
    }

    public static <T> List<T> emptyList() {
        return List.of();
    }
}
