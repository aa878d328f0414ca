/*
 * Wraps a single nextKey string, which is checked through c_2.k and is the only basis of equality,
 * hashing and the printed text.
 */
package app.booking;

import gd.c_2;

public final class RemoteKey {
    public final String nextKey;

    public RemoteKey(String nextKey) {
        c_2.k(nextKey, "nextKey");
        this.nextKey = nextKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RemoteKey)) return false;

        final RemoteKey that = (RemoteKey) o;

        return this.nextKey.equals(that.nextKey);
    }

    @Override
    public int hashCode() {
        return nextKey.hashCode();
    }

    @Override
    public String toString() {
        return "RemoteKey(nextKey=" + nextKey + ")";
    }
}
