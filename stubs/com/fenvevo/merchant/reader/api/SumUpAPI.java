package com.fenvevo.merchant.reader.api;

/**
 * Stands for the card-reader SDK's entry point (a device and a payment service, not in the build),
 * with the members the app calls. No reader or merchant login exists here, so logging out has
 * nothing to end.
 */
public final class SumUpAPI {
    private SumUpAPI() {
    }

    /** Ends the reader's merchant login (part of the app's logout). */
    public static void logout() {
    }
}
