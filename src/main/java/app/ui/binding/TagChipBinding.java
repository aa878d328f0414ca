/*
 * Binds a Tag to a chip. Setting a dirty bit marks the binding stale, and f0 later clears the bits
 * under a lock and writes the tag's name to the chip when bit 0 or bit 1 is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.Tag;
import com.google.android.material.chip.Chip;

public final class TagChipBinding extends TagItemBinding {

	@NonNull
	public final Chip chip;

	public long mDirtyFlags = -1;

	public TagChipBinding(@NonNull View root_) {
		super(root_, null);
		final Object[] bindings = l0(root_, 1, null, null);
		this.chip = (Chip) bindings[0];
		this.chip.setTag(null);
		root_.setTag(R.id.dataBinding, this);
		j0();
	}

	@Override
	public void f0() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		final Tag tag = this.mTag;
		// Mask 3 covers bits 0 and 1; after j0 sets 2, 2 & 3 is 2, so the text is written, and a
		// null mTag writes null.
		final long dirtyFlags_tag = dirtyFlags & 3;
		String androidText = null;
		if (dirtyFlags_tag != 0) {
			if (tag != null) {
				androidText = tag.name;
			}
		}
		if (dirtyFlags_tag != 0) {
			e3.f_2.b0(this.chip, androidText);
		}
	}

	@Override
	public boolean i0() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void j0() {
		synchronized (this) {
			this.mDirtyFlags = 2;
		}
		o0();
	}

	@Override
	public boolean m0(int localFieldId, int fieldId, Object object) {
		return false;
	}
}
