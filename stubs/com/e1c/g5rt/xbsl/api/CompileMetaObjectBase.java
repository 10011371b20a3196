// Stand-in of the host: the base of a compile-time meta object.
package com.e1c.g5rt.xbsl.api;

import java.util.List;

public abstract class CompileMetaObjectBase implements ICompileTimeMetaObject {
    public List<? extends ICompileTimeMetaMethod> getMethodList() {
        return List.of();
    }

    public List<? extends ICompileTimeMetaProperty> getPropertyList() {
        return List.of();
    }

    public List<? extends IParameterCollection> getConstructorList() {
        return List.of();
    }
}
