package com.fenvevo.merchant.reader.models;

/**
 * The checkout in progress. Its client transaction id tags every backend call made for it, so
 * the backend can match retries of one payment.
 */
public final class OrderModel {
    private static final OrderModel INSTANCE = new OrderModel();

    private String clientUniqueTransactionId;

    private OrderModel() {
    }

    public static OrderModel Instance() {
        return INSTANCE;
    }

    /** Null when no checkout is in progress. */
    public String getClientUniqueTransactionId() {
        return clientUniqueTransactionId;
    }

    public void setClientUniqueTransactionId(String clientUniqueTransactionId) {
        this.clientUniqueTransactionId = clientUniqueTransactionId;
    }
}
