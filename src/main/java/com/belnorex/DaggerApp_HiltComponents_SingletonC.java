/*
 * Builds and wires the Hilt component tree for the app: a singleton root, then activity-retained,
 * activity, fragment, view, view-with-fragment, view-model and service components. Each child is
 * made by a builder that carries references to its parent implementations, so a child can only
 * exist under an already built parent. The root owns the shared providers, most wrapped in
 * DoubleCheck. Every lower component reaches back into the root for the repositories, stores and
 * interceptors it injects. View models are resolved by class through maps keyed by class-name
 * strings, with a fresh ViewModelCImpl and fresh use-case factory chains behind each request.
 */
package com.belnorex;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.belnorex.data.DataRepository;
import com.belnorex.data.DataStore;
import com.belnorex.data.TokenStore;
import com.belnorex.data.remote.AuthInterceptor;
import com.belnorex.data.remote.MainApi;
import com.belnorex.data.remote.RemoteRepository;
import com.belnorex.data.remote.UnauthorizedInterceptor;
import com.belnorex.data.vpn_service.VpnTunnelService;
import com.belnorex.data.vpn_service.VpnTunnelStore;
import com.belnorex.di.DataModule_ProvideAuthApiFactory;
import com.belnorex.di.DataModule_ProvideAuthInterceptorFactory;
import com.belnorex.di.DataModule_ProvideConnectivityObserverFactory;
import com.belnorex.di.DataModule_ProvideDataRepositoryFactory;
import com.belnorex.di.DataModule_ProvideDataStoreFactory;
import com.belnorex.di.DataModule_ProvideMainApiFactory;
import com.belnorex.di.DataModule_ProvideRemoteRepositoryFactory;
import com.belnorex.di.DataModule_ProvideTokenStoreFactory;
import com.belnorex.di.DataModule_ProvideUnAuthInterceptorFactory;
import com.belnorex.di.DataModule_ProvideVpnTunnelStoreFactory;
import com.belnorex.domain.usecase.ConnectGoogle_Factory;
import com.belnorex.domain.usecase.DeleteAccount_Factory;
import com.belnorex.domain.usecase.DisconnectGoogle_Factory;
import com.belnorex.domain.usecase.GetAllLocations_Factory;
import com.belnorex.domain.usecase.GetAllServices_Factory;
import com.belnorex.domain.usecase.GetAppData_Factory;
import com.belnorex.domain.usecase.GetConnectionById_Factory;
import com.belnorex.domain.usecase.GetDefaultConnection_Factory;
import com.belnorex.domain.usecase.GetSocialAccounts_Factory;
import com.belnorex.domain.usecase.GetUserData_Factory;
import com.belnorex.domain.usecase.LoginStepOne_Factory;
import com.belnorex.domain.usecase.LoginStepThreeMail_Factory;
import com.belnorex.domain.usecase.LoginStepTwoApp_Factory;
import com.belnorex.domain.usecase.LoginStepTwoMail_Factory;
import com.belnorex.domain.usecase.LoginWithGoogle_Factory;
import com.belnorex.domain.usecase.ResetPasswordStep_Factory;
import com.belnorex.domain.usecase.Set2FAppStepOne_Factory;
import com.belnorex.domain.usecase.Set2FAppStepTwo_Factory;
import com.belnorex.domain.usecase.SetAutoRenewal_Factory;
import com.belnorex.domain.usecase.SetNewEmailStepOne_Factory;
import com.belnorex.domain.usecase.SetNewEmailStepTwo_Factory;
import com.belnorex.domain.usecase.SetNewPasswordStepOne_Factory;
import com.belnorex.domain.usecase.SetNewPasswordStepThreeMail_Factory;
import com.belnorex.domain.usecase.SetNewPasswordStepTwoApp_Factory;
import com.belnorex.domain.usecase.SetNewPasswordStepTwoMail_Factory;
import com.belnorex.domain.usecase.SetOff2FMailStepOne_Factory;
import com.belnorex.domain.usecase.SetOff2FMailStepTwo_Factory;
import com.belnorex.domain.usecase.SetOn2FMailStepOne_Factory;
import com.belnorex.domain.usecase.SetOn2FMailStepTwo_Factory;
import com.belnorex.domain.usecase.SignUpStepOne_Factory;
import com.belnorex.domain.usecase.SignUpStepTwo_Factory;
import com.belnorex.domain.usecase.UploadAppData_Factory;
import com.belnorex.domain.utils.NetworkConnectivityObserver;
import com.belnorex.presentation.ui.AutoRenewalFragment;
import com.belnorex.presentation.ui.AutoRenewalFragment_MembersInjector;
import com.belnorex.presentation.ui.AutoRenewalViewModel;
import com.belnorex.presentation.ui.AutoRenewalViewModel_Factory;
import com.belnorex.presentation.ui.AutoRenewalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnorex.presentation.ui.ConnectionFragment;
import com.belnorex.presentation.ui.EditAccountFragment;
import com.belnorex.presentation.ui.EditAccountFragment_MembersInjector;
import com.belnorex.presentation.ui.EditAccountViewModel;
import com.belnorex.presentation.ui.EditAccountViewModel_Factory;
import com.belnorex.presentation.ui.EditAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnorex.presentation.ui.EnableNotificationsFragment;
import com.belnorex.presentation.ui.EnableNotificationsFragment_MembersInjector;
import com.belnorex.presentation.ui.GeneralFragment;
import com.belnorex.presentation.ui.GeneralFragment_MembersInjector;
import com.belnorex.presentation.ui.GeneralViewModel;
import com.belnorex.presentation.ui.GeneralViewModel_Factory;
import com.belnorex.presentation.ui.GeneralViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnorex.presentation.ui.LocationsFragment;
import com.belnorex.presentation.ui.LocationsFragment_MembersInjector;
import com.belnorex.presentation.ui.LocationsViewModel;
import com.belnorex.presentation.ui.LocationsViewModel_Factory;
import com.belnorex.presentation.ui.LocationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnorex.presentation.ui.LoginFragment;
import com.belnorex.presentation.ui.LoginViewModel;
import com.belnorex.presentation.ui.LoginViewModel_Factory;
import com.belnorex.presentation.ui.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnorex.presentation.ui.MainActivity;
import com.belnorex.presentation.ui.MainActivity_MembersInjector;
import com.belnorex.presentation.ui.MainFragment;
import com.belnorex.presentation.ui.MainFragment_MembersInjector;
import com.belnorex.presentation.ui.MainViewModel;
import com.belnorex.presentation.ui.MainViewModel_Factory;
import com.belnorex.presentation.ui.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnorex.presentation.ui.ProfileFragment;
import com.belnorex.presentation.ui.ProfileFragment_MembersInjector;
import com.belnorex.presentation.ui.ProfileViewModel;
import com.belnorex.presentation.ui.ProfileViewModel_Factory;
import com.belnorex.presentation.ui.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnorex.presentation.ui.ResetPassStepOneFragment;
import com.belnorex.presentation.ui.ResetPassStepThreeFragment;
import com.belnorex.presentation.ui.ResetPassStepTwoFragment;
import com.belnorex.presentation.ui.SettingsFragment;
import com.belnorex.presentation.ui.SignInFragment;
import com.belnorex.presentation.ui.SignInStepTwoFragment;
import com.belnorex.presentation.ui.SignUpStepOneFragment;
import com.belnorex.presentation.ui.SignUpStepOneFragment_MembersInjector;
import com.belnorex.presentation.ui.SignUpStepTwoFragment;
import com.belnorex.presentation.ui.SubscriptionFragment;
import com.belnorex.presentation.ui.SubscriptionFragment_MembersInjector;
import com.belnorex.presentation.ui.TwoFAViewModel;
import com.belnorex.presentation.ui.TwoFAViewModel_Factory;
import com.belnorex.presentation.ui.TwoFAViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnorex.presentation.ui.TwoFAuthenticationFragment;
import com.belnorex.presentation.ui.TwoFAuthenticationFragment_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The component tree declared by App_HiltComponents, as Dagger generates it with fastInit off:
 * bindings are Provider chains of the committed *_Factory classes, @Singleton ones wrapped in
 * DoubleCheck once per SingletonC, members injected through the *_MembersInjector setters.
 *
 * The view-model modules are keyed by class name (@StringKey, and KeyModule's Set<String>); Hilt
 * 2.54 reads both the key set and the view-model map as maps keyed by Class, so those names are
 * the keys of LazyClassKeyMap, which looks a Class up by its name.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // Private so the component is only reached through builder(); the outer class itself holds no
  // state.
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Returns a new, empty Builder on every call; nothing is shared between builders until build()
  // creates a SingletonCImpl.
  public static Builder builder() {
    return new Builder();
  }

  // Root builder; the application context module is its only input, and it must be set before
  // build().
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, so a missing module fails here
     * rather than later inside a provider; calling it twice keeps the last module given.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if the module was never set. Each call
     * creates a separate SingletonCImpl with its own DoubleCheck providers, so two builds yield
     * two independent sets of singletons.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Child builder of the root. It is handed the SingletonCImpl by retainedComponentBuilder(), so
  // every retained component it makes shares that root's singletons.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected here; build() then enforces that this setter was called at least once.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // The holder is passed to ActivityRetainedCImpl, whose constructor stores nothing from it,
      // so only the builder requirement depends on it.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Carries both the root and the retained component it came from, so each ActivityCImpl sees the
  // same singletons and the same view-model builder parent as its retained scope.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity is checked for null but ActivityCImpl keeps no reference to it; injection
      // into MainActivity uses the instance passed to injectMainActivity instead.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Created by ActivityCImpl.fragmentComponentBuilder(), which passes itself as the third
  // argument, so each fragment component is tied to the activity component that built it.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment argument is only checked; FragmentCImpl stores the three parent components
      // and drops the fragment.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Deepest builder in the tree: it needs all four ancestors because a view-with-fragment
  // component hangs below a fragment component.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Like ViewWithFragmentCBuilder but rooted at the activity component, for views not attached to
  // a fragment.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for the per-view-model component. Both the saved-state handle and the view-model
  // lifecycle are required before build() succeeds.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Both checks run in this order, so when neither was set the IllegalStateException names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Service builder hangs directly off the root, with no activity scope between them.
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each service gets its own ServiceCImpl, but any stores it reaches come from the same root
      // singletons.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Provides no bindings: the constructor accepts its ancestors and the view but stores none of
  // them.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
    }
  }

  // Holds its ancestors so it can hand singletons to fragments and pass its view-model factory
  // lookups up to the activity component.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Each inject method calls get() on a root provider. Because that provider is a DoubleCheck,
     * every fragment receives the same DataRepository instance for the life of the SingletonCImpl.
     */
    @Override
    public void injectAutoRenewalFragment(AutoRenewalFragment instance) {
      AutoRenewalFragment_MembersInjector.injectDataRepository(instance, singletonCImpl.provideDataRepositoryProvider.get());
    }

    @Override
    public void injectConnectionFragment(ConnectionFragment instance) {
    }

    @Override
    public void injectEditAccountFragment(EditAccountFragment instance) {
      // Two setters are called in sequence; neither depends on the other, so their order does not
      // matter.
      EditAccountFragment_MembersInjector.injectDataRepository(instance, singletonCImpl.provideDataRepositoryProvider.get());
      EditAccountFragment_MembersInjector.injectTokenStore(instance, singletonCImpl.provideTokenStoreProvider.get());
    }

    @Override
    public void injectEnableNotificationsFragment(EnableNotificationsFragment instance) {
      EnableNotificationsFragment_MembersInjector.injectDataRepository(instance, singletonCImpl.provideDataRepositoryProvider.get());
    }

    @Override
    public void injectGeneralFragment(GeneralFragment instance) {
      GeneralFragment_MembersInjector.injectDataRepository(instance, singletonCImpl.provideDataRepositoryProvider.get());
      GeneralFragment_MembersInjector.injectDataStore(instance, singletonCImpl.provideDataStoreProvider.get());
    }

    @Override
    public void injectLocationsFragment(LocationsFragment instance) {
      LocationsFragment_MembersInjector.injectDataStore(instance, singletonCImpl.provideDataStoreProvider.get());
      LocationsFragment_MembersInjector.injectDataRepository(instance, singletonCImpl.provideDataRepositoryProvider.get());
    }

    @Override
    public void injectLoginFragment(LoginFragment instance) {
    }

    @Override
    public void injectMainFragment(MainFragment instance) {
      // MainFragment receives the same DataStore and DataRepository instances that MainViewModel's
      // provider draws from, so fragment and view model share state through these singletons.
      MainFragment_MembersInjector.injectDataStore(instance, singletonCImpl.provideDataStoreProvider.get());
      MainFragment_MembersInjector.injectDataRepository(instance, singletonCImpl.provideDataRepositoryProvider.get());
    }

    @Override
    public void injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectDataRepository(instance, singletonCImpl.provideDataRepositoryProvider.get());
      ProfileFragment_MembersInjector.injectTokenStore(instance, singletonCImpl.provideTokenStoreProvider.get());
    }

    @Override
    public void injectResetPassStepOneFragment(ResetPassStepOneFragment instance) {
    }

    @Override
    public void injectResetPassStepThreeFragment(ResetPassStepThreeFragment instance) {
    }

    @Override
    public void injectResetPassStepTwoFragment(ResetPassStepTwoFragment instance) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment instance) {
    }

    @Override
    public void injectSignInFragment(SignInFragment instance) {
    }

    @Override
    public void injectSignInStepTwoFragment(SignInStepTwoFragment instance) {
    }

    @Override
    public void injectSignUpStepOneFragment(SignUpStepOneFragment instance) {
      SignUpStepOneFragment_MembersInjector.injectDataStore(instance, singletonCImpl.provideDataStoreProvider.get());
    }

    @Override
    public void injectSignUpStepTwoFragment(SignUpStepTwoFragment instance) {
    }

    @Override
    public void injectSubscriptionFragment(SubscriptionFragment instance) {
      SubscriptionFragment_MembersInjector.injectDataRepository(instance, singletonCImpl.provideDataRepositoryProvider.get());
    }

    @Override
    public void injectTwoFAuthenticationFragment(TwoFAuthenticationFragment instance) {
      TwoFAuthenticationFragment_MembersInjector.injectDataStore(instance, singletonCImpl.provideDataStoreProvider.get());
      TwoFAuthenticationFragment_MembersInjector.injectDataRepository(instance, singletonCImpl.provideDataRepositoryProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so fragments use the activity's view-model key set and get a
      // new ViewModelCBuilder on each call.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this so the view component can reach back to the fragment component that built it.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, this);
    }
  }

  // Like ViewWithFragmentCImpl, it stores none of its arguments and exposes no bindings.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
    }
  }

  // Keeps the root and retained components so the builders it returns can chain further down the
  // tree.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectMainActivity(MainActivity instance) {
      // The setter named injectAuthInterceptor is given the UnauthorizedInterceptor singleton, the
      // same instance provideMainApiProvider receives as its second argument, not the
      // AuthInterceptor built from the token store.
      MainActivity_MembersInjector.injectAuthInterceptor(instance, singletonCImpl.provideUnAuthInterceptorProvider.get());
      MainActivity_MembersInjector.injectTokenStore(instance, singletonCImpl.provideTokenStoreProvider.get());
      MainActivity_MembersInjector.injectDataRepository(instance, singletonCImpl.provideDataRepositoryProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new key map and a new ViewModelCBuilder, so every factory it returns
      // starts a fresh ViewModelCImpl per view model it creates.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The @HiltViewModelMap.KeySet: one entry per KeyModule of ActivityRetainedC.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Each provide() returns a class-name string; LazyClassKeyMap turns a Class lookup into a
      // lookup by that name. The eight strings must match the literal keys in
      // ViewModelCImpl.getHiltViewModelMap, or the same view model class would be found in one map
      // but not the other.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(8)
          .put(AutoRenewalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(EditAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(GeneralViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(LocationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .put(TwoFAViewModel_HiltModules_KeyModule_ProvideFactory.provide(), true)
          .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Same parent pair as the builder inside getHiltInternalFactoryFactory, so both routes build
      // identical view-model components.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The fragment builder receives this activity component, which is why FragmentCImpl can
      // delegate getHiltInternalFactoryFactory back here.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, this);
    }
  }

  /**
   * Built anew for each view model HiltViewModelFactory creates; only the providers of the use
   * cases and view models are set up here, nothing is instantiated until a view model is asked for.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Each provider is assigned once in initialize() and never reassigned; none is wrapped in
     * DoubleCheck, so each get() builds a new view model.
     */
    private Provider<AutoRenewalViewModel> autoRenewalViewModelProvider;

    private Provider<EditAccountViewModel> editAccountViewModelProvider;

    private Provider<GeneralViewModel> generalViewModelProvider;

    private Provider<LocationsViewModel> locationsViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<TwoFAViewModel> twoFAViewModelProvider;

    /**
     * The saved-state handle and lifecycle are accepted but passed to no provider, so no view
     * model here receives them.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      initialize(singletonCImpl);
    }

    /**
     * Only the root is needed because every view model dependency is either a root singleton or a
     * use-case factory built on the root's RemoteRepository provider.
     */
    private void initialize(SingletonCImpl s) {
      // Reading the two root providers into locals shortens the chains below; they are the same
      // provider objects, so singleton sharing is unchanged.
      Provider<RemoteRepository> repo = s.provideRemoteRepositoryProvider;
      Provider<DataRepository> data = s.provideDataRepositoryProvider;
      this.autoRenewalViewModelProvider = AutoRenewalViewModel_Factory.create(data, SetAutoRenewal_Factory.create(repo), GetUserData_Factory.create(repo));
      // Each use-case factory here is a new object built on repo; a GetUserData_Factory made for
      // this view model is distinct from the one made for profileViewModelProvider, though both
      // pull from the same RemoteRepository provider.
      this.editAccountViewModelProvider = EditAccountViewModel_Factory.create(data, GetSocialAccounts_Factory.create(repo), GetAllServices_Factory.create(repo), ConnectGoogle_Factory.create(repo), DisconnectGoogle_Factory.create(repo), SetNewEmailStepOne_Factory.create(repo), SetNewEmailStepTwo_Factory.create(repo), SetNewPasswordStepOne_Factory.create(repo), SetNewPasswordStepTwoApp_Factory.create(repo), SetNewPasswordStepTwoMail_Factory.create(repo), SetNewPasswordStepThreeMail_Factory.create(repo), GetUserData_Factory.create(repo), DeleteAccount_Factory.create(repo));
      this.generalViewModelProvider = GeneralViewModel_Factory.create(UploadAppData_Factory.create(repo));
      // Mixes the singleton DataRepository and DataStore with two use-case factories; asking this
      // provider for a LocationsViewModel calls get() on each dependency in argument order.
      this.locationsViewModelProvider = LocationsViewModel_Factory.create(data, GetAllLocations_Factory.create(repo), s.provideDataStoreProvider, UploadAppData_Factory.create(repo));
      this.loginViewModelProvider = LoginViewModel_Factory.create(s.provideTokenStoreProvider, ResetPasswordStep_Factory.create(repo), LoginStepOne_Factory.create(repo), LoginStepTwoApp_Factory.create(repo), LoginStepTwoMail_Factory.create(repo), LoginStepThreeMail_Factory.create(repo), SignUpStepOne_Factory.create(repo), SignUpStepTwo_Factory.create(repo), LoginWithGoogle_Factory.create(repo));
      // Nine dependencies are taken: three singleton stores, the singleton connectivity observer
      // and four use-case factories plus data. Example: a lookup of MainViewModel.class resolves
      // by name to this provider, whose get() builds a MainViewModel using the shared
      // DataRepository, VpnTunnelStore, DataStore and observer.
      this.mainViewModelProvider = MainViewModel_Factory.create(data, s.provideVpnTunnelStoreProvider, s.provideDataStoreProvider, GetAllLocations_Factory.create(repo), GetDefaultConnection_Factory.create(repo), GetConnectionById_Factory.create(repo), GetUserData_Factory.create(repo), GetAppData_Factory.create(repo), s.provideConnectivityObserverProvider);
      this.profileViewModelProvider = ProfileViewModel_Factory.create(data, GetAllServices_Factory.create(repo), GetSocialAccounts_Factory.create(repo), GetUserData_Factory.create(repo));
      this.twoFAViewModelProvider = TwoFAViewModel_Factory.create(data, Set2FAppStepOne_Factory.create(repo), Set2FAppStepTwo_Factory.create(repo), SetOn2FMailStepOne_Factory.create(repo), SetOn2FMailStepTwo_Factory.create(repo), SetOff2FMailStepOne_Factory.create(repo), SetOff2FMailStepTwo_Factory.create(repo), GetUserData_Factory.create(repo));
    }

    /**
     * The @HiltViewModelMap: each BindsModule's @StringKey name to its view model's provider.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are string literals rather than provide() calls; LazyClassKeyMap matches a requested
      // Class by its name, so MainViewModel.class finds the
      // "com.belnorex.presentation.ui.MainViewModel" entry. The raw Provider casts let eight
      // differently typed providers share one value type.
      return LazyClassKeyMap.<Provider<ViewModel>>of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(8)
          .put("com.belnorex.presentation.ui.AutoRenewalViewModel", (Provider) autoRenewalViewModelProvider)
          .put("com.belnorex.presentation.ui.EditAccountViewModel", (Provider) editAccountViewModelProvider)
          .put("com.belnorex.presentation.ui.GeneralViewModel", (Provider) generalViewModelProvider)
          .put("com.belnorex.presentation.ui.LocationsViewModel", (Provider) locationsViewModelProvider)
          .put("com.belnorex.presentation.ui.LoginViewModel", (Provider) loginViewModelProvider)
          .put("com.belnorex.presentation.ui.MainViewModel", (Provider) mainViewModelProvider)
          .put("com.belnorex.presentation.ui.ProfileViewModel", (Provider) profileViewModelProvider)
          .put("com.belnorex.presentation.ui.TwoFAViewModel", (Provider) twoFAViewModelProvider)
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty because no view model here is registered for assisted creation.
      return Collections.<Class<?>, Object>emptyMap();
    }
  }

  // One per retained activity scope; it holds the root and the lifecycle provider, and hands
  // itself to every activity component it builds.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck makes the lifecycle object created on first get() and returned on every later
      // call, so all activities under this retained component share one ActivityRetainedLifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Calling this repeatedly returns the same instance, per the DoubleCheck wrapper in the
      // constructor.
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  // Stores the root but exposes no bindings of its own; the service reaches the tunnel store
  // through the root's vpnTunnelStore() accessor rather than field injection.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectVpnTunnelService(VpnTunnelService instance) {
      // VpnTunnelService has no @Inject fields; it reads VpnTunnelStore through ServiceEntryPoint.
    }
  }

  // Owns every shared provider; all child components read these fields directly, so they must be
  // assigned before any child builder is handed out.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * These fields are assigned only in initialize(), which the constructor calls before
     * returning, so no child can see them null.
     */
    private Provider<DataRepository> provideDataRepositoryProvider;

    private Provider<DataStore> provideDataStoreProvider;

    private Provider<TokenStore> provideTokenStoreProvider;

    private Provider<UnauthorizedInterceptor> provideUnAuthInterceptorProvider;

    private Provider<VpnTunnelStore> provideVpnTunnelStoreProvider;

    private Provider<NetworkConnectivityObserver> provideConnectivityObserverProvider;

    private Provider<AuthInterceptor> provideAuthInterceptorProvider;

    /**
     * MainApi and RemoteRepository providers are not wrapped in DoubleCheck, so each get() runs
     * their factories again and builds new instances from the shared interceptors.
     */
    private Provider<MainApi> provideMainApiProvider;

    private Provider<RemoteRepository> provideRemoteRepositoryProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // The module is stored and then used immediately; initialize() must finish before the
      // instance is returned from Builder.build().
      initialize(applicationContextModuleParam);
    }

    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // A single Context provider feeds every store and observer below that needs the application
      // context.
      Provider<Context> applicationContext = ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam);
      // DoubleCheck memoizes the first get(), so one DataRepository exists per SingletonCImpl,
      // even if several threads ask at once.
      this.provideDataRepositoryProvider = DoubleCheck.provider(DataModule_ProvideDataRepositoryFactory.create());
      this.provideDataStoreProvider = DoubleCheck.provider(DataModule_ProvideDataStoreFactory.create(applicationContext));
      this.provideTokenStoreProvider = DoubleCheck.provider(DataModule_ProvideTokenStoreFactory.create(applicationContext));
      this.provideUnAuthInterceptorProvider = DoubleCheck.provider(DataModule_ProvideUnAuthInterceptorFactory.create());
      this.provideVpnTunnelStoreProvider = DoubleCheck.provider(DataModule_ProvideVpnTunnelStoreFactory.create(applicationContext));
      this.provideConnectivityObserverProvider = DoubleCheck.provider(DataModule_ProvideConnectivityObserverFactory.create(applicationContext));
      this.provideAuthInterceptorProvider = DoubleCheck.provider(DataModule_ProvideAuthInterceptorFactory.create(provideTokenStoreProvider));
      this.provideMainApiProvider = DataModule_ProvideMainApiFactory.create(provideAuthInterceptorProvider, provideUnAuthInterceptorProvider);
      // Last in the chain: it needs provideMainApiProvider, and every use-case factory in
      // ViewModelCImpl reads this field, so it must be set before any view model component is
      // built.
      this.provideRemoteRepositoryProvider = DataModule_ProvideRemoteRepositoryFactory.create(DataModule_ProvideAuthApiFactory.create(), provideMainApiProvider);
    }

    @Override
    public void injectApp(App app) {
    }

    @Override
    public VpnTunnelStore vpnTunnelStore() {
      // Returns the memoized VpnTunnelStore, the same instance MainViewModel's provider receives,
      // so the service and the UI share one store.
      return provideVpnTunnelStoreProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Empty set, so no binding asks Hilt to alter how fragments resolve their context.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a fresh builder bound to this root; the resulting retained components
      // differ but all share these singletons.
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services are built straight from the root, so they see the same singletons as activities
      // and fragments.
      return new ServiceCBuilder(this);
    }
  }
}
