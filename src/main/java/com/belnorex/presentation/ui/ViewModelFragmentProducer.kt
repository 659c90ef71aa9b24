/*
 * Producer function that returns the same Fragment it was constructed with.
 */
package com.belnorex.presentation.ui

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(
    private val fragment: Fragment
): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
