// Stand-in of the host: calls a method by its index. A member that a class does not override throws.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IMetaMethodInvocationDemux {
    default Object callMethodN(int index, Object thisObj, Object[] args, IBslProcess process) {
        throw new IllegalStateException(Integer.toString(index));
    }
}
