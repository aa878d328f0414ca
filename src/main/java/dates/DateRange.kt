package dates

import org.threeten.bp.LocalDate

/** The days a job-pool list covers, both ends included (the date strip picks one day). */
data class DateRange(val from: LocalDate, val to: LocalDate)
