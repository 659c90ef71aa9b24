/*
 * Singleton no-argument callback that does nothing when invoked, returning Unit.
 */
package com.belnorex.presentation.ui

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
