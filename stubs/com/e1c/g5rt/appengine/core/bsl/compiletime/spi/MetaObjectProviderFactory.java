// Stand-in of the host: gives the meta object provider for one environment.
package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeServices;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

public interface MetaObjectProviderFactory extends BslCompileTimeSpi {
    /** Null where the plug-in offers nothing in that environment. */
    MetaObjectProvider createProvider(IEnvironmentType environmentType, CompileTimeServices services);
}
