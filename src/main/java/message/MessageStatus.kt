package message

/** Delivery state of a chat row: written on send, set on the echo from dispatch or on failure. */
enum class MessageStatus { SENDING, SENT, FAILED, RECEIVED }
