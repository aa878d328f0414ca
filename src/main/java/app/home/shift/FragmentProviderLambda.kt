/*
 * Supplies one of the objects a fragment needs to build or look up a view model, chosen by kind:
 * kind 0 or 2 returns the host activity's default factory, kind 1 returns the activity's view
 * model store, and any other kind returns the fragment's arguments.
 */
package app.home.shift

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

public class FragmentProviderLambda(private val fragment: Fragment, private val kind: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val factory: ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
                factory
            }

            1 -> {
                val store: ViewModelStore = fragment.requireActivity().viewModelStore
                store
            }

            2 -> {
                val factory: ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
                factory
            }

            else -> {
                // Throws when the fragment has no arguments instead of returning null.
                val extras: Bundle =
                    fragment.arguments ?: throw IllegalStateException(
                        "Fragment $fragment has null arguments"
                    )
                extras
            }
        }
    }

}
