// Stand-in of the host: reads and writes a property by its index. A member that a class does not override throws.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IMetaPropertyInvocationDemux {
    default Object getPropertyN(int index, Object thisObj, IBslProcess process) {
        throw new IllegalStateException(Integer.toString(index));
    }

    default void setPropertyN(int index, Object thisObj, Object value, IBslProcess process) {
        throw new IllegalStateException(Integer.toString(index));
    }
}
