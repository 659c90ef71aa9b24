package com.belnorex.data.remote

import android.util.Log
import com.google.gson.JsonParser
import java.nio.charset.Charset
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.Interceptor
import okhttp3.Response

class UnauthorizedInterceptor @Inject constructor() : Interceptor {

    /**
     * Starts true; each body with a type sets it again: false for type 30000, else true.
     */
    val isAuthorized: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val serviceUnavailable: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // Each answer decides again, so a later outage shows again.
        serviceUnavailable.value = response.code == 500 || response.code == 502 || response.code == 526

        Log.e("Slog", "Interceptor response code: ${response.code}")

        // Peek at the body through a cloned buffer so the response stays readable downstream
        val responseBody = response.body
        val source = responseBody?.source()
        // Loads the whole body into the buffer so the clone sees every byte.
        source?.request(Long.MAX_VALUE)
        val buffer = source?.buffer
        // No content type gives a null charset, so the body is skipped; UTF-8 covers only a
        // missing charset parameter.
        val charset = responseBody?.contentType()?.charset(Charset.forName("UTF-8"))

        if (charset != null && buffer != null) {
            try {
                val bufferClone = buffer.clone()
                val json = bufferClone.readString(charset)

                // Non-object JSON or a non-numeric type throws, is caught below, and leaves both
                // flags unchanged.
                val jsonObject = JsonParser.parseString(json).asJsonObject
                if (jsonObject.has("type")) {
                    val type = jsonObject.get("type").asLong
                    Log.d("Slog", "AUTH INTERCEPTOR type  = $type")
                    // Type 30000 marks the session as no longer authorized
                    isAuthorized.value = type != 30000L
                }

                if (jsonObject.has("isError")) {
                    val error = jsonObject.get("isError").asBoolean
                    Log.d("Slog", "AUTH INTERCEPTOR error  = $error")
                }
            } catch (e: Exception) {
                Log.e("Slog", "NullPointerException occurred: ${e.message}")
            }
        }

        return response
    }
}
