/*
 * Serves at run time the properties and constructor declared by TableDefinitionMeta, forwarding
 * each one to a DataSourceDescriptor. Both lists are built from TableDefinitionMeta.INSTANCE, and
 * owner reports that class's typeSpec, so the indices here follow its declaration order. Property
 * reads pass thisObj to the delegate, the constructor passes its first two arguments unconverted,
 * and every write throws.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

/**
 * Мета-класс для описания соответствия полей метаданных и функций, возвращающих
 * значения полей.
 *
 * Реализованы интерфейсы-демультиплексоры {@linkplain IMetaPropertyInvocationDemux}
 * и {@linkplain IMetaConstructorInvocationDemux}.
 */
public final class ValueRuntimeMeta
    extends MetaObjectBase
    implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux
{
    private final List<IMetaProperty> properties;
    private final List<IMetaConstructor> constructors;

    /**
     * Provides every value and new instance this class returns; as a final field it is set once,
     * in the constructor.
     */
    private final DataSourceDescriptor delegate;


    public ValueRuntimeMeta(DataSourceDescriptor delegate)
    {
        this.delegate = delegate;

        properties = createPropertiesList(TableDefinitionMeta.INSTANCE);
        constructors = createConstructorList(TableDefinitionMeta.INSTANCE);
    }


    @Override
    public G5TypeSpec owner()
    {
        return TableDefinitionMeta.typeSpec;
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
            case 0:
                // Index 0 reads getData and index 1 getColumns; both values are returned
                // unchanged, with no null-to-Undefined step.
                return delegate.getData(thisObj);
            case 1:
                return delegate.getColumns(thisObj);
            // Any other index has no matching declared property; the exception message is the
            // index.
            default:
                throw new IllegalStateException(Integer.toString(propertyIdx));
        }
    }

    @Override
    public void setPropertyN(int propertyIdx, Object thisObj, Object value, IBslProcess process)
    {
        switch (propertyIdx) {
            default:
                // Nothing here is writable.
                throw new IllegalStateException(Integer.toString(propertyIdx));
        }
    }

    @Override
    public Object create(IG5Type returnType, int constructorIdx, Object[] args, IBslProcess process)
    {
        switch (constructorIdx) {
            // The first two arguments go to createDescription as raw Objects, with no cast or
            // conversion; an args array shorter than two throws ArrayIndexOutOfBoundsException.
            case 0: return delegate.createDescription(args[0], args[1]);
            default:
                throw new IllegalStateException(Integer.toString(constructorIdx));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getConstructorList()
    {
        return constructors;
    }

    @Override
    public Collection getMetaConstructors()
    {
        return getConstructorList();
    }

    @Override
    public Collection getPermanentMetaProperties()
    {
        return getPropertyList();
    }
}
