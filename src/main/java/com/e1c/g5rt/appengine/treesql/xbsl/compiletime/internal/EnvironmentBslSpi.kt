/*
 * Provides the compile-time factory for meta object providers, registered through
 * BslCompileTimeModule.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.internal

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeServices
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectProvider
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectProviderFactory
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypeFilters
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType

internal object EnvironmentBslSpi : MetaObjectProviderFactory {
    override fun createProvider(
        environmentType: IEnvironmentType,
        services: CompileTimeServices
    ): MetaObjectProvider? {
        // For environment types that EnvironmentTypeFilters rejects, null is returned, so no
        // provider is offered there; every supported environment gets the same shared
        // MetaObjectResolver singleton.
        return if (!EnvironmentTypeFilters.isSupported(environmentType)) {
            null
        } else {
            MetaObjectResolver
        }
    }
}
