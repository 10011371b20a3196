package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

/**
 * Object for providing the capability for getting text position.
 */
interface ErrorPositionProvider<TException, TTextPosition> {
    /**
     * Null when the exception carries no position in the query text.
     */
    fun getTextPosition(exception: TException): TTextPosition?
}
