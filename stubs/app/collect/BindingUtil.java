package app.collect;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Stands for androidx.databinding.ViewDataBinding as the bindings that use its readable member
 * names see it: constructor (root, localFieldCount, component), mapBindings without the
 * component, onFieldChange(localFieldId, fieldId, object), and DataBindingUtil.inflate. The
 * obfuscated names of y0.g_2 hand on to the readable ones.
 */
public abstract class BindingUtil extends y0.g_2 {

    public BindingUtil(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
        this.root = root;
    }

    /** getRoot() as the view holders read it. */
    public final View root;

    public static Object[] mapBindings(View root, int numBindings, q4.g_2 includes, SparseIntArray viewsWithIds) {
        return l0(root, numBindings, includes, viewsWithIds);
    }

    /** The fragment view-binding delegate (the project's FragmentViewBindingDelegate), as AccountMenuFragment calls it. */
    public static <T extends androidx.viewbinding.ViewBinding> com.fenvevo.base.common.extensions.FragmentViewBindingDelegate<T> viewBinding(androidx.fragment.app.Fragment fragment, kotlin.jvm.functions.Function1<? super View, ? extends T> factory) {
        return com.fenvevo.base.common.extensions.FragmentKt.viewBinding(fragment, factory);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    @Override
    protected abstract void executeBindings();

    @Override
    public abstract boolean hasPendingBindings();

    @Override
    public abstract void invalidateAll();

    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f0() {
        executeBindings();
    }

    @Override
    public final boolean i0() {
        return hasPendingBindings();
    }

    @Override
    public final void j0() {
        invalidateAll();
    }

    @Override
    public boolean m0(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, fieldId, object);
    }
}
