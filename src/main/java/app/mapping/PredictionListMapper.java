/*
 * Turns a list of place predictions into item models by applying PredictionMapper to each element
 * in order.
 */
package app.mapping;

import gd.c_2;

public final class PredictionListMapper extends ListMapper {
    public PredictionListMapper(PredictionMapper predictionMapper) {
        super(predictionMapper);
        c_2.k(predictionMapper, "mapper");
    }
}
