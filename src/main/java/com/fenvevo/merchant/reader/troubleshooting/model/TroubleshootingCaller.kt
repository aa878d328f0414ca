package com.fenvevo.merchant.reader.troubleshooting.model

/** Where the troubleshooting was started from; it decides how the not-found step offers its exits. */
enum class TroubleshootingCaller {
    /** Setting up a new reader: the user may step back and pick another reader type. */
    CARD_READER_SETUP,

    /** A payment in progress: the screen can only be closed, its button retries the connection. */
    CHECKOUT,
}
