package app.booking.offer

/** Where a notification of the driver's notification manager comes from: a booking offer on the realtime channel. */
enum class NotificationChannel { SOCKET }
