/*
 * Tags each instance with a number drawn from one process-wide AtomicInteger, and bases equality,
 * the hash code and the string form on that number alone.
 */
package app.auth3;

import java.util.concurrent.atomic.AtomicInteger;

public final class ComponentVersion {
    public static final AtomicInteger counter = new AtomicInteger(0);
    public final int version;

    // Every instance takes the next number from the shared counter
    public ComponentVersion() {
        // incrementAndGet is atomic, so constructors running at the same time still get distinct
        // numbers; starting from 0, the first instance gets 1 and the second gets 2.
        int iIncrementAndGet = counter.incrementAndGet();
        this.version = iIncrementAndGet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentVersion)) {
            return false;
        }
        ComponentVersion componentVersion = (ComponentVersion) obj;
        // Two distinct objects that hold the same number count as equal.
        return this.version == componentVersion.version;
    }

    @Override
    public final int hashCode() {
        return this.version;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.n(new StringBuilder("ComponentVersion(version="), this.version, ")");
    }
}
