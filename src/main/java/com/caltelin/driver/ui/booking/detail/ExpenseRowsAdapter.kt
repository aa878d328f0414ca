package com.caltelin.driver.ui.booking.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.booking.ExpenseModel
import com.caltelin.androidApp.Driver.R

/** A booking's expenses: description, amount and approval status in its colour. */
class ExpenseRowsAdapter : RecyclerView.Adapter<ExpenseRowsAdapter.Holder>() {

    var items: List<ExpenseModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val description: TextView = view.requireViewById(R.id.lbl_expense_description)
        val amount: TextView = view.requireViewById(R.id.lbl_expense_amount)
        val status: TextView = view.requireViewById(R.id.lbl_expense_status)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_expense, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.description.text = item.description
        holder.amount.text = context.getString(R.string.bookings_amount, item.amount)
        holder.status.text = item.status
        holder.status.setTextColor(ContextCompat.getColor(context, item.statusColor))
    }

    override fun getItemCount(): Int = items.size
}
