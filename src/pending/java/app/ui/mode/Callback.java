/*
 * Single-method callback that receives an Item.
 */
package app.ui.mode;

import model.Item;

public interface Callback {
   void accept(Item item);
}
