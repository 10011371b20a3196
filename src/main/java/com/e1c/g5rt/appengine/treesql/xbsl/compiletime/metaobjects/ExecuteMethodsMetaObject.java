/*
 * Runtime side of the Execute method. The method table is created from the compile-time list of
 * ExecuteMetaObject.INSTANCE. A call at index 0 asks the supplied QueryRowCounter to count rows
 * for the target object, then converts that count with MetaUtils.asNum.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtils;

import java.util.Collection;
import java.util.List;

public final class ExecuteMethodsMetaObject extends MetaObjectBase implements IMetaConstructorInvocationDemux,
        IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {

    private final List<IMetaMethod> methods;
    private final QueryRowCounter counter;

    public ExecuteMethodsMetaObject(QueryRowCounter counter) {
        this.counter = counter;
        this.methods = createMethodsList(
            0,
            ExecuteMetaObject.INSTANCE.getMethods()
        );
    }

    @Override
    public G5TypeSpec owner() {
        return ExecuteMetaObject.typeSpec;
    }

    public List<? extends IMetaMethod> getMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int idx, Object that, Object[] args, IBslProcess bslProcess) {
        switch (idx) {
            case 0:
                // The args array is never read; the counter gets only the target and the process.
                // Any index other than 0 throws IllegalStateException naming the index.
                return MetaUtils.asNum(counter.countRows(that, bslProcess));
            default:
                throw new IllegalStateException(Integer.toString(idx));
        }
    }

    @Override
    public Collection getPermanentMetaMethods() {
        return getMethods();
    }

}
