package com.belnorex.domain.utils

import android.content.Context

/**
 * Provided as a singleton by DataModule and handed to MainViewModel; no caller uses any member of
 * it, so it holds nothing.
 */
class NetworkConnectivityObserver(context: Context)
