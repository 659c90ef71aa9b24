/*
 * Gson type token that captures the generic type Collection<Account>.
 */
package com.belnorex.data.remote

import com.belnorex.data.models.Account
import com.google.gson.reflect.TypeToken

class ConnectedAccountsCollectionType : TypeToken<Collection<Account>>()
