package components;

/** Stands for Hilt's GeneratedComponentManagerHolder under a readable name (as ee.c_2). */
public interface GeneratedComponentOwner extends dagger.hilt.internal.GeneratedComponentManagerHolder {
    @Override
    ComponentManagerSource componentManager();
}
