/*
 * Keeps one token string in its own private SharedPreferences file. load returns null until save
 * is called and again after clear, and each save replaces the earlier token.
 */
package com.belnorex.data

import android.content.Context
import android.content.SharedPreferences

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class TokenStore @Inject constructor(
    @ApplicationContext context: Context
) {
    private val preferences: SharedPreferences = context.getSharedPreferences(
        TokenStore::class.java.name, Context.MODE_PRIVATE
    )

    fun save(token: String) {
        preferences.edit().putString(TOKEN_KEY, token).apply()
    }

    fun load(): String? {
        return preferences.getString(TOKEN_KEY, null)
    }

    fun clear() {
        preferences.edit().clear().remove(TOKEN_KEY).apply()
    }

    companion object {
        private const val TOKEN_KEY = "token"
    }
}
