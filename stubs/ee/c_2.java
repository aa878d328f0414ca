package ee;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Stands for Hilt's GeneratedComponentManagerHolder (obfuscated name).
 */
public interface c_2 extends GeneratedComponentManagerHolder {
    @Override
    b_2 componentManager();
}
