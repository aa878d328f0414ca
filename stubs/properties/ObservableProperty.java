package properties;

import kotlin.reflect.KProperty;

/** Stands for kotlin.properties.ObservableProperty under the name the first commit uses; its afterChange takes (old, new, property). */
public abstract class ObservableProperty extends kotlin.properties.ObservableProperty<Object> {
    public ObservableProperty(Object initialValue) {
        super(initialValue);
    }

    @Override
    protected final void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        afterChange(oldValue, newValue, property);
    }

    public abstract void afterChange(Object oldValue, Object newValue, KProperty property);
}
