package com.belnorex.presentation.ui

/**
 * Callback that does nothing, shared as a single object instance.
 */
internal object EditAccountFragmentOnViewCreated29Lambda1 : Function0<Unit> {
    override fun invoke() {
    }
}
