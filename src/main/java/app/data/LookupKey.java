/*
 * Immutable key holding a list, a separator, a ratio, a label and a tag; only the label, tag and
 * separator feed its hash.
 */
package app.data;

import app.util.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

public final class LookupKey {
    public final List items;
    public final char separator;
    public final double ratio;
    public final String label;
    public final String tag;

    public LookupKey(ArrayList items, char c, double d, String str, String tag) {
        this.items = items;
        this.separator = c;
        this.ratio = d;
        this.label = str;
        this.tag = tag;
    }

    @Override
    public int hashCode() {
        // The label's own hash is added to ErrorHandler.combineHash of the tag and separator * 31.
        // For example, separator ',' (44) passes 1364. The items and ratio never change the hash,
        // and a null label throws NullPointerException.
        return this.label.hashCode() + ErrorHandler.combineHash(this.tag, this.separator * 31, 31);
    }
}
