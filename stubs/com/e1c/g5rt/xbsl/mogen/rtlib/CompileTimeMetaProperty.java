// Stand-in of the host: builds a property that the compiler offers.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import java.util.Collection;
import java.util.Set;

public record CompileTimeMetaProperty(G5TypeSpec owner, Term name, IG5Type declaringType, Collection<?> types,
                                      boolean writable) implements ICompileTimeMetaProperty {
    public static CompileTimeMetaProperty prop(G5TypeSpec owner, Term name, IG5Type declaringType,
                                               Collection<?> types, boolean writable, Set<?> attributes) {
        return new CompileTimeMetaProperty(owner, name, declaringType, types, writable);
    }
}
