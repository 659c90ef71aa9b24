/*
 * Gson type token that captures the generic type Collection<ContentClass>.
 */
package com.belnorex.data.remote

import com.belnorex.data.models.ContentClass
import com.google.gson.reflect.TypeToken

class AllLocationsCollectionType : TypeToken<Collection<ContentClass>>()
