// Stand-in of the host: the base of a run-time dispatcher. The create*List methods number the
// members that the host finds by name and calls by index.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class MetaObjectBase {
    public abstract G5TypeSpec owner();

    public Object getInstance(IBslProcess process) {
        throw new IllegalStateException(owner() + " has no instance");
    }

    public Collection<? extends IMetaMethod> getPermanentMetaMethods() {
        return List.of();
    }

    public Collection<? extends IMetaMethod> getStaticMetaMethods() {
        return List.of();
    }

    public Collection<? extends IMetaProperty> getPermanentMetaProperties() {
        return List.of();
    }

    public Collection<? extends IMetaConstructor> getMetaConstructors() {
        return List.of();
    }

    public List<? extends IMetaMethod> getMethodList() {
        return List.of();
    }

    public List<? extends IMetaProperty> getPropertyList() {
        return List.of();
    }

    public List<? extends IMetaConstructor> getConstructorList() {
        return List.of();
    }

    /** Numbers the methods first, first + 1, ... in list order. */
    protected static List<IMetaMethod> createMethodsList(int first, List<? extends ICompileTimeMetaMethod> methods) {
        var result = new ArrayList<IMetaMethod>();
        for (var method : methods) {
            result.add(new Member(first + result.size(), method.name()));
        }
        return List.copyOf(result);
    }

    protected static List<IMetaProperty> createPropertiesList(ICompileTimeMetaObject metaObject) {
        return createPropertiesList(metaObject.getPermanentMetaProperties());
    }

    protected static List<IMetaProperty> createPropertiesList(Collection<? extends ICompileTimeMetaProperty> properties) {
        var result = new ArrayList<IMetaProperty>();
        for (var property : properties) {
            result.add(new Member(result.size(), property.name()));
        }
        return List.copyOf(result);
    }

    protected static List<IMetaConstructor> createConstructorList(ICompileTimeMetaObject metaObject) {
        var result = new ArrayList<IMetaConstructor>();
        for (int i = 0; i < metaObject.getMetaConstructors().size(); i++) {
            result.add(new Member(i, null));
        }
        return List.copyOf(result);
    }

    private record Member(int index, Term name) implements IMetaMethod, IMetaProperty, IMetaConstructor {
    }
}
