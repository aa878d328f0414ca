package activitybinding

import android.view.View
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

/** Stands for the activity view-binding delegate: binds the activity's content view on first read. */
fun <T : ViewBinding> ComponentActivity.viewBinding(bind: (View) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { bind(za.g_2.d(this)) }
