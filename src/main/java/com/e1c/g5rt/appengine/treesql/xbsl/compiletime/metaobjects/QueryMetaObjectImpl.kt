/*
 * A singleton meta object, registered under QueryTypeSpec.TYPE, whose one override gives the
 * compiler a fixed list of property descriptions. Both descriptions are built once, when the
 * object is first loaded. Their owner is the column-description spec rather than the query spec
 * that the object itself is registered under.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.DateTypeSpec
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryTypeSpec
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject
import com.google.common.collect.ImmutableList

/**
 * Compile-time description of a query result's column description: two read-only properties,
 * Name and DataType. ColumnPropertiesMetaObject dispatches on their order.
 */
internal object QueryMetaObjectImpl : BslCtMetaObject(QueryTypeSpec.TYPE) {
    @JvmField
    val COLUMN_TYPE_SPEC: G5TypeSpec = QueryTypeSpec.COLUMN_DESCRIPTION

    /**
     * Order is fixed: Name comes first and DataType second. The plug-in test skips one entry to
     * reach DataType's types, and expects them to print as [TypeDescription].
     */
    @JvmField
    val COLUMN_PROPERTY_DESCRIPTIONS: List<ICompileTimeMetaProperty> = ImmutableList.of(
        CompileTimeMetaProperty.prop(
            COLUMN_TYPE_SPEC, Term.term("Name", "Имя"), null,
            G5TypeSet.typeSet(StringG5Type.INSTANCE), false, emptySet<Term>()
        ),
        CompileTimeMetaProperty.prop(
            COLUMN_TYPE_SPEC, Term.term("DataType", "ТипДанных"), null,
            G5TypeSet.typeSet(DateTypeSpec.TYPE), false, emptySet<Term>()
        )
    )

    /**
     * Every call returns the same shared list rather than a copy; ImmutableList throws on any
     * attempt to change it.
     */
    override fun getPermanentMetaProperties(): Collection<ICompileTimeMetaProperty> = COLUMN_PROPERTY_DESCRIPTIONS
}
