/*
 * Creates a temp-tables scope, with optional automatic dropping, and drops it for a process.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.xbsl.api.IBslProcess

interface TempTablesScopeMetaObject<TTempTablesScope> {
    fun createScope(withAutoDrop: Boolean, process: IBslProcess): TTempTablesScope

    fun dropScope(scope: TTempTablesScope, process: IBslProcess)
}
