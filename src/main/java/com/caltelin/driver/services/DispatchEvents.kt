package com.caltelin.driver.services

import android.content.Context
import android.content.Intent
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.ui.home.HomeActivity
import org.json.JSONObject

/**
 * Turns an event dispatch pushes on the realtime channel into the broadcast the home screen listens for:
 * the action is the event name; title and body are those the event carries, or the app's own text for
 * the event; payload is the event's JSON.
 */
object DispatchEvents {
    fun toBroadcast(context: Context, event: String, payload: JSONObject?): Intent? {
        if (event !in HomeActivity.DISPATCH_EVENTS) return null
        val (title, body) = texts(context, event, payload)
        return Intent(event)
            .putExtra("title", title)
            .putExtra("body", body)
            .putExtra("payload", payload?.toString())
    }

    private fun texts(context: Context, event: String, payload: JSONObject?): Pair<String?, String?> {
        val givenTitle = payload?.optString("Title")?.takeIf { it.isNotEmpty() }
        val givenBody = (payload?.optString("Body")?.takeIf { it.isNotEmpty() } ?: payload?.optString("Message"))?.takeIf { it.isNotEmpty() }
        val booking = payload?.optJSONObject("booking") ?: payload
        val ref = booking?.optString("LocalId")?.takeIf { it.isNotEmpty() } ?: booking?.optString("_id").orEmpty()
        val (title, body) = when (event) {
            "BOOKING_CANCELLED" -> context.getString(R.string.event_booking_cancelled) to context.getString(R.string.event_booking_ref, ref)
            "BOOKING_CHANGED" -> context.getString(R.string.event_booking_changed) to context.getString(R.string.event_booking_ref, ref)
            "BOOKING_UNALLOCATED" -> context.getString(R.string.event_booking_unallocated) to context.getString(R.string.event_booking_ref, ref)
            "NEW_BOOKING" -> context.getString(R.string.event_new_booking) to context.getString(R.string.event_booking_ref, ref)
            "DRIVER_FORCED_BREAK" -> context.getString(R.string.event_forced_break) to context.getString(R.string.event_forced_break_body)
            "SHIFT_CLOSED_ALERT" -> context.getString(R.string.event_shift_closed) to context.getString(R.string.event_shift_closed_body)
            "SHIFT_TIMEOUT_ALERT" -> context.getString(R.string.event_shift_timeout) to context.getString(R.string.event_shift_timeout_body)
            "NEW_BIDDING" -> context.getString(R.string.title_job_pool) to null
            "NEW_CHAT_MESSAGE" -> context.getString(R.string.event_new_message) to null
            else -> null to null
        }
        // What the event carries goes first; the app's own text fills what it leaves out.
        return (givenTitle ?: title) to (givenBody ?: body)
    }
}
