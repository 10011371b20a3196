package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.xbsl.api.IBslProcess

/**
 * Object for providing the ability to execute a sql format query.
 */
interface QueryExecutor<TQuery, TQueryResult> {
    /**
     * Query and result types have no upper bound here, so nullable types are allowed.
     */
    fun execute(query: TQuery, process: IBslProcess): TQueryResult
}
