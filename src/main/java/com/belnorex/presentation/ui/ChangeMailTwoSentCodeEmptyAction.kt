/*
 * A shared callback with no arguments that does nothing when invoked.
 */
package com.belnorex.presentation.ui

internal object ChangeMailTwoSentCodeEmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
