package preview

import android.view.ViewGroup
import android.widget.ImageView
import adapters.BindingAdapters
import androidx.recyclerview.widget.RecyclerView
import com.caltelin.androidApp.Driver.R
import app.booking.UploadChatImages

/**
 * The images picked for the next message, shown above the input while they upload
 * (app.chat.ChatResultCallback adds them, app.chat.UploadResultHandler marks them uploaded or drops
 * them); a tap hands the image and its position to [onItemClick].
 */
open class MediaPreviewAdapter(
    private val onItemClick: (Int, UploadChatImages) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val items = ArrayList<UploadChatImages>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val size = (64 * parent.resources.displayMetrics.density).toInt()
        return object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position) ?: return
        (holder.itemView as ImageView).apply {
            BindingAdapters.loadImage(this, item.imageUri?.toString(), R.drawable.chat_icon)
            contentDescription = item.imageUri?.lastPathSegment
            // Shown faded until its upload has finished.
            alpha = if (item.isUploading) 0.5f else 1f
            setOnClickListener { onItemClick(holder.bindingAdapterPosition, item) }
        }
    }
}
