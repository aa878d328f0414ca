/*
 * Abstract base that holds an optional Tag in mTag, which TagChipBinding reads, and passes flags 0
 * to its superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.caltelin.driver.data.models.Tag;

public abstract class TagItemBinding extends y0.g_2 {

	public final static int DEFAULT_FLAGS = (0);
	public static final int INFLATE_ID = 0;

	@Nullable
	public Tag mTag;

	public TagItemBinding(View root_, Object bindingComponent) {
		super(root_, DEFAULT_FLAGS, bindingComponent);
	}
}
