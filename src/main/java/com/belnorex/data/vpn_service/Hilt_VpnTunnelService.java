/*
 * Base of the VPN service that lazily creates its component manager and injects the service's
 * fields once, in onCreate before VpnService.onCreate. The manager is created under a lock with
 * double-checked reads of a volatile field, so concurrent first calls to componentManager() share
 * one instance. generatedComponent() and inject() both go through it.
 */
package com.belnorex.data.vpn_service;

import android.net.VpnService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class. Fields are injected in onCreate, before the subclass's onCreate body runs.
 */
public abstract class Hilt_VpnTunnelService extends VpnService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() a no-op after its first run.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook; the default binds the manager to this service.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((VpnTunnelService_GeneratedInjector) this.generatedComponent()).injectVpnTunnelService(UnsafeCasts.<VpnTunnelService>unsafeCast(this));
    }
  }
}
