/*
 * Retrofit interface for the signed-in part of the API. It covers app settings, account changes,
 * two-factor and auto-renewal switches, services, regions, connected accounts, the current user
 * and connections. Every method is a suspend call that returns a parsed response model. Requests
 * go out as plain Retrofit calls, with any auth headers coming from the HTTP client the interface
 * is built on. Two pairs of methods share one path each and differ only in body type.
 */
package com.belnorex.data.remote

import com.belnorex.data.models.AppSettings
import com.belnorex.data.models.AppSettingsResponse
import com.belnorex.data.models.ChangePasswordData
import com.belnorex.data.models.ConnectServiceData
import com.belnorex.data.models.ConnectedAccsResponse
import com.belnorex.data.models.ConnectionResponse
import com.belnorex.data.models.DeleteAccData
import com.belnorex.data.models.EmailData
import com.belnorex.data.models.LoginResponse
import com.belnorex.data.models.RandomRegionData
import com.belnorex.data.models.RegionData
import com.belnorex.data.models.RegionsResponse
import com.belnorex.data.models.ServicesResponse
import com.belnorex.data.models.SettingsData
import com.belnorex.data.models.SettingsResponse
import com.belnorex.data.models.TwoFAData
import com.belnorex.data.models.TwoFAResponse
import com.belnorex.data.models.UserResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MainApi {

    @GET("/app-settings")
    suspend fun getAppSettings(): AppSettingsResponse

    @POST("/app-settings")
    suspend fun uploadAppSettings(
        @Body appSettings: AppSettings
    ): SettingsResponse

    /**
     * Connects an external account. The type=android query is fixed in the path.
     */
    @POST("/account/connect-account?type=android")
    suspend fun connectGoogle(
        @Body connectServiceData: ConnectServiceData
    ): LoginResponse

    /**
     * The id fills the {accountId} path segment. Retrofit throws IllegalArgumentException if the
     * value is null.
     */
    @DELETE("/account/disconnect-account/{accountId}")
    suspend fun disconnectGoogle(
        @Path("accountId") accountId: Long?
    ): LoginResponse

    @POST("/account/change-password")
    suspend fun changePassword(
        @Body changePasswordData: ChangePasswordData
    ): SettingsResponse

    @POST("/account/change-email")
    suspend fun setNewEmail(
        @Body emailData: EmailData
    ): SettingsResponse

    @POST("/account/delete-account")
    suspend fun deleteAccount(
        @Body deleteAccData: DeleteAccData
    ): SettingsResponse

    @POST("/account/set-app-two-factor")
    suspend fun changeApp2F(
        @Body twoFAData: TwoFAData
    ): TwoFAResponse

    @POST("/account/set-email-two-factor")
    suspend fun changeEmail2F(
        @Body twoFAData: TwoFAData
    ): TwoFAResponse

    @POST("/account/set-auto-renewal")
    suspend fun changeAutoRenewal(
        @Body settingsData: SettingsData
    ): SettingsResponse

    @GET("/services")
    suspend fun getServices(): ServicesResponse

    /**
     * When location is null, Retrofit leaves the search parameter out of the query.
     */
    @GET("/regions")
    suspend fun getLocations(
        @Query("search") location: String?
    ): RegionsResponse

    /**
     * The limit of 100 is fixed in the path, and this method has no paging parameter.
     */
    @GET("/regions?limit=100")
    suspend fun getAllLocations(): RegionsResponse

    @GET("/account/accounts")
    suspend fun getConnectedAccounts(): ConnectedAccsResponse

    /**
     * The returned UserResponse is turned into screen data through its toUserData method.
     */
    @GET("/auth/me")
    suspend fun getUserInfo(): UserResponse

    @POST("/connections")
    suspend fun getConnection(
        @Body regionData: RegionData
    ): ConnectionResponse

    /**
     * Same endpoint as getConnection, but the body is RandomRegionData instead of RegionData.
     */
    @POST("/connections")
    suspend fun getRandomConnection(
        @Body randomRegionData: RandomRegionData
    ): ConnectionResponse

    companion object {
        /**
         * Same base URL value as the one in AuthApi.
         */
        const val BASE_URL = "https://api.service.example"
    }
}
