/*
 * Binds one ItemModel to a row of two text views, copying the item's title and subtitle into them
 * when f0 runs. A dirtyFlags long, locked on this, records pending work: f0 takes and clears it,
 * i0 reports it and j0 resets it to a full refresh. An empty subtitle hides its view but keeps its
 * space.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.textview.MaterialTextView;

import app.booking.ItemModel;

public final class ItemBinding extends ItemBindingBase {

    public final TextView subtitleText;
    public final MaterialTextView titleText;

    public long dirtyFlags;

    public ItemBinding(View view) {
        this(view, y0.g_2.l0(view, 3, null, null));
    }

    private ItemBinding(View context, Object[] bindings) {
        super(context, null);
        // -1 sets every bit, but j0 at the end of the constructor overwrites it with 2, so a new
        // binding holds 2 and its first f0 writes both views.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText = (MaterialTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        context.setTag(R.id.dataBinding, this);
        j0();
    }

    @Override
    public final void f0() {
        long localizeType;
        String subtitle = null;
        int visibility = 0;
        synchronized (this) {
            localizeType = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        long dirtyMask = localizeType & 3L;
        String title = null;
        ItemModel item = this.item;
        if (dirtyMask != 0L) {
            if (item != null) {
                title = item.title;
                subtitle = item.subtitle;
            }
            boolean isEmpty = android.text.TextUtils.isEmpty(subtitle);
            if (dirtyMask != 0L) {
                localizeType |= isEmpty ? 8L : 4L;
            }
            if (isEmpty) {
                // 4 is View.INVISIBLE and 0 is View.VISIBLE; a null item leaves subtitle null,
                // which TextUtils.isEmpty counts as empty, so the subtitle hides.
                visibility = 4;
            }
        }
        if ((localizeType & 3L) != 0L) {
            e3.f_2.b0(titleText, title);
            e3.f_2.b0(subtitleText, subtitle);
            subtitleText.setVisibility(visibility);
        }
    }

    @Override
    public final boolean i0() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j0() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        o0();
    }

    @Override
    public final boolean m0(int dataBindingInfoIndex, int fieldIndex, Object observable) {
        return false;
    }

}
