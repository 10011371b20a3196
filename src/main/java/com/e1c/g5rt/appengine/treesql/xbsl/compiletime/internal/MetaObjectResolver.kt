/*
 * Maps a compile-time type specification to the meta object that describes it to the compiler. The
 * single when expression compares the incoming spec with each TYPE constant by equality, from top
 * to bottom, and returns the first match. Each result is a shared singleton, reached either
 * through an INSTANCE field or as a Kotlin object. Any type not listed here yields null.
 * EnvironmentBslSpi hands this resolver out for supported environments, and BslCompileTimeModule
 * registers that factory with Dagger.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.internal

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectProvider
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.ArrayTypeSpec
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.ColumnTypeSpec
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.DataSourceTypeSpec
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.DateTypeSpec
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.ExecutorTypeSpec
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.MapTypeSpec
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.ParameterTypeSpec
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.PositionSpecs
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryTypeSpec
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.ResultTypeSpec
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.StructTypeSpec
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.TempTablesTypeSpec
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.TransactionTypeSpec
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.TransactionsManagerTypeSpec
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.ConnectionMeta
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.ExecuteMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.OpenableMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.PositionMeta
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.QueryMeta
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.QueryMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.QueryMetaObjectImpl
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.ResultSetMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.SetTypeMeta
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.StringKeyedMapMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.TableDefinitionMeta
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.TextMeta
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.TransactionMeta
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.TypeDescriptionMeta
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.xbsl.api.ICompileEnvironment
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject

internal object MetaObjectResolver : MetaObjectProvider {
    /**
     * The env argument takes no part in the choice, so the same type always maps to the same meta
     * object.
     */
    override fun getMetaObjectWithoutModuleMethods(
        type: G5TypeSpec,
        env: ICompileEnvironment
    ): ICompileTimeMetaObject? {
        // The branches are checked in source order. Each TYPE constant appears only once, so at
        // most one branch can match. Adding a new spec takes a new branch here; without one,
        // lookups for that spec return null.
        return when (type) {
            MapTypeSpec.TYPE -> StringKeyedMapMetaObject
            ArrayTypeSpec.TYPE -> QueryMetaObject.INSTANCE
            StructTypeSpec.TYPE -> TableDefinitionMeta.INSTANCE
            DateTypeSpec.TYPE -> TypeDescriptionMeta.INSTANCE
            ColumnTypeSpec.TYPE -> TextMeta.INSTANCE
            PositionSpecs.TYPE -> PositionMeta.INSTANCE
            DataSourceTypeSpec.TYPE -> SetTypeMeta.INSTANCE
            // QueryMetaObjectImpl and StringKeyedMapMetaObject are returned as objects themselves,
            // while every other branch returns an INSTANCE field.
            QueryTypeSpec.TYPE -> QueryMetaObjectImpl
            ResultTypeSpec.TYPE -> ResultSetMetaObject.INSTANCE
            ParameterTypeSpec.TYPE -> ExecuteMetaObject.INSTANCE
            TransactionTypeSpec.TYPE -> OpenableMetaObject.INSTANCE
            TransactionsManagerTypeSpec.TYPE -> TransactionMeta.INSTANCE
            ExecutorTypeSpec.TYPE -> ConnectionMeta.INSTANCE
            TempTablesTypeSpec.TYPE -> QueryMeta.INSTANCE
            else -> null
        }
    }

}
