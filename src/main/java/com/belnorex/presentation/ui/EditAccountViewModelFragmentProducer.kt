/*
 * Returns the fragment it was given as a zero-argument function.
 */
package com.belnorex.presentation.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class EditAccountViewModelFragmentProducer( private val fragment: Fragment ) :
    Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
