package app.mapping;

/** Maps a list of payments with PaymentModelMapper, item by item. */
public final class PaymentListMapper extends ListMapper {
    public PaymentListMapper(PaymentModelMapper paymentMapper) {
        super(paymentMapper);
    }
}
