package components;

/** Stands for Hilt's GeneratedComponentManager under a readable name (as ee.b_2). */
public interface ComponentManagerSource extends ee.b_2 {
}
