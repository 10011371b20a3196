package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.xbsl.api.IBslProcess

/**
 * Interface that describes common methods and operations for transaction managers.
 */
interface TransactionsManagerMetaObject<TTransactionsManager, TTransaction> {

    fun getInstance(process: IBslProcess): TTransactionsManager

    /**
     * Both the manager and the new transaction are obtained through the running BSL process.
     */
    fun beginTransaction(
        transactionsManager: TTransactionsManager,
        process: IBslProcess
    ): TTransaction
}
