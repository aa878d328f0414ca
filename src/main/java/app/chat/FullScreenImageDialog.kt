/*
 * Shows a list of attachments in a full-window image viewer that pages horizontally, with a close
 * button and a page counter. onCreate inflates the layout and builds DialogViewBinding from three
 * child views, throwing NullPointerException if any is missing. It then wires
 * AttachmentPagerAdapter, a horizontal LinearLayoutManager and a PagerSnapHelper. Two scroll
 * listeners share that layout manager: an inline one rewrites the counter on every scroll, and a
 * ChatScrollListener gets the dialog and the manager. The binding lives from onCreate until
 * onStop.
 */
package app.chat

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import adapters.BindingAdapters
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.caltelin.androidApp.Driver.R
import com.google.android.material.textview.MaterialTextView
import com.caltelin.driver.data.models.Attachments

class FullScreenImageDialog(private val dialogContext: Context, val attachments: List<Attachments>) :
    Dialog(dialogContext) {
    /**
     * Null before onCreate and after onStop, which is why the scroll listener reads it with ?.
     * instead of !!.
     */
    @JvmField var binding: DialogViewBinding? = null
    @JvmField var adapter: AttachmentPagerAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the root LinearLayout itself becomes the content view.
        val view = LayoutInflater.from(dialogContext).inflate(R.layout.view_full_screen_image_dialog, null, false)
        val imagesList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.imagesList)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imagesList))
        val imgCloseDialog = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.img_close_dialog)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.img_close_dialog))
        val lblCount = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.lbl_count)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lbl_count))
        binding = DialogViewBinding(view as LinearLayout, imagesList, imgCloseDialog, lblCount)
        setContentView(binding!!.linearRoot)
        // Full screen: the pages take the window's width.
        window?.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
        // Together with the next line, neither a tap outside nor the back key closes the dialog,
        // so closing is left to the close icon's click listener.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // toMutableList gives the adapter its own list, separate from the attachments the dialog
        // was built with.
        adapter = AttachmentPagerAdapter(attachments.toMutableList())
        (binding!!.imagesList as RecyclerView).apply {
            this.adapter = this@FullScreenImageDialog.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        (binding!!.imgCloseDialog as AppCompatImageView).setOnClickListener {
            dismiss()
        }

        // Read once and captured by the listener below. findFirstVisibleItemPosition returns -1
        // when no item is visible, and -1 + 1 would then show 0 in the counter.
        val llm = (binding!!.imagesList as RecyclerView).layoutManager as LinearLayoutManager
        (binding!!.lblCount as MaterialTextView).text =
            "${dialogContext.getString(R.string.showing)}${START_INDEX + 1}/${adapter?.itemCount}"
        (binding!!.imagesList as RecyclerView).let { androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(it) }

        (binding!!.imagesList as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The counter follows the first visible item, 1-based. With three attachments, the
                // first one shows "Showing 1/3".
                val currentItem = llm.findFirstVisibleItemPosition()
                (binding?.lblCount as MaterialTextView?)?.text = "${dialogContext.getString(R.string.showing)}${currentItem + 1}/${adapter?.itemCount}"
            }
        })
        // Once the list settles, the counter shows its label again (ChatScrollListener).
        (binding!!.imagesList as RecyclerView).addOnScrollListener(ChatScrollListener(this, llm))
    }

    companion object {
        const val START_INDEX = 0
    }

    /**
     * After this point, scroll callbacks find binding null and skip the counter update.
     */
    override fun onStop() {
        binding = null
        super.onStop()
    }
}

/** The views of `view_full_screen_image_dialog`. */
class DialogViewBinding(val linearRoot: LinearLayout, val imagesList: RecyclerView, val imgCloseDialog: AppCompatImageView, @JvmField val lblCount: MaterialTextView)

/** One page per attachment, the width of the list: its image (the placeholder while it loads or fails); its name is its description. */
class AttachmentPagerAdapter(val items: MutableList<Attachments>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(AppCompatImageView(parent.context).apply {
            // Each page takes the parent's width. coerceAtLeast(1) keeps the width at one pixel or
            // more when the list has not been measured yet and reports 0.
            layoutParams = RecyclerView.LayoutParams(parent.width.coerceAtLeast(1), RecyclerView.LayoutParams.MATCH_PARENT)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When the name is null, the attachment id is used instead.
        holder.itemView.contentDescription = items[position].name ?: items[position].id
        BindingAdapters.loadImage(holder.itemView as AppCompatImageView, items[position].url, R.drawable.chat_icon)
    }
}
