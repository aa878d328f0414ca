package app.payment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.gms.internal.measurement.n4_2

class ViewModelStoreProvider(val owner: Lazy<ViewModelStoreOwner>, val kind: Int) : () -> ViewModelStore {
    // Every kind resolves the store of the lazily created owner.
    fun store(): ViewModelStore {
        val complete = n4_2.c(owner)
        return complete.viewModelStore
    }

    /**
     * Lets this object stand as a () -> ViewModelStore; each call asks for the store again.
     */
    override fun invoke(): ViewModelStore = store()
}
