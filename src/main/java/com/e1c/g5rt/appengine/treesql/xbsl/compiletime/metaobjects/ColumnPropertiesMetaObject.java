/*
 * Runtime property table for a column description object. The property list is built from
 * QueryMetaObjectImpl.COLUMN_PROPERTY_DESCRIPTIONS, and each read is routed by index to the
 * wrapped ColumnDescriptionMetaObject. Index 0 yields the name and index 1 the data type, so the
 * switch depends on that order of descriptions. Every write is rejected.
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

public final class ColumnPropertiesMetaObject extends MetaObjectBase implements IMetaConstructorInvocationDemux,
        IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {

    private final List<IMetaProperty> properties;
    private final ColumnDescriptionMetaObject delegate;

    public ColumnPropertiesMetaObject(ColumnDescriptionMetaObject delegate) {
        this.delegate = delegate;
        // Built once per instance from the shared descriptions; getPropertyN reads position 0 as
        // the name and position 1 as the data type.
        this.properties = createPropertiesList(QueryMetaObjectImpl.COLUMN_PROPERTY_DESCRIPTIONS);
    }

    @Override
    public G5TypeSpec owner() {
        return QueryMetaObjectImpl.COLUMN_TYPE_SPEC;
    }

    public List<? extends IMetaProperty> getProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int idx, Object that, IBslProcess bslProcess) {
        // Any index other than 0 or 1 throws IllegalStateException with the index as its message,
        // e.g. idx 2 gives "2".
        switch (idx) {
            case 0:
                return delegate.getName(that);
            case 1:
                return delegate.getDataType(that);
            default:
                throw new IllegalStateException(Integer.toString(idx));
        }
    }

    // All properties are read-only
    @Override
    public void setPropertyN(int idx, Object that, Object value, IBslProcess bslProcess) {
        // Throws for every index, including the readable 0 and 1, and never reads value.
        throw new IllegalStateException(Integer.toString(idx));
    }

    @Override
    public Collection getPermanentMetaProperties() {
        return getProperties();
    }

}
