// Stand-in of the host: the parameters of a method or constructor, in order.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;
import java.util.Collection;
import java.util.List;

public interface IParameterCollection {
    List<Parameter> parameters();

    /** A null default value means the parameter must be given. */
    record Parameter(Term name, Collection<?> types, Object defaultValue) {
    }
}
