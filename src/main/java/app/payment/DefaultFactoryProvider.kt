/*
 * Supplies the ViewModelProvider.Factory for creating view models: it takes the default factory of
 * a lazily resolved store owner when that owner offers one, and otherwise uses the fragment's own
 * default factory.
 */
package app.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.gms.internal.measurement.n4_2

class DefaultFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
    private val index: Int
) : () -> ViewModelProvider.Factory {
    /**
     * Lets an instance stand in wherever a function that produces a factory is expected; the
     * factory is looked up again on each call.
     */
    override fun invoke(): ViewModelProvider.Factory = getDefaultFactory()

    fun getDefaultFactory(): ViewModelProvider.Factory {
        val viewModelStoreOwner = n4_2.c(owner)
        // Falls back to the fragment's factory when the owner provides none
        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
