package adapter

import app.booking.UploadChatImages
import preview.MediaPreviewAdapter

/** The chat screen's name for the picked images' preview, [MediaPreviewAdapter]. */
class SelectedMediaPreviewRecyclerAdapter(
    onItemClick: (Int, UploadChatImages) -> Unit,
) : MediaPreviewAdapter(onItemClick)
