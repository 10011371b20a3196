// Stand-in of the host: calls a constructor by its index. A member that a class does not override throws.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.types.IG5Type;

public interface IMetaConstructorInvocationDemux {
    default Object create(IG5Type type, int constructorId, Object[] args, IBslProcess process) {
        throw new IllegalStateException(Integer.toString(constructorId));
    }
}
