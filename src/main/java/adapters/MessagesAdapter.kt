/*
 * Feeds a pager one plain TextView per persistent message. The adapter keeps the list given at
 * construction and offers no way to replace it.
 */
package adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltelin.driver.settings.PersistentMessage

/** The persistent messages, one page each (kind 2: the persistent-messages sheet's pager, the only kind shown). */
class MessagesAdapter(private val messages: List<PersistentMessage>, val kind: Int) : RecyclerView.Adapter<MessagesAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount() = messages.size

    /**
     * Views are built in code with no layout inflated. Each one fills the parent's width and wraps
     * its text's height.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = messages[position].message
    }
}
