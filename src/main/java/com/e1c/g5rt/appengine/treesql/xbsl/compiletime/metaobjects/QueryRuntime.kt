/*
 * Generic operations on a query value. The interface creates a query from text, reads or replaces
 * that text, sets and binds named parameters, executes the query for a process, and maps parameter
 * names to their types.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.types.collections.iface.IG5ReadableMap
import com.e1c.g5rt.xbsl.api.IBslProcess

interface QueryRuntime<TQuery : Any, TQueryResult : Any, TParameterType> {
    fun createQuery(text: String): TQuery

    fun getQueryText(query: TQuery): String

    fun setQueryText(query: TQuery, text: String)

    fun setParameter(query: TQuery, name: String, value: Any)

    fun bindParameter(query: TQuery, name: String, value: Any)

    fun executeQuery(query: TQuery, process: IBslProcess): TQueryResult

    fun getParameters(query: TQuery, process: IBslProcess): IG5ReadableMap<String, TParameterType>
}
