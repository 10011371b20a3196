// Stand-in of the host: builds a method that the compiler offers.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CompileTimeMetaMethods {
    private CompileTimeMetaMethods() {
    }

    /** A procedure without parameters. */
    public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term name, IG5Type declaringType, Set<?> attributes) {
        return meth(owner, name, declaringType, null, attributes);
    }

    /** A function without parameters. */
    public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term name, IG5Type declaringType,
                                              Collection<?> returnTypes, Set<?> attributes) {
        return meth(owner, name, declaringType, returnTypes, new Collection[0], new String[0][], new Object[0],
            new Set[0], attributes);
    }

    public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term name, IG5Type declaringType,
                                              Collection<?> returnTypes, Collection[] types, String[][] names,
                                              Object[] defaults, Set[] parameterAttributes, Set<?> attributes) {
        return new Method(owner, name, declaringType, returnTypes,
            CompileTimeMetaConstructor.parameters(types, names, defaults));
    }

    private record Method(G5TypeSpec owner, Term name, IG5Type declaringType, Collection<?> returnTypes,
                          List<Parameter> parameters) implements ICompileTimeMetaMethod {
    }
}
