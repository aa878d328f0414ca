/*
 * Every StaticKey equals every other, and all share one hash code.
 */
package app.sentinel;

public final class StaticKey implements SentinelKey {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof StaticKey;
    }

    @Override
    public final int hashCode() {
        return StaticKey.class.hashCode();
    }
}
