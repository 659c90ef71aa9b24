/*
 * Returns the lazily resolved owner's ViewModelStore, so the owner is only looked up when the
 * store is first requested.
 */
package com.belnorex.presentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TwoFAuthenticationFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
