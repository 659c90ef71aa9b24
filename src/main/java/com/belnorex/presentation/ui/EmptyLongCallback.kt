/*
 * Singleton callback that takes a nullable Long and ignores it.
 */
package com.belnorex.presentation.ui

internal object EmptyLongCallback : (Long?) -> Unit {
    override fun invoke(errorCode: Long?) {}
}
