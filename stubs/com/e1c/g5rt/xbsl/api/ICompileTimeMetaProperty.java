// Stand-in of the host: a property that the compiler offers.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;
import java.util.Collection;

public interface ICompileTimeMetaProperty {
    Term name();

    Collection<?> types();

    boolean writable();
}
