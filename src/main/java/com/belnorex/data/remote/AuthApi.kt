/*
 * Retrofit interface for login, Google login, registration and password reset. Each method is a
 * suspend call that returns the parsed response model. Registration and reset each map two methods
 * to one path. The step-one methods differ only in the added captchaType query parameter.
 */
package com.belnorex.data.remote

import com.belnorex.data.models.GoogleLoginData
import com.belnorex.data.models.LoginData
import com.belnorex.data.models.LoginResponse
import com.belnorex.data.models.RegData
import com.belnorex.data.models.ResetPasswordData
import com.belnorex.data.models.SettingsResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {

    @POST("/auth/login")
    suspend fun login(
        @Body loginData: LoginData
    ): LoginResponse

    /**
     * The type=android query is fixed in the path, so callers send only the body.
     */
    @POST("/auth/google-login?type=android")
    suspend fun googleLogin(
        @Body googleLoginData: GoogleLoginData
    ): LoginResponse

    @POST("/auth/register")
    suspend fun signUpStepOne(
        @Body regData: RegData,
        @Query("captchaType") captchaType: String
    ): LoginResponse

    /**
     * Same endpoint as signUpStepOne, but without the captchaType query.
     */
    @POST("/auth/register")
    suspend fun signUpStepTwo(
        @Body regCodeData: RegData
    ): LoginResponse

    @POST("/auth/reset-password")
    suspend fun resetPasswordStepOne(
        @Body resetData: ResetPasswordData,
        @Query("captchaType") captchaType: String
    ): SettingsResponse

    /**
     * Used for the later reset steps, sending only the body.
     */
    @POST("/auth/reset-password")
    suspend fun resetPasswordStepTwoThree(
        @Body resetData: ResetPasswordData
    ): SettingsResponse

    companion object {
        const val BASE_URL = "https://api.service.example"
    }
}
