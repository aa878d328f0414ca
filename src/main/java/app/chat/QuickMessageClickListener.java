package app.chat;

import android.view.View;

import java.util.List;

import lang.Intrinsics;

/**
 * Click handler for one quick-message row. The bound position is resolved against the captured
 * list only when the click happens, and the entry is passed to the holder's onSelected or
 * onDeleted callback depending on classId.
 */
public final class QuickMessageClickListener implements View.OnClickListener {
    public final int classId;
    public final QuickMessageViewHolder viewHolder;
    public final List messages;
    public final int position;

    public QuickMessageClickListener(QuickMessageViewHolder quickMessageViewHolder, List list, int position, int classId) {
        this.classId = classId;
        this.viewHolder = quickMessageViewHolder;
        this.messages = list;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        int position = this.position;
        List list = this.messages;
        QuickMessageViewHolder quickMessageViewHolder = this.viewHolder;
        // 0 selects the entry, and every other value deletes it. A position past the end of the
        // captured list throws IndexOutOfBoundsException from list.get.
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(quickMessageViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(list, "$messagesList");
                quickMessageViewHolder.onSelected.invoke(list.get(position));
                return;
            default:
                Intrinsics.checkNotNullParameter(quickMessageViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(list, "$messagesList");
                quickMessageViewHolder.onDeleted.invoke(list.get(position));
                return;
        }
    }
}
