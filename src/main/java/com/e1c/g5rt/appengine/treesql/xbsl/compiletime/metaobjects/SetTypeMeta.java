/*
 * Describes, for the compiler, a type owned by DataSourceTypeSpec.typeSpec with two properties:
 * Types/Типы, a readable set of Type values, and List/Список, a Boolean. The immutable list is
 * built once in the private constructor of the singleton, and both getPropertyList and
 * getPermanentMetaProperties return it. SetTypeRuntimeMeta builds its runtime properties from this
 * list, and its getPropertyN indices 0 and 1 follow the order of the two add calls below.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.DataSourceTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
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
public final class SetTypeMeta
    extends CompileMetaObjectBase
{
    /**
     * Has to precede INSTANCE: the singleton's constructor calls createProperties, which reads
     * typeSpec, and static fields initialize from top to bottom, so a later declaration would
     * leave it null at that moment.
     */
    public static final G5TypeSpec typeSpec = DataSourceTypeSpec.typeSpec;

    // singleton instance
    public static final SetTypeMeta INSTANCE = new SetTypeMeta();


    private final List<ICompileTimeMetaProperty> properties;

    private SetTypeMeta()
    {
        properties = createProperties();
    }


    private static List<ICompileTimeMetaProperty> createProperties()
    {
        // The order of these add calls fixes the runtime indices, Types at 0 and List at 1;
        // swapping them would make index 0 return the Boolean and index 1 the set of types.
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(2 )
            .add( CompileTimeMetaProperty.prop( typeSpec
                                              , Term.term( "Types", "Типы" )
                                              , null
                                              , G5TypeSet.typeSet( ReadableSetG5Type.INSTANCE.specialize( G5TypeSet.typeSet( TypeG5Type.INSTANCE ) ) )
                                              , false
                                              , Collections.emptySet()
                                              ) )
            .add( CompileTimeMetaProperty.prop( typeSpec
                                              , Term.term( "List", "Список" )
                                              , null
                                              , G5TypeSet.typeSet( BooleanG5Type.INSTANCE )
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
