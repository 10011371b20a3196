/*
 * Drives a transaction through begin, commit, rollback and close, each for a process. It also
 * reports the transaction's isolation level, status and whether it is active.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.xbsl.api.IBslProcess

interface TransactionMetaObject<TTransaction> {

    fun getIsolationLevel(transaction: TTransaction): String

    fun isActive(transaction: TTransaction): Boolean

    fun begin(transaction: TTransaction, process: IBslProcess)

    fun commit(transaction: TTransaction, process: IBslProcess)

    fun rollback(transaction: TTransaction, process: IBslProcess)

    fun close(transaction: TTransaction, process: IBslProcess)

    fun getStatus(transaction: TTransaction): String
}
