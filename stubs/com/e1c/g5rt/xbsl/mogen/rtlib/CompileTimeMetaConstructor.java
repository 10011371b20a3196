// Stand-in of the host: builds a constructor that the compiler offers.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public record CompileTimeMetaConstructor(G5TypeSpec owner, List<Parameter> parameters) implements IParameterCollection {
    public static CompileTimeMetaConstructor ctor(G5TypeSpec owner, Collection[] types, String[][] names,
                                                  Object[] defaults, Set[] parameterAttributes, Set<?> attributes) {
        return new CompileTimeMetaConstructor(owner, parameters(types, names, defaults));
    }

    /** Entry i of each parallel array describes parameter i. */
    static List<Parameter> parameters(Collection[] types, String[][] names, Object[] defaults) {
        var result = new ArrayList<Parameter>();
        for (int i = 0; i < types.length; i++) {
            result.add(new Parameter(Term.term(names[i][0], names[i][1]), types[i], defaults[i]));
        }
        return List.copyOf(result);
    }
}
