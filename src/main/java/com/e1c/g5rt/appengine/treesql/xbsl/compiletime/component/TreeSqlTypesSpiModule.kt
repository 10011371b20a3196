/*
 * Binds TypedQueryResultRowTypesSpi into Dagger's multibound set of TypesProvider; with Binds,
 * Dagger builds the instance through its Inject constructor.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component

import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.TypesProvider
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.internal.TypedQueryResultRowTypesSpi
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class TreeSqlTypesSpiModule {
    @Binds
    @IntoSet
    abstract fun bindTypesSpi(impl: TypedQueryResultRowTypesSpi): TypesProvider
}
