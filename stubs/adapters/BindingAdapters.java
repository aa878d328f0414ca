package adapters;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Stands for a merged helper of lifecycle-ktx extensions (obfuscated name).
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** LifecycleOwnerKt.getLifecycleScope */
    public static LifecycleCoroutineScope w(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }
}
