package ee;

import dagger.hilt.internal.GeneratedComponentManager;

/** Stands for Hilt's GeneratedComponentManager (the component managers below implement it). */
public interface b_2 extends GeneratedComponentManager<Object> {
}
