/*
 * Hilt sets up injection through the generated base class, and onCreate stores the application
 * context in a static field, which stays null until then.
 */
package com.belnorex

import android.app.Application
import android.content.Context
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }

    companion object {
        var appContext: Context? = null
    }

}
