/*
 * Holds a row whose root is a LinearLayout and whose switch has the switch_enable_biometric id;
 * bind casts the given view to LinearLayout and gets the switch through Views.need.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.materialswitch.MaterialSwitch;

public final class SwitchRowBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final MaterialSwitch switchCompat;

  public SwitchRowBinding(LinearLayout rootView, MaterialSwitch switchView) {
    this.rootView = rootView;
    this.switchCompat = switchView;
  }

  public static SwitchRowBinding bind(View view) {
    return new SwitchRowBinding((LinearLayout) view, Views.need(view, com.caltelin.androidApp.Driver.R.id.switch_enable_biometric));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
