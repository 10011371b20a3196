// Stand-in of the host: a run-time method, found by name and called by index.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

public interface IMetaMethod {
    int index();

    Term name();
}
