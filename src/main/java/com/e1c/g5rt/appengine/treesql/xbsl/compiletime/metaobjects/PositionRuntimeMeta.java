/*
 * Serves the Position property at run time by forwarding reads to an ErrorPositionProvider. Its
 * property list is derived from PositionMeta.INSTANCE, so the index given to getPropertyN follows
 * the order of properties declared there, and only index 0 exists.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtils;

import java.util.Collection;
import java.util.List;

/**
 * Мета-класс для описания соответствия полей метаданных и функций, возвращающих
 * значения полей.
 *
 * Реализованы интерфейсы-демультиплексоры {@linkplain IMetaPropertyInvocationDemux}
 * и {@linkplain IMetaConstructorInvocationDemux}.
 */
public final class PositionRuntimeMeta
    extends MetaObjectBase
    implements IMetaConstructorInvocationDemux
             , IMetaMethodInvocationDemux
             , IMetaPropertyInvocationDemux
{
    private final List<IMetaProperty> properties;

    /**
     * Supplies the position for each object read; getPropertyN takes every value it returns from
     * here.
     */
    private final ErrorPositionProvider delegate;

    public PositionRuntimeMeta(ErrorPositionProvider delegate)
    {
        this.delegate = delegate;

        properties = createPropertiesList(PositionMeta.INSTANCE);
    }


    @Override
    public G5TypeSpec owner()
    {
        return PositionMeta.typeSpec;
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
            // Позиция
            case 0:
                // A null from the provider passes through MetaUtils.nullToUndef, which matches the
                // Undefined member of the declared type set TextPositionType or Undefined.
                return MetaUtils.nullToUndef(delegate.getTextPosition(thisObj));
            default:
                // Any other index has no declared property and is reported with the index itself
                // as the message.
                throw new IllegalStateException(Integer.toString(propertyIdx));
        }
    }

    @Override
    public void setPropertyN(int propertyIdx, Object thisObj, Object value, IBslProcess process)
    {
        switch (propertyIdx) {
            default:
                // No property is writable here: every index, including 0, throws.
                throw new IllegalStateException(Integer.toString(propertyIdx));
        }
    }

    @Override
    public Collection getPermanentMetaProperties()
    {
        return getPropertyList();
    }
}
