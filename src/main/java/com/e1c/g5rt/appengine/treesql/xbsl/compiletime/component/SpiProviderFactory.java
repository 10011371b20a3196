/*
 * Supplies the compile-time BSL SPI to a Dagger graph by asking the given BslCompileTimeModule for
 * it. Both get() and the static provideFromModule take the same path, and a null from
 * provideBslSpi is rejected by Preconditions.checkNotNullFromProvides instead of being handed out.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeSpi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SpiProviderFactory implements Factory<BslCompileTimeSpi> {
  private final BslCompileTimeModule module;

  public SpiProviderFactory(BslCompileTimeModule module) {
    this.module = module;
  }

  @Override
  public BslCompileTimeSpi get() {
    return provideFromModule(module);
  }

  public static SpiProviderFactory create(BslCompileTimeModule module) {
    return new SpiProviderFactory(module);
  }

  public static BslCompileTimeSpi provideFromModule(BslCompileTimeModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideBslSpi());
  }
}
