package com.fenvevo.merchant.reader.models;

/**
 * Stand-in for the card-reader SDK's reader model (not in the first commit): only the reader
 * types that the troubleshooting screens list and name.
 */
public final class Reader {
    private Reader() {
    }

    /** Reader hardware families; the troubleshooting string arrays spell these names. */
    public enum Type {
        AIR,
        SOLO,
        SOLO_UL,
        THREE_G,
        PIN_PLUS
    }
}
