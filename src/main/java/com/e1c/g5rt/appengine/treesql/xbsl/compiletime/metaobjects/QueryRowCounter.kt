package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.xbsl.api.IBslProcess

/**
 * Object for providing the ability to get the number of rows in sql query.
 */
interface QueryRowCounter<TQuery> {
    /**
     * Returns an Int, so counts beyond Int.MAX_VALUE cannot be represented.
     */
    fun countRows(query: TQuery, process: IBslProcess): Int
}
