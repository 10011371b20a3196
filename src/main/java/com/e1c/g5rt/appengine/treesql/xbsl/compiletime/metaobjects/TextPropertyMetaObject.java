/*
 * Runtime table for a single Text property whose description comes from TextMeta.INSTANCE. Reading
 * it at index 0 asks the supplied QueryTextProvider for the query string of the target object.
 * Every write is rejected, so this table only exposes the text and never changes it.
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

public final class TextPropertyMetaObject extends MetaObjectBase implements IMetaConstructorInvocationDemux,
        IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {

    private final List<IMetaProperty> properties;
    private final QueryTextProvider target;

    public TextPropertyMetaObject(QueryTextProvider target) {
        this.target = target;
        // The list holds exactly one entry, which is why getPropertyN handles only case 0.
        this.properties = createPropertiesList(TextMeta.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return TextMeta.typeSpec;
    }

    public List<? extends IMetaProperty> getProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int idx, Object that, IBslProcess bslProcess) {
        // Only index 0 exists; any other value, negative or greater than 0, throws
        // IllegalStateException naming the index.
        switch (idx) {
            case 0:
                return target.getQueryString(that);
            default:
                throw new IllegalStateException(Integer.toString(idx));
        }
    }

    // All properties are read-only
    @Override
    public void setPropertyN(int idx, Object that, Object value, IBslProcess bslProcess) {
        // Rejects even index 0, and the value argument is never read.
        throw new IllegalStateException(Integer.toString(idx));
    }

    @Override
    public Collection getPermanentMetaProperties() {
        return getProperties();
    }

}
