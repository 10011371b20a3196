/*
 * Answers reads of the Types and List properties declared in SetTypeMeta by forwarding them,
 * together with the object being read, to a ParameterMetaObject. The property list comes from
 * SetTypeMeta.INSTANCE, and writes are rejected for every index.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

public final class SetTypeRuntimeMeta
    extends MetaObjectBase
    implements IMetaConstructorInvocationDemux
             , IMetaMethodInvocationDemux
             , IMetaPropertyInvocationDemux
{
    private final List<IMetaProperty> properties;

    private final ParameterMetaObject delegate;

    public SetTypeRuntimeMeta(ParameterMetaObject delegate)
    {
        this.delegate = delegate;

        properties = createPropertiesList(SetTypeMeta.INSTANCE);
    }


    @Override
    public G5TypeSpec owner()
    {
        return SetTypeMeta.typeSpec;
    }

    @Override
    public List<? extends IMetaProperty> getPropertyList()
    {
        return properties;
    }

    @Override
    public Object getPropertyN(int propertyIdx, Object thisObj, IBslProcess process)
    {
        switch (propertyIdx) {
            // Типы
            case 0:
                // Index 0 is Types, the first property in SetTypeMeta; its value is returned
                // without any Undefined mapping, and that property's type set has no Undefined
                // member.
                return delegate.getAllowedTypes(thisObj);
            // List
            case 1:
                return delegate.isList(thisObj);
            default:
                // Only indices 0 and 1 are declared, so any other index has no property behind it.
                throw new IllegalStateException(Integer.toString(propertyIdx));
        }
    }

    @Override
    public void setPropertyN(int propertyIdx, Object thisObj, Object value, IBslProcess process)
    {
        switch (propertyIdx) {
            default:
                // Both properties are read-only here; the exception message carries the index.
                throw new IllegalStateException(Integer.toString(propertyIdx));
        }
    }

    @Override
    public Collection getPermanentMetaProperties()
    {
        return getPropertyList();
    }
}
