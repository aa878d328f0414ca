/*
 * Checks two home-screen rules. HomeViewModel.refusal takes the current and the requested
 * DriverStatus and gives the string resource of the refusal message, or null when the change may
 * go ahead. The online timer's first text counts hours past 24 instead of wrapping to a day.
 */
package com.caltelin.driver.ui.home

import app.booking.DriverStatus
import com.caltelin.androidApp.Driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import android.app.Activity
import app.home.OnlineTimeUpdater
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Instant

/** The status changes the driver may ask for, and the online timer's text. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    @Test
    fun statusChangesWhileOnAJobAreRefused() {
        assertEquals(R.string.msg_cannot_go_offline_on_job, HomeViewModel.refusal(DriverStatus.ON_JOB, DriverStatus.OFFLINE))
        // Clearing is refused like a job, but with the general message rather than the go-offline
        // one.
        assertEquals(R.string.msg_cannot_change_status_on_job, HomeViewModel.refusal(DriverStatus.CLEARING, DriverStatus.ON_BREAK))
        assertEquals(R.string.msg_break_only_online, HomeViewModel.refusal(DriverStatus.OFFLINE, DriverStatus.ON_BREAK))
        // Back online only from a break: from offline it is the start-shift chain.
        assertEquals(R.string.msg_online_starts_shift, HomeViewModel.refusal(DriverStatus.OFFLINE, DriverStatus.ONLINE))
        // These allowed changes give null: a break from online, and online or offline from a
        // break.
        assertNull(HomeViewModel.refusal(DriverStatus.ONLINE, DriverStatus.ON_BREAK))
        assertNull(HomeViewModel.refusal(DriverStatus.ON_BREAK, DriverStatus.ONLINE))
        assertNull(HomeViewModel.refusal(DriverStatus.ON_BREAK, DriverStatus.OFFLINE))
    }

    @Test
    fun theOnlineTimeCountsHoursPastADay() {
        val ticker = OnlineTicker(Robolectric.buildActivity(Activity::class.java).get())
        val first = runBlocking {
            // The shift began 90062 s ago (25 h 1 min 2 s). The updater runs in a child coroutine,
            // so it is cancelled once first() has the first text. Without the cancel, runBlocking
            // would wait for that child to end. Only the prefix 25:01:0 is fixed, so a second
            // ticking over still passes.
            val timer = launch { OnlineTimeUpdater(ticker, Instant.now().minusSeconds(25 * 3600 + 62))(this) }
            ticker.onlineTime.first().also { timer.cancel() }
        }
        assertTrue(first, first.startsWith("25:01:0"))
    }
}
