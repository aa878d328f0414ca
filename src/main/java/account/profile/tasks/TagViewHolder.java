/*
 * Wraps a TagItemBinding so TagAdapter can reach the binding from each holder it creates.
 */
package account.profile.tasks;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TagItemBinding;

public final class TagViewHolder extends RecyclerView.ViewHolder {
   public final TagItemBinding binding;

   public TagViewHolder(TagItemBinding binding) {
      super(binding.w);
      this.binding = binding;
   }
}
