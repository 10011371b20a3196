/*
 * Describes, for the compiler, a type owned by ColumnTypeSpec.typeSpec that has a single property,
 * Text/Текст, of string type. The list is built once in the private constructor of the singleton
 * INSTANCE, and both getPropertyList and getPermanentMetaProperties return it.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.ColumnTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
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
public final class TextMeta
    extends CompileMetaObjectBase
{
    /**
     * Must be declared above INSTANCE, because createProperties reads it while the singleton is
     * being constructed and static fields initialize in textual order.
     */
    public static final G5TypeSpec typeSpec = ColumnTypeSpec.typeSpec;

    // singleton instance
    public static final TextMeta INSTANCE = new TextMeta();


    private final List<ICompileTimeMetaProperty> properties;

    private TextMeta()
    {
        properties = createProperties();
    }


    private static List<ICompileTimeMetaProperty> createProperties()
    {
        // The expected size of 1 is only a capacity hint; the resulting Guava list throws on any
        // attempt to change it, so every caller can share it as is.
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(1 )
            .add( CompileTimeMetaProperty.prop( typeSpec
                                              , Term.term( "Text", "Текст" )
                                              , null
                                              , G5TypeSet.typeSet( StringG5Type.INSTANCE )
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
