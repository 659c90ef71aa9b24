package com.belnorex.data.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** A RemoteRepository whose AuthApi and MainApi are built as DataModule builds them, aimed at url. */
fun testRepository(url: String, client: OkHttpClient = OkHttpClient()): RemoteRepository {
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    val retrofit = Retrofit.Builder().addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
        .baseUrl(url).client(client).build()
    return RemoteRepository(retrofit.create(AuthApi::class.java), retrofit.create(MainApi::class.java))
}
