/*
 * Describes MapTypeSpec.TYPE values at compile time: they have dynamic properties and can be
 * indexed only with string keys.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.MapTypeSpec
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject
import com.google.common.collect.ImmutableList

internal object StringKeyedMapMetaObject : BslCtMetaObject(MapTypeSpec.TYPE) {
    // Shared index operator description: string keys only
    private val indexOperatorInfo = IndexOperatorInfo(
        MapTypeSpec.TYPE, true, ImmutableList.of(StringG5Type.INSTANCE), BslCtMetaObject.emptyList()
    )

    /**
     * Always true, so property access on these values is not tied to a fixed member list.
     */
    override fun hasDynamicProperties() = true

    /**
     * The same IndexOperatorInfo instance is returned on every call.
     */
    override fun getIndexOperatorInfo(): IndexOperatorInfo = indexOperatorInfo
}
