// Stand-in of the host: a method that the compiler offers.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;
import java.util.Collection;

public interface ICompileTimeMetaMethod extends IParameterCollection {
    Term name();

    /** Null for a procedure. */
    Collection<?> returnTypes();
}
