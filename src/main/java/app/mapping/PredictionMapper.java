/*
 * Converts a Prediction into an ItemModel of description, place id, main text and secondary text.
 * Null text, including text missing because structuredFormat is null, becomes an empty string.
 */
package app.mapping;

import com.caltelin.driver.data.models.Prediction;

import gd.c_2;

import app.booking.ItemModel;

public final class PredictionMapper implements Mapper {
    @Override
    public final Object map(Object o) {
        Prediction input = (Prediction) o;
        c_2.k(input, "input");
        String secondaryText = "";
        String description = input.getDescription();
        if (description == null) {
            description = "";
        }
        Prediction.StructuredFormat structuredFormat = input.structuredFormat;
        String secondary = null;
        String mainText = structuredFormat != null ? structuredFormat.mainText : null;
        if (mainText == null) {
            mainText = "";
        }
        if (structuredFormat != null) {
            secondary = structuredFormat.secondaryText;
        }
        if (secondary != null) {
            secondaryText = secondary;
        }
        // placeId is the only field passed on without a default, so it may be null in the model.
        String placeId = input.placeId;
        return new ItemModel(description, placeId, mainText, secondaryText);
    }
}
