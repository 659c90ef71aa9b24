/*
 * Casts each untyped producer result to ViewModelStoreOwner; null or non-owner results throw.
 */
package com.belnorex.presentation.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer() as ViewModelStoreOwner
}
