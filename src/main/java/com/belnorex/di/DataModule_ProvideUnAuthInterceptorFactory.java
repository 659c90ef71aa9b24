/*
 * Supplies the UnauthorizedInterceptor through DataModule.INSTANCE.provideUnAuthInterceptor with
 * no dependencies. A null return throws instead of being injected.
 */
package com.belnorex.di;

import com.belnorex.data.remote.UnauthorizedInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideUnAuthInterceptorFactory implements Factory<UnauthorizedInterceptor> {
  @Override
  public UnauthorizedInterceptor get() {
    return provideUnAuthInterceptor();
  }

  public static DataModule_ProvideUnAuthInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnauthorizedInterceptor provideUnAuthInterceptor() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideUnAuthInterceptor());
  }

  /**
   * The nested class defers creating the single factory instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final DataModule_ProvideUnAuthInterceptorFactory INSTANCE = new DataModule_ProvideUnAuthInterceptorFactory();
  }
}
