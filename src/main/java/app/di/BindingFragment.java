/*
 * Base fragment that inflates its layout through data binding and links the binding to the view's
 * lifecycle. It releases the binding when the view is destroyed and adds helpers for going back
 * and showing snackbars.
 */
package app.di;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BindingFragment<T extends ViewDataBinding> extends BaseFragment {
    /**
     * The binding is non-null only between onCreateView and onDestroyView; subclasses must not
     * read it outside that window.
     */
    public T binding;
    /**
     * The layout resource that the subclass constructor supplies and onCreateView inflates.
     */
    public final int layoutResId;

    public BindingFragment(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        gd.c_2.k(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        T binding = DataBindingUtil.inflate(inflater, this.layoutResId, container, false);
        this.binding = binding;
        gd.c_2.f(binding);
        // Uses the view's lifecycle owner, not the fragment's, so bound observers stop when the
        // view goes away even if the fragment stays on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        T bindingUtil = this.binding;
        gd.c_2.f(bindingUtil);
        View root = bindingUtil.getRoot();
        gd.c_2.h(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView so that a fragment kept on the back stack does not
        // hold on to the destroyed view tree.
        this.binding = null;
        super.onDestroyView();
    }

    /** Leaves this screen for the one below it on the navigation back stack. */
    public final void popBackStack() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
    }

    /** Shows a message under this screen for the given Snackbar duration. */
    public final void showSnackMessage(String message, int duration) {
        com.google.android.material.snackbar.Snackbar.make(requireView(), message, duration).show();
    }
}
