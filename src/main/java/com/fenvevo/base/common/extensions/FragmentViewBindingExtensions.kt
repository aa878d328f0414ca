package com.fenvevo.base.common.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * View binding delegate of a fragment's view, as an extension for Kotlin callers (the Java
 * [FragmentKt.viewBinding] takes the fragment as its first argument).
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentKt.viewBinding(this, viewBindingFactory)
