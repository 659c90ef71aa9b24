/*
 * Starts the app under Robolectric against TestServer and checks the Hilt wiring. The
 * application's component must be SingletonC, and MainActivity must get its injected fields and
 * use HiltViewModelFactory. Each fragment is added without a container and capped at CREATED, so
 * it is injected and gets a factory but never creates a view. The test asserts that the fragments
 * share the activity's DataRepository, DataStore and token store. It also asserts that
 * activity-scoped view models are the very instances held by the activity's ViewModelProvider.
 */
package com.belnorex

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnorex.presentation.ui.*
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app starts through DaggerApp_HiltComponents_SingletonC; MainActivity and every
 * @AndroidEntryPoint fragment get their @Inject fields from it, and their `by viewModels()` /
 * `by activityViewModels()` properties come from HiltViewModelFactory.
 */
@RunWith(RobolectricTestRunner::class)
class HiltWiringTest {
    /** Reads a delegated view-model property, so the fragment's own `by viewModels()` builds it. */
    private fun vm(owner: Any, property: String): ViewModel =
        (owner.javaClass.getDeclaredField("$property\$delegate").apply { isAccessible = true }.get(owner) as Lazy<*>).value as ViewModel

    @Test
    fun appActivityFragmentsAndViewModelsAreWiredByTheComponent() {
        // Robolectric builds the application class named in the manifest, so the cast checks that
        // App is the one in use.
        val app = RuntimeEnvironment.getApplication() as App
        assertTrue(app.generatedComponent() is App_HiltComponents.SingletonC)

        val activity = TestServer.launch().get()
        assertNotNull(activity.authInterceptor)
        assertNotNull(activity.tokenStore)
        assertTrue(activity.defaultViewModelProviderFactory is HiltViewModelFactory)
        val shared = ViewModelProvider(activity)
        // Reading the lazy delegate must give the instance already held in the activity's
        // ViewModelStore, not a second one.
        assertSame(shared[MainViewModel::class.java], vm(activity, "mainVM"))

        // commitNow applies the transaction at once, so the assertions that follow see an attached
        // and injected fragment.
        fun <F : Fragment> add(f: F): F {
            activity.supportFragmentManager.beginTransaction().add(f, null)
                .setMaxLifecycle(f, Lifecycle.State.CREATED).commitNow()
            assertTrue(f.defaultViewModelProviderFactory is HiltViewModelFactory)
            return f
        }

        val repo = activity.dataRepository
        val main = add(MainFragment())
        assertSame(repo, main.dataRepository)
        val store = main.dataStore
        assertSame(shared[MainViewModel::class.java], vm(main, "mainVM"))
        // The cast throws ClassCastException if the delegate builds a view model of another type,
        // so the cast itself is the check.
        add(GeneralFragment()).let { assertSame(repo, it.dataRepository); assertSame(store, it.dataStore); vm(it, "generalVM") as GeneralViewModel }
        add(LocationsFragment()).let { assertSame(repo, it.dataRepository); assertSame(store, it.dataStore); vm(it, "locationsVM") as LocationsViewModel }
        add(EditAccountFragment()).let { assertSame(repo, it.dataRepository); assertSame(activity.tokenStore, it.tokenStore); vm(it, "editAccountVM") as EditAccountViewModel }
        add(ProfileFragment()).let { assertSame(repo, it.dataRepository); assertSame(activity.tokenStore, it.tokenStore); vm(it, "profileVM") as ProfileViewModel }
        add(TwoFAuthenticationFragment()).let { assertSame(repo, it.dataRepository); assertSame(store, it.dataStore); vm(it, "twoFAVM") as TwoFAViewModel }
        add(AutoRenewalFragment()).let { assertSame(repo, it.dataRepository); vm(it, "autoRenewalVM") as AutoRenewalViewModel }
        assertSame(repo, add(EnableNotificationsFragment()).dataRepository)
        assertSame(repo, add(SubscriptionFragment()).dataRepository)
        assertSame(store, add(SignUpStepOneFragment()).dataStore)

        val login = shared[LoginViewModel::class.java]
        // Each login-flow fragment's loginVM must resolve to the one LoginViewModel that the
        // activity holds.
        for (f in listOf(LoginFragment(), SignInFragment(), SignInStepTwoFragment(), SignUpStepTwoFragment(),
                ResetPassStepOneFragment(), ResetPassStepTwoFragment(), ResetPassStepThreeFragment())) {
            assertSame(login, vm(add(f), "loginVM"))
        }
        // These two are only required to reach CREATED without throwing.
        add(ConnectionFragment())
        add(SettingsFragment())
    }
}
