package state

import app.booking.DriverStatus
import com.caltelin.driver.data.models.BiddingTab

/** What the job pool shows: the driver's state, the tabs of the app settings, and whether the pool stays on during a job. */
data class BidFilter(val status: DriverStatus?, val tabs: List<BiddingTab>, val enabledOnJob: Boolean?)
