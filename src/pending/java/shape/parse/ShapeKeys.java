/*
 * Gathers six key names, from nm to hd, into one shared KeyOptions constant.
 */
package shape.parse;

import keys.KeyOptions;

public abstract class ShapeKeys {
   public static final KeyOptions KEYS = KeyOptions.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
