/*
 * Pairs a label with an amount as an immutable value with field-wise equality and hashing.
 */
package app.booking;

import androidx.annotation.NonNull;

import gd.c_2;

public final class Charge {
    @NonNull
    public final String label;
    public final double amount;

    /**
     * Stores both arguments as given, without passing either to c_2.k.
     */
    public Charge(final @NonNull String label, double amount) {
        this.label = label;
        this.amount = amount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Charge)) return false;

        final Charge that = (Charge) o;

        if (!c_2.b(this.label, that.label)) return false;
        // Double.compare makes NaN match NaN and keeps 0.0 apart from -0.0.
        return Double.compare(this.amount, that.amount) == 0;
    }

    @Override
    public int hashCode() {
        int result = label.hashCode();
        long temp = Double.doubleToLongBits(amount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "Charge(label=" + label + ", " +
                "amount=" + amount + ")";
    }
}
