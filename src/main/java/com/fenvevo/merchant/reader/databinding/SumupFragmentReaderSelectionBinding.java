/*
 * Binds the reader-selection layout: bind finds the header bar and the reader list by ID and wraps
 * them with the LinearLayout root.
 */
package com.fenvevo.merchant.reader.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevo.designlib.circuitui.components.SumUpHeaderBar;
import com.fenvevo.merchant.reader.R;

/** View binding of layout sumup_fragment_reader_selection. */
public final class SumupFragmentReaderSelectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SumUpHeaderBar headerBar;

  public final RecyclerView rvReaderList;

  private SumupFragmentReaderSelectionBinding(LinearLayout rootView, SumUpHeaderBar headerBar,
      RecyclerView rvReaderList) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.rvReaderList = rvReaderList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * id is updated before each lookup, so the single throw below names whichever view was missing
   * first. A new view needs another nested lookup that also sets id.
   */
  public static SumupFragmentReaderSelectionBinding bind(View rootView) {
    int id = R.id.headerBar;
    SumUpHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
    if (headerBar != null) {
      id = R.id.rvReaderList;
      RecyclerView rvReaderList = ViewBindings.findChildViewById(rootView, id);
      if (rvReaderList != null) {
        // The root is cast unchecked and must be a LinearLayout, or a ClassCastException follows.
        return new SumupFragmentReaderSelectionBinding((LinearLayout) rootView, headerBar, rvReaderList);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
