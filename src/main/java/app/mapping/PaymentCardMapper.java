/*
 * Converts a PaymentCard into a PaymentCardModel and chooses a card image from the brand. Null
 * strings become empty text and a null default flag becomes false, but the expiry month and year
 * get no default.
 */
package app.mapping;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.PaymentCard;

import gd.c_2;

import app.booking.PaymentCardModel;

public final class PaymentCardMapper implements Mapper {
    @Override
    public final Object map(Object o1) {
        PaymentCard input = (PaymentCard) o1;
        int imageRes;
        c_2.k(input, "input");
        String id = input.id;
        String brandName = "";
        if (id == null) {
            id = "";
        }
        String number = input.number;
        if (number == null) {
            number = "";
        }
        // The expiry month and year are unboxed with no fallback, so a null value cannot produce a
        // model; it fails no later than intValue.
        Integer expiryMonth = input.expiryMonth;
        c_2.f(expiryMonth);
        int month = expiryMonth.intValue();
        Integer expiryYear = input.expiryYear;
        c_2.f(expiryYear);
        int year = expiryYear.intValue();
        String holderName = input.holderName;
        if (holderName == null) {
            holderName = "";
        }
        Boolean isDefault = input.isDefault;
        boolean defaultCard = isDefault != null ? isDefault.booleanValue() : false;
        // brandName keeps the raw brand text, or empty text when the brand is null, whichever
        // image is chosen below.
        String brand = input.brand;
        if (brand != null) {
            brandName = brand;
        }
        // A String switch on null throws NullPointerException, so the null check must stay before
        // it. Matching uses equals and is case-sensitive: visa picks the Visa image, while a
        // capitalized or unknown brand falls through to the placeholder.
        if (brand != null) {
            switch (brand) {
                case "visa":
                    imageRes = R.drawable.img_visa_card;
                    return new PaymentCardModel(id, number, month, year, holderName, defaultCard, brandName, imageRes);
                case "mastercard":
                    imageRes = R.drawable.img_mastercard_card;
                    return new PaymentCardModel(id, number, month, year, holderName, defaultCard, brandName, imageRes);
                case "maestro":
                    imageRes = R.drawable.img_maestro_card;
                    return new PaymentCardModel(id, number, month, year, holderName, defaultCard, brandName, imageRes);
                case "amex":
                    imageRes = R.drawable.img_amex_card;
                    return new PaymentCardModel(id, number, month, year, holderName, defaultCard, brandName, imageRes);
            }
        }
        imageRes = R.drawable.img_card_placeholder;
        return new PaymentCardModel(id, number, month, year, holderName, defaultCard, brandName, imageRes);
    }
}
