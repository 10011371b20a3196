package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

/**
 * Object for providing the ability to get the text of a query.
 */
interface QueryTextProvider<TQuery : Any> {
    /**
     * Returns the query's text; never null, as the return type is non-nullable.
     */
    fun getQueryString(query: TQuery): String
}
