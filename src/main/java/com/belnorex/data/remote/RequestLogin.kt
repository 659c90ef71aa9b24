/*
 * Extension on RemoteRepository that forwards the login data to authApi.login and returns its
 * response unchanged.
 */
package com.belnorex.data.remote

import com.belnorex.data.models.LoginData
import com.belnorex.data.models.LoginResponse

suspend fun RemoteRepository.requestLogin(loginData: LoginData): LoginResponse {
    return authApi.login(loginData)
}
