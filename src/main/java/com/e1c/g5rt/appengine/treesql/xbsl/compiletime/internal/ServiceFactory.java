/*
 * Dagger factory that builds a new TypedQueryResultRowTypesSpi on every get() or provide() call,
 * while create() returns one shared factory held in a nested holder class that the JVM initializes
 * on first use.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ServiceFactory implements Factory<TypedQueryResultRowTypesSpi> {
  @Override
  public TypedQueryResultRowTypesSpi get() {
    return provide();
  }

  public static ServiceFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static TypedQueryResultRowTypesSpi provide() {
    return new TypedQueryResultRowTypesSpi();
  }

  private static final class SingletonHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
