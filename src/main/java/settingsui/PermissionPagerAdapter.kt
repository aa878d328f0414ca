/*
 * A pager adapter over a fixed list of permission types. Each page's buttons only call the
 * callbacks, so moving the pager and deciding what happens after the last page are left to the
 * caller.
 */
package settingsui

import account.PermissionType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltelin.androidApp.Driver.R

/** One page per missing permission: its title and reason, with previous and next buttons. */
class PermissionPagerAdapter(
    private val permissions: List<PermissionType>,
    private val onPrevious: () -> Unit,
    private val onNext: () -> Unit,
) : RecyclerView.Adapter<PermissionPagerAdapter.Page>() {

    /**
     * The !! makes the holder fail at creation if item_permission_page lacks any of these IDs.
     */
    class Page(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.lbl_permission_title)!!
        val message: TextView = view.findViewById<TextView>(R.id.lbl_permission_message)!!
        val previous: View = view.findViewById<View>(R.id.btn_permission_previous)!!
        val next: View = view.findViewById<View>(R.id.btn_permission_next)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page =
        Page(LayoutInflater.from(parent.context).inflate(R.layout.item_permission_page, parent, false))

    /**
     * One page per list entry; an empty list shows no pages.
     */
    override fun getItemCount(): Int = permissions.size

    override fun onBindViewHolder(holder: Page, position: Int) {
        val type = permissions[position]
        holder.title.setText(type.title)
        holder.message.setText(type.description)
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the first page is
        // laid out like the others.
        holder.previous.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        // The callbacks get no position, so the caller must track the current page itself.
        holder.previous.setOnClickListener { onPrevious() }
        // Next is active on every page, the last one included; what it does there depends on
        // onNext.
        holder.next.setOnClickListener { onNext() }
    }
}
