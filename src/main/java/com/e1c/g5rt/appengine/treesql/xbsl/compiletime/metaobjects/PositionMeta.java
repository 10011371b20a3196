/*
 * Describes, for the compiler, a type with one readable property, Position/Позиция, whose value is
 * either a text position or Undefined. The property list is built once, when the singleton
 * INSTANCE is created, and every getter then returns it unchanged. PositionRuntimeMeta builds its
 * runtime property list from this same INSTANCE.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.PositionSpecs;
import com.e1c.g5rt.appliedobjects.text.common.TextPositionType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Мета-класс для описания свойств типа на этапе компиляции.
 */
public final class PositionMeta
    extends CompileMetaObjectBase
{
    /**
     * Must stay above INSTANCE: static fields initialize in textual order, and createProperties
     * reads typeSpec, so moving it below would build the property with a null owner.
     */
    public static final G5TypeSpec typeSpec = PositionSpecs.typeSpec;

    // singleton instance
    public static final PositionMeta INSTANCE = new PositionMeta();


    private final List<ICompileTimeMetaProperty> properties;

    private PositionMeta()
    {
        properties = createProperties();
    }


    private static List<ICompileTimeMetaProperty> createProperties()
    {
        // Guava's ImmutableList rejects any mutation, so the list returned by getPropertyList can
        // be shared by all callers.
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(1 )
            .add( CompileTimeMetaProperty.prop( typeSpec
                                              , Term.term( "Position", "Позиция" )
                                              , null
                                              , G5TypeSet.typeSet( TextPositionType.INSTANCE, UndefinedG5Type.INSTANCE )
                                              , false
                                              , Collections.emptySet()
                                              ) )
            .build();
    }

    @Override
    public List<? extends ICompileTimeMetaProperty> getPropertyList()
    {
        return properties;
    }

    @Override
    public G5TypeSpec owner()
    {
        return typeSpec;
    }

    @Override
    public Collection getPermanentMetaProperties()
    {
        return getPropertyList();
    }
}
