package e3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Stands for androidx.lifecycle repeatOnLifecycle. */
suspend fun LifecycleOwner.S(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) = repeatOnLifecycle(state, block)
