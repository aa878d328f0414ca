package account.profile.tasks;

import androidx.recyclerview.widget.DiffUtil;

import com.caltelin.driver.data.models.Tag;

/** The tag list's comparison (the tags case of the shared list callback, which waits with the chat items it names): a tag is known by its name. */
public final class TagDiffCallback extends DiffUtil.ItemCallback<Tag> {
    @Override
    public boolean areItemsTheSame(Tag oldItem, Tag newItem) {
        return gd.c_2.b(oldItem.name, newItem.name);
    }

    @Override
    public boolean areContentsTheSame(Tag oldItem, Tag newItem) {
        return gd.c_2.b(oldItem, newItem);
    }
}
