package adapter

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** The images picked for the next message, shown above the input; a tap removes one. */
class SelectedMediaPreviewRecyclerAdapter(
    private val onRemove: (Uri) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedMedia: MutableList<Uri>? = ArrayList()

    fun submit(uris: List<Uri>) {
        selectedMedia = ArrayList(uris)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = selectedMedia?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val size = (64 * parent.resources.displayMetrics.density).toInt()
        return object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val uri = selectedMedia?.getOrNull(position) ?: return
        (holder.itemView as ImageView).apply {
            setImageURI(uri)
            contentDescription = uri.lastPathSegment
            setOnClickListener {
                selectedMedia?.remove(uri)
                notifyDataSetChanged()
                onRemove(uri)
            }
        }
    }
}
