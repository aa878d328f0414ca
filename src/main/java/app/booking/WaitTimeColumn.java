/*
 * Maps a wait-time key to a label string resource and an icon drawable, both picked once in the
 * constructor.
 */
package app.booking;

import com.caltelin.androidApp.Driver.R;

import gd.c_2;
import nf.m_2;

public final class WaitTimeColumn {
    public final int iconRes;
    public final int labelRes;

    public final String key;

    public WaitTimeColumn(String key) {
        c_2.k(key, "key");
        this.key = key;
        int labelRes;
        // Tests "15", "30", "45" and "60" in that order through m_2.H0; the first that returns
        // true picks the label, and if none does, label_na is used.
        labelRes = m_2.H0(key, "15", true) ? R.string.label_15m : m_2.H0(key, "30", true) ? R.string.label_30m : m_2.H0(key, "45", true) ? R.string.label_45m : m_2.H0(key, "60", true) ? R.string.label_60m : R.string.label_na;
        this.labelRes = labelRes;
        int iconRes;
        // Uses the same order as the label; when nothing matches, the icon is 0 rather than a
        // drawable.
        iconRes = m_2.H0(key, "15", true) ? R.drawable.baseline_circle_outline_24 : m_2.H0(key, "30", true) ? R.drawable.baseline_circle_slice_4_24 : m_2.H0(key, "45", true) ? R.drawable.baseline_circle_slice_6_24 : m_2.H0(key, "60", true) ? R.drawable.baseline_circle_slice_8_24 : 0;
        this.iconRes = iconRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WaitTimeColumn)) return false;

        final WaitTimeColumn that = (WaitTimeColumn) o;

        // Compares only key, since both resources are computed from it.
        return this.key.equals(that.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Column(key=" + key + ")";
    }
}
