package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray
import com.e1c.g5rt.xbsl.api.IBslProcess

/**
 * Interface that describes common methods and operations for query results.
 */
interface QueryResultMetaObject<TQueryResult : Any, TColumnDescription> {

    fun getColumns(queryResult: TQueryResult): IG5ReadableArray<TColumnDescription>

    /**
     * Needs the running BSL process, whereas reading columns above does not.
     */
    fun close(queryResult: TQueryResult, process: IBslProcess)
}
