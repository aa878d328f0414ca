/*
 * Binds the reader-not-found layout. bind finds seven required child views by ID, throws naming
 * the first missing one, and keeps the views as typed public fields beside the LinearLayout root.
 */
package com.fenvevo.merchant.reader.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevo.designlib.circuitui.components.SumUpHeaderBar;
import com.fenvevo.merchant.reader.R;

/** View binding of layout sumup_fragment_reader_not_found. */
public final class SumupFragmentReaderNotFoundBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SumUpHeaderBar headerBar;

  public final ImageView ivIcon;

  public final TextView tvTitle;

  public final TextView tvDescription;

  public final Button btnConnect;

  public final TextView tvHelp;

  public final Button btnNewSetup;

  private SumupFragmentReaderNotFoundBinding(LinearLayout rootView, SumUpHeaderBar headerBar,
      ImageView ivIcon, TextView tvTitle, TextView tvDescription, Button btnConnect,
      TextView tvHelp, Button btnNewSetup) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.btnConnect = btnConnect;
    this.tvHelp = tvHelp;
    this.btnNewSetup = btnNewSetup;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * ids are looked up in order, and views is cast by index in the constructor call, so ids and the
   * casts must keep the same order. Reordering only one of them pairs views with the wrong fields
   * or fails a cast.
   */
  public static SumupFragmentReaderNotFoundBinding bind(View rootView) {
    int[] ids = {R.id.headerBar, R.id.ivIcon, R.id.tvTitle, R.id.tvDescription, R.id.btnConnect,
        R.id.tvHelp, R.id.btnNewSetup};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // getResourceName gives the full package:id/name, so the message shows which child the
        // layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // Throws ClassCastException if the root is not a LinearLayout or if a found view has a
    // different type than its field.
    return new SumupFragmentReaderNotFoundBinding((LinearLayout) rootView, (SumUpHeaderBar) views[0],
        (ImageView) views[1], (TextView) views[2], (TextView) views[3], (Button) views[4],
        (TextView) views[5], (Button) views[6]);
  }
}
