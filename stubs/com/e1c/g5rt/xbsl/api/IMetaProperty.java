// Stand-in of the host: a run-time property, found by name and read or written by index.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

public interface IMetaProperty {
    int index();

    Term name();
}
