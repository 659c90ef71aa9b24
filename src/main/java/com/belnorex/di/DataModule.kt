/*
 * Hilt module in the singleton component that tells Dagger how to build the data layer: local
 * stores, the tunnel objects, the interceptors and two Retrofit APIs. AuthApi gets a client with
 * only basic logging, while MainApi's client also runs AuthInterceptor and
 * UnauthorizedInterceptor; both decode JSON through a lenient Moshi converter. RemoteRepository
 * joins the two APIs, and the use case classes get it by constructor injection. Providers marked
 * @Singleton run once per application; the others run again for each injection point.
 */
package com.belnorex.di

import android.content.Context
import com.belnorex.data.DataRepository
import com.belnorex.data.DataStore
import com.belnorex.data.TokenStore
import com.belnorex.data.models.TokenStorage
import com.belnorex.data.remote.AuthApi
import com.belnorex.data.remote.AuthInterceptor
import com.belnorex.data.remote.MainApi
import com.belnorex.data.remote.RemoteRepository
import com.belnorex.data.remote.UnauthorizedInterceptor
import com.belnorex.data.vpn_service.VpnTunnel
import com.belnorex.data.vpn_service.VpnTunnelService
import com.belnorex.data.vpn_service.VpnTunnelStore
import com.belnorex.domain.utils.NetworkConnectivityObserver
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    /**
     * Both Retrofit clients share this base URL, so AuthApi and MainApi call the same host. The
     * JVM system property belnorex.server, when set, points them at another server.
     */
    private val API_URL = System.getProperty("belnorex.server") ?: "https://api.tunnel-app.example"

    @Provides
    @Singleton
    fun provideDataRepository(): DataRepository = DataRepository()

    @Provides
    @Singleton
    fun provideVpnTunnelStore(@ApplicationContext context: Context): VpnTunnelStore {
        return VpnTunnelStore(context)
    }

    @Provides
    @Singleton
    fun provideDataStore(@ApplicationContext context: Context): DataStore {
        return DataStore(context)
    }

    @Provides
    @Singleton
    fun provideConnectivityObserver(@ApplicationContext context: Context): NetworkConnectivityObserver {
        return NetworkConnectivityObserver(context)
    }

    @Provides
    @Singleton
    fun provideVpnTunnelService(): VpnTunnelService = VpnTunnelService()

    /**
     * Takes the singleton from provideVpnTunnelService, so the tunnel and any other injectee share
     * one VpnTunnelService instance.
     */
    @Provides
    @Singleton
    fun provideVpnTunnel(vpnTunnelService: VpnTunnelService): VpnTunnel = VpnTunnel(vpnTunnelService)

    @Provides
    @Singleton
    fun provideTokenStorage() = TokenStorage

    /**
     * Receives the singleton from provideTokenStore, so the interceptor holds the same TokenStore
     * instance as every other injectee.
     */
    @Provides
    @Singleton
    fun provideAuthInterceptor(tokenStore: TokenStore): AuthInterceptor {
        return AuthInterceptor(tokenStore)
    }

    @Provides
    @Singleton
    fun provideUnAuthInterceptor(): UnauthorizedInterceptor {
        return UnauthorizedInterceptor()
    }

    /**
     * Unscoped, it hands back the application context wherever a plain Context is injected, so no
     * Activity context is held by singletons.
     */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context {
        return context
    }

    @Provides
    @Singleton
    fun provideTokenStore(@ApplicationContext context: Context): TokenStore {
        return TokenStore(context)
    }

    /**
     * Not scoped, so each injection builds a new RemoteRepository, and through it a new AuthApi
     * and MainApi with fresh clients.
     */
    @Provides
    fun provideRemoteRepository(
        authApi: AuthApi,
        mainApi: MainApi
    ): RemoteRepository {
        return RemoteRepository(authApi, mainApi)
    }

    @Provides
    fun provideAuthApi(): AuthApi {
        // No token interceptors here, so requests made through AuthApi carry only what the call
        // itself supplies; BASIC logging records request and response lines, not headers or
        // bodies.
        val okhttpClient = OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .build()

        // KotlinJsonAdapterFactory builds adapters by reflection, so Kotlin constructor defaults
        // and nullability are respected when decoding.
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        // asLenient lets the converter accept JSON that strict parsing would reject, such as
        // unquoted names.
        val retrofit = Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .baseUrl(API_URL)
            .client(okhttpClient)
            .build()
        return retrofit.create(AuthApi::class.java)
    }

    @Provides
    fun provideMainApi(
        authInterceptor: AuthInterceptor,
        unauthorizedInterceptor: UnauthorizedInterceptor
    ): MainApi {
        // Interceptors run in the order added: authInterceptor sees each request first, so logging
        // shows its result, and unauthorizedInterceptor, being innermost, sees each response
        // first.
        val okhttpClient = OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .addInterceptor(unauthorizedInterceptor)
            .build()

        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        val retrofit = Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .baseUrl(API_URL)
            .client(okhttpClient)
            .build()

        return retrofit.create(MainApi::class.java)
    }
}
