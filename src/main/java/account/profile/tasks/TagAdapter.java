/*
 * Shows Tag items in a RecyclerView. onCreateViewHolder inflates R.layout.item_tag through
 * BindingUtil into a TagItemBinding and wraps it in a TagViewHolder. onBindViewHolder then pushes
 * the Tag at each position into that holder's binding. ListAdapter holds the item list and
 * compares lists with DIFF_CALLBACK.
 */
package account.profile.tasks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TagChipBinding;
import app.ui.binding.TagItemBinding;
import checks.Checks;
import app.collect.BindingUtil;
import app.payment.PaymentDiffCallback;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.Tag;

public final class TagAdapter extends ListAdapter {

   public static final PaymentDiffCallback DIFF_CALLBACK = new PaymentDiffCallback(1);

   public TagAdapter() {
      super(DIFF_CALLBACK);
   }

   @Override
   public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
      TagViewHolder tagHolder = (TagViewHolder) holder;
      Checks.checkNotNullParameter(tagHolder, "holder");
      Tag item = (Tag) this.getItem(position);
      // A null item leaves the holder's views untouched, so they keep whatever they last showed.
      if (item != null) {
         TagChipBinding b = (TagChipBinding) tagHolder.binding;
         b.mTag = item;
         // The dirty flag is set under the binding's own lock. After that a rebind is requested
         // and executePendingBindings is called, all before onBindViewHolder returns.
         synchronized(b) {
            b.mDirtyFlags |= 1L;
         }

         b.notifyPropertyChanged(7);
         b.requestRebind();
         tagHolder.binding.executePendingBindings();
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
      Checks.checkNotNullParameter(parent, "parent");
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      Checks.checkNotNullExpressionValue(layoutInflater, "from(...)");
      int inflateId = TagItemBinding.INFLATE_ID;
      TagItemBinding b = (TagItemBinding) BindingUtil.inflate(layoutInflater, R.layout.item_tag, parent, false);
      Checks.checkNotNullExpressionValue(b, "inflate(...)");
      return new TagViewHolder(b);

   }

}
