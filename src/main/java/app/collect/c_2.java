package app.collect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the log fan-out {@link #a} and the planted trees {@link #c}. The first tree hands every
 * line on to Timber, so trees planted in Timber receive the app's log lines too.
 */
public final class c_2 {
    private static final List<b_2> planted = new ArrayList<>(Arrays.asList(new TimberTree()));

    /** The planted trees; replaced as a whole on each change, so a running loop keeps its copy. */
    public static volatile b_2[] c = planted.toArray(new b_2[0]);

    /** The fan-out that every logging name of the app stands for. */
    public static final a_2 a = new a_2();

    private c_2() {}

    /** Adds a tree to the fan-out. */
    public static void plant(b_2 tree) {
        if (tree == a) {
            throw new IllegalArgumentException("Cannot plant the fan-out into itself.");
        }
        synchronized (planted) {
            planted.add(tree);
            c = planted.toArray(new b_2[0]);
        }
    }

    /** Removes a tree from the fan-out. */
    public static void uproot(b_2 tree) {
        synchronized (planted) {
            if (!planted.remove(tree)) {
                throw new IllegalArgumentException("Cannot uproot tree which is not planted: " + tree);
            }
            c = planted.toArray(new b_2[0]);
        }
    }
}
