/*
 * Carries out at run time the methods, properties and constructor that TypeDescriptionMeta
 * declares, by switching on their index and handing converted arguments to a ColumnTypeDescriptor.
 * The three lists are built in the constructor from TypeDescriptionMeta.INSTANCE, so each case
 * must keep the position of its entry there. The methods ignore thisObj, in line with their static
 * registration, while properties read from thisObj and every write throws.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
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
public final class TypeDescriptionRuntimeMeta
    extends MetaObjectBase
    implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux
{
    private final List<IMetaMethod> methods;
    private final List<IMetaProperty> properties;
    private final List<IMetaConstructor> constructors;

    private final ColumnTypeDescriptor delegate;


    public TypeDescriptionRuntimeMeta(ColumnTypeDescriptor delegate)
    {
        this.delegate = delegate;

        // All three lists come from TypeDescriptionMeta.INSTANCE, so an entry added there without
        // a matching case here ends in the IllegalStateException of a default branch.
        methods = createMethodsList(0, TypeDescriptionMeta.INSTANCE.getMethodList() );
        properties = createPropertiesList(TypeDescriptionMeta.INSTANCE);
        constructors = createConstructorList(TypeDescriptionMeta.INSTANCE);
    }


        @Override
    public G5TypeSpec owner()
    {
        return TypeDescriptionMeta.typeSpec;
    }

    @Override
    public List<? extends IMetaMethod> getMethodList()
    {
        return methods;
    }

    @Override
    public Object callMethodN(int methodIdx, Object thisObj, Object[] args, IBslProcess process)
    {
        switch (methodIdx) {
            // Число
            case 0:
                // Number converts its two arguments to int, each conversion given the argument's
                // own position, 0 and 1; for example, Number(10, 2) calls createRange(10, 2).
                return delegate.createRange(MetaUtils.asInt(args[0] , 0), MetaUtils.asInt(args[1] , 1));
            // Строка
            case 1:
                // String forwards its single int argument, at position 0, to createSingle; Bytes
                // below does the same with createLimited.
                return delegate.createSingle(MetaUtils.asInt(args[0] , 0));
            // Байты
            case 2:
                return delegate.createLimited(MetaUtils.asInt(args[0] , 0));
            default: {
                throw new IllegalStateException( Integer.toString(methodIdx) );
            }
        }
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
                // Types is returned as the delegate gives it, with no Undefined mapping.
                return delegate.getTypes(thisObj);
            // ДлинаЦелойЧасти
            case 1:
                // Each length goes through MetaUtils.asNumUndef, matching the Number-or-Undefined
                // type set declared for indices 1 to 4.
                return MetaUtils.asNumUndef(delegate.getPrecision(thisObj));
            // ДлинаДробнойЧасти
            case 2:
                return MetaUtils.asNumUndef(delegate.getScale(thisObj));
            // ДлинаСтроки
            case 3:
                // Index 3 is the fourth declared property, StringLength, and index 4 the fifth,
                // BytesLength; their values come from getMinValue and getMaxValue.
                return MetaUtils.asNumUndef(delegate.getMinValue(thisObj));
            // ДлинаБайт
            case 4:
                return MetaUtils.asNumUndef(delegate.getMaxValue(thisObj));
            default:
                throw new IllegalStateException(Integer.toString(propertyIdx));
        }
    }

    @Override
    public void setPropertyN(int propertyIdx, Object thisObj, Object value, IBslProcess process)
    {
        switch (propertyIdx) {
            default:
                // None of the five properties accepts a value; every index throws, with the index
                // as the message.
                throw new IllegalStateException(Integer.toString(propertyIdx));
        }
    }

    @Override
    public Object create(IG5Type returnType, int constructorIdx, Object[] args, IBslProcess process)
    {
        switch (constructorIdx) {
            case 0:
                // The first argument is cast straight to IG5ReadableSet, so a value of any other
                // class fails with ClassCastException. The four lengths pass through asIntUndef,
                // each with its position 1 to 4, in line with the Undefined defaults declared for
                // them.
                return delegate.createWithTypes(
                    (IG5ReadableSet) args[0]
                    , MetaUtils.asIntUndef(args[1], 1)
                    , MetaUtils.asIntUndef(args[2], 2)
                    , MetaUtils.asIntUndef(args[3], 3)
                    , MetaUtils.asIntUndef(args[4], 4)
                );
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

    @Override
    public Collection getStaticMetaMethods()
    {
        return getMethodList();
    }
}
