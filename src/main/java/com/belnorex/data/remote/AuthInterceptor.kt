/*
 * OkHttp interceptor that adds a Bearer Authorization header to every request passing through it.
 */
package com.belnorex.data.remote

import android.util.Log
import com.belnorex.data.TokenStore
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor @Inject constructor(
    private val tokenStore: TokenStore
) : Interceptor {
    @Throws(IOException::class, CloneNotSupportedException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is loaded again on each request, so a newly stored token applies to the next
        // call.
        val token: String? = tokenStore.load()
        Log.d("Slog", "token on intercept")
        val request = chain.request().newBuilder()
        request.addHeader("Authorization", "Bearer $token")
        return chain.proceed(request.build())
    }

}
