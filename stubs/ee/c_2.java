package ee;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Stands for Hilt's GeneratedComponentManagerHolder (the injecting activities, fragments and services). */
public interface c_2 extends GeneratedComponentManagerHolder {
    @Override
    b_2 componentManager();
}
