/*
 * Turns a list of payment cards into models by applying PaymentCardMapper to each element in
 * order.
 */
package app.mapping;

import gd.c_2;

public final class PaymentCardListMapper extends ListMapper {
    public PaymentCardListMapper(PaymentCardMapper paymentCardMapper) {
        super(paymentCardMapper);
        c_2.k(paymentCardMapper, "mapper");
    }
}
