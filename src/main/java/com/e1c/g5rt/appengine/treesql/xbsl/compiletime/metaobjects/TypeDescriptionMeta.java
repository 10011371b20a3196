/*
 * Describes, for the compiler, a type owned by DateTypeSpec.typeSpec. It has five readable
 * properties, one constructor with five parameters, and three methods, Number, String and Bytes,
 * each returning a value of that same type. All three lists are built once by the private
 * constructor of the singleton INSTANCE and served through two getters each: the plain list getter
 * and the matching getMetaConstructors, getPermanentMetaProperties or getStaticMetaMethods.
 * TypeDescriptionRuntimeMeta builds its runtime lists from these, so the order of entries here
 * fixes the indices its switches dispatch on: methods 0 to 2, properties 0 to 4, constructor
 * arguments 0 to 4.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.DateTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Мета-класс для описания свойств типа на этапе компиляции.
 */
public final class TypeDescriptionMeta
    extends CompileMetaObjectBase
{
    /**
     * Must stay above INSTANCE: all three create methods read typeSpec while the singleton is
     * being constructed, and static fields initialize in textual order, so a later declaration
     * would leave it null at that moment.
     */
    public static final G5TypeSpec typeSpec = DateTypeSpec.typeSpec;

    // singleton instance
    public static final TypeDescriptionMeta INSTANCE = new TypeDescriptionMeta();


    /**
     * Each list is immutable and fixed after construction; the position of an entry is the index
     * the runtime meta switches on.
     */
    private final List<ICompileTimeMetaMethod> methods;
    private final List<ICompileTimeMetaProperty> properties;
    /**
     * Kept as the concrete CompileTimeMetaConstructor list, but getConstructorList exposes it as
     * IParameterCollection elements.
     */
    private final List<CompileTimeMetaConstructor> constructors;

    private TypeDescriptionMeta()
    {
        // The three builders depend only on typeSpec and not on each other, so the order of these
        // assignments makes no difference.
        methods = createMethods();
        properties = createProperties();
        constructors = createConstructors();
    }


    /**
     * The order here fixes the runtime method indices, Number 0, String 1 and Bytes 2, which match
     * the cases in TypeDescriptionRuntimeMeta.callMethodN.
     */
    private static List<ICompileTimeMetaMethod> createMethods()
    {
        // Each meth call takes parallel arrays with one slot per parameter: the accepted type set,
        // the English and Russian names, a default value and a set of terms. The four arrays must
        // have equal length, two slots for Number and one each for String and Bytes. Every method
        // gives typeSpec as both owner and result type, so each call yields a value of the type
        // described here. The method defaults are null, unlike the constructor below, whose length
        // parameters default to the Undefined value.
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(3 )
            .add( CompileTimeMetaMethods.meth( typeSpec
                                             , Term.term( "Number", "Число" )
                                             , null
                                             , G5TypeSet.typeSet( DateTypeSpec.typeSpec )
                                             , new Collection[]{ G5TypeSet.typeSet( NumberG5Type.INSTANCE ), G5TypeSet.typeSet( NumberG5Type.INSTANCE ) }
                                             , new String[][]{ new String[]{"IntegerPartLength", "ДлинаЦелойЧасти"}
                                                             , new String[]{"FractionalPartLength", "ДлинаДробнойЧасти"} }
                                             , new Object[]{ null, null }
                                             , new Set[]{ Collections.<Term>emptySet(), Collections.<Term>emptySet() }
                                             , Collections.emptySet()
                                             ))
            .add( CompileTimeMetaMethods.meth( typeSpec
                                             , Term.term( "String", "Строка" )
                                             , null
                                             , G5TypeSet.typeSet( DateTypeSpec.typeSpec )
                                             , new Collection[]{ G5TypeSet.typeSet( NumberG5Type.INSTANCE ) }
                                             , new String[][]{ new String[]{"StringLength", "ДлинаСтроки"} }
                                             , new Object[]{ null }
                                             , new Set[]{ Collections.<Term>emptySet() }
                                             , Collections.emptySet()
                                             ))
            .add( CompileTimeMetaMethods.meth( typeSpec
                                             , Term.term( "Bytes", "Байты" )
                                             , null
                                             , G5TypeSet.typeSet( DateTypeSpec.typeSpec )
                                             , new Collection[]{ G5TypeSet.typeSet( NumberG5Type.INSTANCE ) }
                                             , new String[][]{ new String[]{"BytesLength", "ДлинаБайт"} }
                                             , new Object[]{ null }
                                             , new Set[]{ Collections.<Term>emptySet() }
                                             , Collections.emptySet()
                                             ))
            .build();
    }

    @Override
    public List<? extends ICompileTimeMetaMethod> getMethodList()
    {
        return methods;
    }

    /**
     * The order fixes the runtime property indices: Types 0, IntegerPartLength 1,
     * FractionalPartLength 2, StringLength 3, BytesLength 4, as used by getPropertyN in
     * TypeDescriptionRuntimeMeta.
     */
    private static List<ICompileTimeMetaProperty> createProperties()
    {
        // Types is a readable set of Type values with no Undefined member; each of the four
        // lengths may be a number or Undefined.
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(5 )
            .add( CompileTimeMetaProperty.prop( typeSpec
                                              , Term.term( "Types", "Типы" )
                                              , null
                                              , G5TypeSet.typeSet( ReadableSetG5Type.INSTANCE.specialize( G5TypeSet.typeSet( TypeG5Type.INSTANCE ) ) )
                                              , false
                                              , Collections.emptySet()
                                              ) )
            .add( CompileTimeMetaProperty.prop( typeSpec
                                              , Term.term( "IntegerPartLength", "ДлинаЦелойЧасти" )
                                              , null
                                              , G5TypeSet.typeSet( NumberG5Type.INSTANCE, UndefinedG5Type.INSTANCE )
                                              , false
                                              , Collections.emptySet()
                                              ) )
            .add( CompileTimeMetaProperty.prop( typeSpec
                                              , Term.term( "FractionalPartLength", "ДлинаДробнойЧасти" )
                                              , null
                                              , G5TypeSet.typeSet( NumberG5Type.INSTANCE, UndefinedG5Type.INSTANCE )
                                              , false
                                              , Collections.emptySet()
                                              ) )
            .add( CompileTimeMetaProperty.prop( typeSpec
                                              , Term.term( "StringLength", "ДлинаСтроки" )
                                              , null
                                              , G5TypeSet.typeSet( NumberG5Type.INSTANCE, UndefinedG5Type.INSTANCE )
                                              , false
                                              , Collections.emptySet()
                                              ) )
            .add( CompileTimeMetaProperty.prop( typeSpec
                                              , Term.term( "BytesLength", "ДлинаБайт" )
                                              , null
                                              , G5TypeSet.typeSet( NumberG5Type.INSTANCE, UndefinedG5Type.INSTANCE )
                                              , false
                                              , Collections.emptySet()
                                              ) )
            .build();
    }

    /**
     * The same list object on every call; getPermanentMetaProperties returns it too.
     */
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

    /**
     * Widened for callers to IParameterCollection; the elements are the CompileTimeMetaConstructor
     * instances built below.
     */
    @Override
    public List<? extends IParameterCollection> getConstructorList()
    {
        return constructors;
    }

    /**
     * A single constructor, index 0 at run time, with the same five names and type sets as the
     * properties, in the same order.
     */
    private static List<CompileTimeMetaConstructor> createConstructors()
    {
        // Types has a null default, while the four lengths default to
        // UndefinedG5Type.VALUE_INSTANCE. The five-element arrays for types, names, defaults and
        // term sets must stay aligned slot by slot; for example, slot 2 describes
        // FractionalPartLength in every one of them, and runtime argument args[2] reads that same
        // slot.
        return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1 )
            .add( CompileTimeMetaConstructor.ctor( typeSpec
                                                 , new Collection[]{ G5TypeSet.typeSet( ReadableSetG5Type.INSTANCE.specialize( G5TypeSet.typeSet( TypeG5Type.INSTANCE ) ) )
                                                                   , G5TypeSet.typeSet( NumberG5Type.INSTANCE, UndefinedG5Type.INSTANCE )
                                                                   , G5TypeSet.typeSet( NumberG5Type.INSTANCE, UndefinedG5Type.INSTANCE )
                                                                   , G5TypeSet.typeSet( NumberG5Type.INSTANCE, UndefinedG5Type.INSTANCE )
                                                                   , G5TypeSet.typeSet( NumberG5Type.INSTANCE, UndefinedG5Type.INSTANCE )
                                                                   }
                                                 , new String[][]{ new String[]{"Types", "Типы"}
                                                                 , new String[]{"IntegerPartLength", "ДлинаЦелойЧасти"}
                                                                 , new String[]{"FractionalPartLength", "ДлинаДробнойЧасти"}
                                                                 , new String[]{"StringLength", "ДлинаСтроки"}
                                                                 , new String[]{"BytesLength", "ДлинаБайт"}
                                                                 }
                                                 , new Object[]{ null, UndefinedG5Type.VALUE_INSTANCE, UndefinedG5Type.VALUE_INSTANCE, UndefinedG5Type.VALUE_INSTANCE, UndefinedG5Type.VALUE_INSTANCE }
                                                 , new Set[]{ Collections.<Term>emptySet(), Collections.<Term>emptySet(), Collections.<Term>emptySet(), Collections.<Term>emptySet(), Collections.<Term>emptySet() }
                                                 , Collections.emptySet()
                                                 ) )
            .build();
    }

    /**
     * A raw Collection view of the same constructor list.
     */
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

    /**
     * Through this getter, Number, String and Bytes are reported as static meta methods, so they
     * are called without an instance.
     */
    @Override
    public Collection getStaticMetaMethods()
    {
        return getMethodList();
    }
}
