package y0;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;

/**
 * Stands for androidx.databinding.ViewDataBinding under its obfuscated name and member names:
 * constructor (root, localFieldCount, component), l0 = mapBindings, f0 = executeBindings,
 * g0 = executeBindingsInternal (an include run by its outer binding), h0 = executePendingBindings, i0 = hasPendingBindings, j0 = invalidateAll,
 * m0(localFieldId, fieldId, object) = onFieldChange, o0 = requestRebind (also public under its own name), p0 = safeUnbox,
 * q0 = setLifecycleOwner, C = notifyPropertyChanged, w = the root view. setVariable calls the
 * binding's setter named after the BR variable.
 */
public abstract class g_2 extends ViewDataBinding {
    public final View w;

    public g_2(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.w = root;
    }

    public static Object[] l0(View root, int numBindings, q4.g_2 includes, SparseIntArray viewsWithIds) {
        IncludedLayouts included = null;
        if (includes != null) {
            included = new IncludedLayouts(includes.v.length);
            for (int i = 0; i < includes.v.length; i++) {
                if (includes.v[i] != null) {
                    included.setIncludes(i, includes.v[i], includes.w[i], includes.x[i]);
                }
            }
        }
        return mapBindings((DataBindingComponent) null, root, numBindings, included, viewsWithIds);
    }

    public static int p0(Integer boxed) {
        return safeUnbox(boxed);
    }

    public static boolean p0(Boolean boxed) {
        return safeUnbox(boxed);
    }

    public abstract void f0();

    public abstract boolean i0();

    public abstract void j0();

    public abstract boolean m0(int localFieldId, int fieldId, Object object);

    @Override
    protected void executeBindings() {
        f0();
    }

    @Override
    public boolean hasPendingBindings() {
        return i0();
    }

    @Override
    public void invalidateAll() {
        j0();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return m0(localFieldId, fieldId, object);
    }

    public final void g0() {
        executeBindingsOn(this);
    }

    public final void h0() {
        executePendingBindings();
    }

    public final void o0() {
        requestRebind();
    }

    /** Public here: list adapters request the rebind after setting a row's variable. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /** Bindings with includes override q0 to hand the owner on to them. */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        q0(owner);
    }

    public void q0(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
    }

    public final void C(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        String name = com.caltelin.driver.BR.name(variableId);
        if (name == null) {
            return false;
        }
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method m : getClass().getMethods()) {
            if (m.getName().equals(setter) && m.getParameterCount() == 1
                    && (value == null || m.getParameterTypes()[0].isInstance(value))) {
                try {
                    m.invoke(this, value);
                    return true;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        return false;
    }
}
