/*
 * Registers EnvironmentBslSpi with Dagger as one entry of the multibound set of
 * MetaObjectProviderFactory, qualified with the Extension annotation.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectProviderFactory
import com.e1c.g5rt.appengine.core.commons.di.Extension
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.internal.EnvironmentBslSpi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class BslCompileTimeModule {
    @Provides
    @IntoSet
    @Extension
    fun provideBslSpi(): MetaObjectProviderFactory = EnvironmentBslSpi
}
