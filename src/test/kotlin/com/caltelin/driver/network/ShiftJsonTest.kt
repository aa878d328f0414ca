/*
 * Reads a Shift through the app's Moshi from NetworkModule, writes it back and reads it again to
 * show nothing is lost. A separate test calls DateTimeAdapters.parseInstant directly for a time
 * with no offset.
 */
package com.caltelin.driver.network

import app.booking.DriverStatus
import com.caltelin.driver.data.models.Shift
import com.caltelin.driver.di.modules.NetworkModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.Instant

/** A shift travels through the app's Moshi with its date-times and its status enum intact. */
class ShiftJsonTest {
    private val adapter = NetworkModule().providesMoshi().adapter(Shift::class.java)

    @Test
    fun readsDatesAndStatusAndWritesThemBack() {
        // The JSON has an unknown "Unknown" key, which must not make the read fail.
        val shift = adapter.fromJson(
            """{"_id":"s1","StartTime":"2026-12-16T07:30:00+01:00","EstEndTime":"2026-12-16T17:00:00Z",
               "MaxDispatchTime":15,"Status":"OnBreak","Stats":{"Bookings":3},"Unknown":[1]}"""
        )!!
        // 07:30 at +01:00 becomes 06:30 UTC.
        assertEquals(Instant.parse("2026-12-16T06:30:00Z"), shift.startTime)
        assertEquals(DriverStatus.ON_BREAK, shift.status)
        assertEquals(3, shift.stats.bookings)
        val json = adapter.toJson(shift)
        assertTrue(json, json.contains("\"Status\":\"OnBreak\""))
        // The time is written back in UTC with a Z, not with the offset it was read with.
        assertTrue(json, json.contains("\"StartTime\":\"2026-12-16T06:30:00Z\""))
        // Reading the written JSON must give an equal Shift.
        assertEquals(shift, adapter.fromJson(json))
    }

    @Test
    fun dateWithoutOffsetIsTakenAsUtc() {
        // With no offset, the same wall-clock time is taken as UTC.
        assertEquals(Instant.parse("2026-01-02T03:04:05Z"), DateTimeAdapters.parseInstant("2026-01-02T03:04:05"))
    }
}
