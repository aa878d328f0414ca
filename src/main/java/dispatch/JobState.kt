package dispatch

/** Whether the driver has a job in progress (the home tab's job banner). */
sealed class JobState

/** A job is in progress. */
object ActiveJob : JobState()

/** No job is in progress. */
object NoActiveJob : JobState()
