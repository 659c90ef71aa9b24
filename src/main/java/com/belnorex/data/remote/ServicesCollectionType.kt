/*
 * Gson type token that captures the generic type Collection<ServiceToConnect>.
 */
package com.belnorex.data.remote

import com.belnorex.data.models.ServiceToConnect
import com.google.gson.reflect.TypeToken

class ServicesCollectionType : TypeToken<Collection<ServiceToConnect>>()
