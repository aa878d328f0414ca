/*
 * Lists past booking rows using the upcoming list's row holder and item_booking layout, with its
 * action control hidden and a tap handing the row's model to onClick; ListAdapter diffs new lists
 * by bookingId, then full equality.
 */
package com.caltelin.driver.ui.booking.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.booking.BookingListModel
import com.caltelin.androidApp.Driver.R
import upcoming.UpcomingBookingsAdapter

/** The day's past bookings; a tap opens one (its id). */
class BookingHistoryAdapter(private val onClick: (BookingListModel) -> Unit) :
    ListAdapter<BookingListModel, UpcomingBookingsAdapter.Holder>(SAME) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UpcomingBookingsAdapter.Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_booking, parent, false))

    override fun onBindViewHolder(holder: UpcomingBookingsAdapter.Holder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The holder is shared with upcoming bookings, so its action is hidden after each bind on
        // recycled rows.
        holder.action.isVisible = false
        holder.itemView.setOnClickListener { onClick(item) }
    }

    private companion object {
        val SAME = object : DiffUtil.ItemCallback<BookingListModel>() {
            // A shared bookingId keeps a row in place, so changed content updates it rather than
            // replacing it.
            override fun areItemsTheSame(a: BookingListModel, b: BookingListModel) = a.bookingId == b.bookingId
            override fun areContentsTheSame(a: BookingListModel, b: BookingListModel) = a == b
        }
    }
}
