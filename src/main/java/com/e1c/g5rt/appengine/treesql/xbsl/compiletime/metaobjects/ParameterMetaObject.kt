package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet

/**
 * Reports which G5 types a parameter accepts, whether it is mandatory and whether it takes a list.
 */
interface ParameterMetaObject<TParameterType> {
    fun getAllowedTypes(parameterType: TParameterType): IG5ReadableSet<IG5Type>

    fun isRequired(parameterType: TParameterType): Boolean

    fun isList(parameterType: TParameterType): Boolean
}
