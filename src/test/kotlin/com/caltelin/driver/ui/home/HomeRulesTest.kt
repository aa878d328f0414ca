package com.caltelin.driver.ui.home

import app.booking.DriverStatus
import com.caltelin.androidApp.Driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.Duration

/** The status changes the driver may ask for, and the online timer's text. */
class HomeRulesTest {
    @Test
    fun statusChangesWhileOnAJobAreRefused() {
        assertEquals(R.string.msg_cannot_go_offline_on_job, HomeViewModel.refusal(DriverStatus.ON_JOB, DriverStatus.OFFLINE))
        assertEquals(R.string.msg_cannot_change_status_on_job, HomeViewModel.refusal(DriverStatus.CLEARING, DriverStatus.ON_BREAK))
        assertEquals(R.string.msg_break_only_online, HomeViewModel.refusal(DriverStatus.OFFLINE, DriverStatus.ON_BREAK))
        // Back online only from a break: from offline it is the start-shift chain.
        assertEquals(R.string.msg_online_starts_shift, HomeViewModel.refusal(DriverStatus.OFFLINE, DriverStatus.ONLINE))
        assertNull(HomeViewModel.refusal(DriverStatus.ONLINE, DriverStatus.ON_BREAK))
        assertNull(HomeViewModel.refusal(DriverStatus.ON_BREAK, DriverStatus.ONLINE))
        assertNull(HomeViewModel.refusal(DriverStatus.ON_BREAK, DriverStatus.OFFLINE))
    }

    @Test
    fun onlineTimeIsHoursMinutesSeconds() {
        assertEquals("0:00:00", OnlineTicker.format(Duration.ofSeconds(-5)))
        assertEquals("2:03:09", OnlineTicker.format(Duration.ofSeconds(2 * 3600 + 3 * 60 + 9)))
    }
}
