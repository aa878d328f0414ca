package delegates

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.fenvevo.base.common.extensions.FragmentKt
import com.fenvevo.base.common.extensions.FragmentViewBindingDelegate

/** Stands for the fragment view-binding delegate: the project's FragmentViewBindingDelegate. */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentKt.viewBinding(this, viewBindingFactory)
