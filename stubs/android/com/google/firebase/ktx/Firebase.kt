package com.google.firebase.ktx

/**
 * Plain stand-in for the Firebase ktx entry object (the served package needs a google-services
 * config and FirebaseApp initialisation this project does not have). Its extensions (analytics)
 * hang off it.
 */
object Firebase
