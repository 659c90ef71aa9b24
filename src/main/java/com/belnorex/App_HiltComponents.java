/*
 * Declares the Dagger component tree. A singleton root sits above subcomponents for retained
 * activity scope, activities, view models, fragments, views inside fragments, plain views and
 * services. Each nested @Module names one subcomponent in its subcomponents attribute and uses
 * @Binds to expose that subcomponent's Builder as the matching Hilt builder type, so only a parent
 * that installs the module can create the child. The parent chain is: SingletonC over
 * ActivityRetainedC and ServiceC, ActivityRetainedC over ActivityC and ViewModelC, ActivityC over
 * FragmentC and ViewC, and FragmentC over ViewWithFragmentC.
 */
package com.belnorex;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.belnorex.data.vpn_service.VpnTunnelService;
import com.belnorex.data.vpn_service.VpnTunnelService_GeneratedInjector;
import com.belnorex.di.DataModule;
import com.belnorex.presentation.ui.AutoRenewalFragment_GeneratedInjector;
import com.belnorex.presentation.ui.AutoRenewalViewModel_HiltModules;
import com.belnorex.presentation.ui.ConnectionFragment_GeneratedInjector;
import com.belnorex.presentation.ui.EditAccountFragment_GeneratedInjector;
import com.belnorex.presentation.ui.EditAccountViewModel_HiltModules;
import com.belnorex.presentation.ui.EnableNotificationsFragment_GeneratedInjector;
import com.belnorex.presentation.ui.GeneralFragment_GeneratedInjector;
import com.belnorex.presentation.ui.GeneralViewModel_HiltModules;
import com.belnorex.presentation.ui.LocationsFragment_GeneratedInjector;
import com.belnorex.presentation.ui.LocationsViewModel_HiltModules;
import com.belnorex.presentation.ui.LoginFragment_GeneratedInjector;
import com.belnorex.presentation.ui.LoginViewModel_HiltModules;
import com.belnorex.presentation.ui.MainActivity_GeneratedInjector;
import com.belnorex.presentation.ui.MainFragment_GeneratedInjector;
import com.belnorex.presentation.ui.MainViewModel_HiltModules;
import com.belnorex.presentation.ui.ProfileFragment_GeneratedInjector;
import com.belnorex.presentation.ui.ProfileViewModel_HiltModules;
import com.belnorex.presentation.ui.ResetPassStepOneFragment_GeneratedInjector;
import com.belnorex.presentation.ui.ResetPassStepThreeFragment_GeneratedInjector;
import com.belnorex.presentation.ui.ResetPassStepTwoFragment_GeneratedInjector;
import com.belnorex.presentation.ui.SettingsFragment_GeneratedInjector;
import com.belnorex.presentation.ui.SignInFragment_GeneratedInjector;
import com.belnorex.presentation.ui.SignInStepTwoFragment_GeneratedInjector;
import com.belnorex.presentation.ui.SignUpStepOneFragment_GeneratedInjector;
import com.belnorex.presentation.ui.SignUpStepTwoFragment_GeneratedInjector;
import com.belnorex.presentation.ui.SubscriptionFragment_GeneratedInjector;
import com.belnorex.presentation.ui.TwoFAViewModel_HiltModules;
import com.belnorex.presentation.ui.TwoFAuthenticationFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only to group the nested component and module types.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder class cannot be instantiated from outside.
   */
  private App_HiltComponents() {
  }

  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DataModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class
      }
  )
  public abstract static class SingletonC implements App_GeneratedInjector,
      VpnTunnelService.ServiceEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      
      SingletonComponent,
      GeneratedComponent {
    
  }

  /**
   * Service subcomponent created by SingletonC through ServiceCBuilderModule. It installs no
   * modules of its own, so VpnTunnelService injection resolves entirely from bindings inherited
   * from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements VpnTunnelService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * SingletonC hands this builder to Hilt's service component manager through
     * ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Retained-activity subcomponent and parent of ActivityC and ViewModelC through their builder
   * modules. It installs the KeyModule of each of the eight view models. Each of those view models
   * also has its BindsModule installed in ViewModelC, so the two lists name the same view models
   * and must be kept matched when one is added or removed.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AutoRenewalViewModel_HiltModules.KeyModule.class,
          EditAccountViewModel_HiltModules.KeyModule.class,
          GeneralViewModel_HiltModules.KeyModule.class,
          LocationsViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          TwoFAViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements 
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityRetainedComponent,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this to ActivityRetainedComponentBuilder, and
    // SingletonC exposes it through ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity subcomponent whose only injector interface covers MainActivity. Its builder
   * modules make FragmentC and ViewC its children. The activity module and the
   * DefaultViewModelFactories entry point let Hilt build the activity's default ViewModel factory.
   */
  @Subcomponent(
      modules = {
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      ActivityComponent,
      GeneratedComponent {
    // ActivityRetainedC exposes this builder to Hilt's activity component manager through
    // ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * View model subcomponent. HiltViewModelFactory reads its bindings through
   * ViewModelFactoriesEntryPoint. Each BindsModule listed here contributes one view model's
   * binding, matching one KeyModule in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AutoRenewalViewModel_HiltModules.BindsModule.class,
          EditAccountViewModel_HiltModules.BindsModule.class,
          GeneralViewModel_HiltModules.BindsModule.class,
          LocationsViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          TwoFAViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      ViewModelComponent,
      GeneratedComponent {
    // Bound by ViewModelCBuilderModule, which ActivityRetainedC installs, so every ViewModelC is a
    // child of a retained-activity component rather than of an activity.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-fragment subcomponent and child of ActivityC, so fragments see activity, retained-activity
   * and singleton bindings. It implements one injector interface for each of the nineteen listed
   * fragments, letting a single FragmentC type inject any of them. FragmentEntryPoint supplies the
   * fragment's default view model factory, and ViewWithFragmentCBuilderModule makes
   * ViewWithFragmentC its child.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements AutoRenewalFragment_GeneratedInjector,
      ConnectionFragment_GeneratedInjector,
      EditAccountFragment_GeneratedInjector,
      EnableNotificationsFragment_GeneratedInjector,
      GeneralFragment_GeneratedInjector,
      LocationsFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ResetPassStepOneFragment_GeneratedInjector,
      ResetPassStepThreeFragment_GeneratedInjector,
      ResetPassStepTwoFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      SignInStepTwoFragment_GeneratedInjector,
      SignUpStepOneFragment_GeneratedInjector,
      SignUpStepTwoFragment_GeneratedInjector,
      SubscriptionFragment_GeneratedInjector,
      TwoFAuthenticationFragment_GeneratedInjector,
      
      DefaultViewModelFactories.FragmentEntryPoint,
      
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      FragmentComponent,
      GeneratedComponent {
    // ActivityC passes this builder to Hilt's fragment component manager through
    // FragmentComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Subcomponent for views tied to a fragment, created under FragmentC. It has no modules or
   * injector interfaces of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * FragmentC exposes this builder through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Subcomponent for views hosted by an activity, created under ActivityC. Like ViewWithFragmentC,
   * it adds no modules or injector interfaces.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ActivityC exposes this builder through ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Makes ServiceC a subcomponent of whichever component installs this module, which is
   * SingletonC.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  static interface ServiceCBuilderModule {
    /**
     * Aliases the Hilt ServiceComponentBuilder type to the Dagger-implemented ServiceC builder
     * without creating another object. Without it, the type requested by SingletonC's service
     * entry point would be unbound.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC its child.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  static interface ActivityRetainedCBuilderModule {
    /**
     * Satisfies requests for ActivityRetainedComponentBuilder with the ActivityRetainedC builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so activity components hang below the retained component
   * rather than directly under SingletonC.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  static interface ActivityCBuilderModule {
    /**
     * Satisfies requests for ActivityComponentBuilder with the ActivityC builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC alongside ActivityCBuilderModule, which makes ViewModelC and
   * ActivityC siblings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  static interface ViewModelCBuilderModule {
    /**
     * Satisfies requests for ViewModelComponentBuilder with the ViewModelC builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC its child.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  static interface FragmentCBuilderModule {
    /**
     * Satisfies requests for FragmentComponentBuilder with the FragmentC builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so plain views share the activity's bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  static interface ViewCBuilderModule {
    /**
     * Satisfies requests for ViewComponentBuilder with the ViewC builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views tied to a fragment see that fragment's bindings as well as
   * everything above it.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  static interface ViewWithFragmentCBuilderModule {
    /**
     * Satisfies requests for ViewWithFragmentComponentBuilder with the ViewWithFragmentC builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
