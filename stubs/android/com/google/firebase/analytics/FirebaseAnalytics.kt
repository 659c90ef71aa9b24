package com.google.firebase.analytics

import android.util.Log

/**
 * Plain stand-in for Firebase Analytics (the served package needs a google-services config and
 * FirebaseApp initialisation this project does not have): logs what it is given, sends nothing.
 */
class FirebaseAnalytics internal constructor() {

    fun setUserProperty(name: String, value: String?) {
        Log.d("FirebaseAnalytics", "stand-in, not sent: user property $name = $value")
    }
}
