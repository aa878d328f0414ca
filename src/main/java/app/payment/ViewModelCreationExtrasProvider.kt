package app.payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.internal.measurement.n4_2

class ViewModelCreationExtrasProvider(val owner: Lazy<ViewModelStoreOwner>, val kind: Int) : () -> CreationExtras {
    // Every kind falls back to empty extras when the owner has no default factory.
    fun extras(): CreationExtras {
        val complete = n4_2.c(owner)
        // The safe cast means an owner of any other type gives Empty instead of throwing.
        return (complete as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

    /**
     * Lets this object stand as a () -> CreationExtras; each call reads the extras again.
     */
    override fun invoke(): CreationExtras = extras()
}
