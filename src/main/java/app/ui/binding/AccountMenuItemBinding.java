/*
 * Wraps an inflated account menu item, keeping its root, icon and title views for direct access.
 * inflate looks up each child by id and builds the binding with layout variant 0, and getRoot uses
 * that variant to return the root as a MaterialCardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class AccountMenuItemBinding implements androidx.viewbinding.ViewBinding {
  public final View rootView;

  public final ImageView iconView;

  public final MaterialTextView titleView;

  public AccountMenuItemBinding(View rootView, ImageView iconView, MaterialTextView titleView, int layoutVariant) {
    this.layoutVariant = layoutVariant;
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Variant 0 casts the root to MaterialCardView, so a root of another type throws
    // ClassCastException here; any other value returns the root unchanged.
    switch (layoutVariant) {
      case 0:
        return (MaterialCardView) rootView;
      default:
        return rootView;
    }
  }

  @NonNull
  public static AccountMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the caller adds the
    // view itself.
    View rootView = inflater.inflate(R.layout.item_account_menu, parent, false);
    int id;
    // id always holds the id just looked up, so a break out of this block lets the code after it
    // name the missing view in the exception.
    missingId: {
      id = R.id.img_menu_item_icon;
      ImageView iconView = (ImageView) v7.f_2.o(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.lbl_menu_item_title;
      MaterialTextView titleView = (MaterialTextView) v7.f_2.o(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new AccountMenuItemBinding((MaterialCardView) rootView, iconView, titleView, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  // Selects which layout this binding wraps
  public final int layoutVariant;
}
