/*
 * Runtime counterpart of ResultSetMetaObject. The method table is built from that type's
 * compile-time list, and each call is forwarded to the wrapped QueryResultMetaObject. Index 0
 * fetches the column descriptions, and index 1 closes the result using the current process.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

public final class ResultSetMethodsMetaObject extends MetaObjectBase implements IMetaConstructorInvocationDemux,
        IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {

    private final List<IMetaMethod> methods;
    private final QueryResultMetaObject delegate;

    public ResultSetMethodsMetaObject(QueryResultMetaObject delegate) {
        this.delegate = delegate;
        this.methods = createMethodsList(
            0,
            ResultSetMetaObject.INSTANCE.getMethods()
        );
    }

    @Override
    public G5TypeSpec owner() {
        return ResultSetMetaObject.typeSpec;
    }

    public List<? extends IMetaMethod> getMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int idx, Object that, Object[] args, IBslProcess bslProcess) {
        // The args array is ignored in both cases; any other index throws IllegalStateException
        // with the index as its message, e.g. "2".
        switch (idx) {
            case 0:
                return delegate.getColumns(that);
            case 1:
                // Close has no value to produce, so the call yields null once the delegate has
                // closed the result.
                delegate.close(that, bslProcess);
                return null;
            default:
                throw new IllegalStateException(Integer.toString(idx));
        }
    }

    @Override
    public Collection getPermanentMetaMethods() {
        return getMethods();
    }

}
