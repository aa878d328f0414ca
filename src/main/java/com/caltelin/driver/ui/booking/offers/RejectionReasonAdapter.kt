package com.caltelin.driver.ui.booking.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltelin.driver.data.models.RejectionReason

/** Dispatch's rejection reasons, one tappable line each. */
class RejectionReasonAdapter(
    private val reasons: List<RejectionReason>,
    private val onPick: (RejectionReason) -> Unit,
) : RecyclerView.Adapter<RejectionReasonAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val reason = reasons[position]
        holder.text.text = reason.rejectReason
        holder.text.setOnClickListener { onPick(reason) }
    }

    override fun getItemCount(): Int = reasons.size
}
