package app.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.QuickMessages

/** The driver's quick messages: a tap picks one, the bin deletes it. */
class QuickMessagesAdapter(
    private val onItemClick: (QuickMessages) -> Unit,
    private val onItemDelete: (QuickMessages) -> Unit,
) : ListAdapter<QuickMessages, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<QuickMessages>() {
    override fun areItemsTheSame(oldItem: QuickMessages, newItem: QuickMessages) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: QuickMessages, newItem: QuickMessages) = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_quick_message, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.requireViewById<TextView>(R.id.txt_quick_message).text = item.body
        holder.itemView.setOnClickListener { onItemClick(item) }
        holder.itemView.requireViewById<android.view.View>(R.id.img_delete).setOnClickListener { onItemDelete(item) }
    }
}
