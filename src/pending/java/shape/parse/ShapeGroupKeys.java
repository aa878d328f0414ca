/*
 * Gathers the key names nm, hd and it into one shared KeyOptions constant.
 */
package shape.parse;

import keys.KeyOptions;

public abstract class ShapeGroupKeys {
   public static final KeyOptions KEYS = KeyOptions.of("nm", "hd", "it");
}
