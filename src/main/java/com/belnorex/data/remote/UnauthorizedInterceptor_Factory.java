/*
 * Dagger factory for UnauthorizedInterceptor, which needs no dependencies. It keeps a single
 * shared factory, but each get() still builds a new interceptor.
 */
package com.belnorex.data.remote;

import dagger.internal.Factory;

public final class UnauthorizedInterceptor_Factory implements Factory<UnauthorizedInterceptor> {
  @Override
  public UnauthorizedInterceptor get() {
    return newInstance();
  }

  public static UnauthorizedInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnauthorizedInterceptor newInstance() {
    return new UnauthorizedInterceptor();
  }

  /**
   * Java initialises this holder on its first use, so the shared factory is created lazily, on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final UnauthorizedInterceptor_Factory INSTANCE = new UnauthorizedInterceptor_Factory();
  }
}
