/*
 * Binds one row of the reader list: inflate builds the row from its layout, and bind wraps its
 * icon and name views with the LinearLayout root.
 */
package com.fenvevo.merchant.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevo.merchant.reader.R;

/** View binding of layout sumup_item_reader. */
public final class SumupItemReaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivReaderIcon;

  public final TextView tvReaderName;

  private SumupItemReaderBinding(LinearLayout rootView, ImageView ivReaderIcon, TextView tvReaderName) {
    this.rootView = rootView;
    this.ivReaderIcon = ivReaderIcon;
    this.tvReaderName = tvReaderName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SumupItemReaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false lets parent supply layout params without adding the row. The row
    // is added below only when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.sumup_item_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the icon and then the name; when the throw is reached, id holds the ID of the lookup
   * that failed.
   */
  public static SumupItemReaderBinding bind(View rootView) {
    int id = R.id.ivReaderIcon;
    ImageView ivReaderIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivReaderIcon != null) {
      id = R.id.tvReaderName;
      TextView tvReaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvReaderName != null) {
        return new SumupItemReaderBinding((LinearLayout) rootView, ivReaderIcon, tvReaderName);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
