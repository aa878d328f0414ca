package app.booking

/** Which route the bid detail draws: the driver's way to the pick-up, or the job's from pick-up to drop. */
enum class RouteMode { DRIVER_TO_PICKUP, PICKUP_TO_DROP }
