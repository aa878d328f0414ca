/*
 * Binds four text views of a profile edit screen to four StateFlow fields of ProfileViewModel. m0
 * turns a change in flow slots 0 to 3 into bits 0x1, 0x2, 0x4 and 0x8 of dirtyFlags, and j0 sets
 * 0x20. f0 snapshots the flags, reads only the flows whose bits are set and passes each string on
 * with its view. The slot numbers f0 passes with each flow are the indices m0 switches on, so the
 * two must change together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.account.profile.ProfileViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class UpdateMobileNumberBinding extends ProfileEditFieldBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // Maps view ids to their index in the bound views array
  static {
    viewIdMap.put(R.id.inputMobileNumber, 5);
    viewIdMap.put(R.id.btn_update_mobile_number, 6);
    viewIdMap.put(R.id.pBar_update_mobile, 7);
  }

  public UpdateMobileNumberBinding(View viewId) {
    this(viewId, l0(viewId, 8, null, viewIdMap));
  }

  /**
   * views[1] to views[3] fill titleText, subtitleText and valueText, and views[4] goes to the
   * superclass as the edit text.
   */
  private UpdateMobileNumberBinding(View viewId, Object[] views) {
    super(null, viewId, (MaterialButton) views[6],
          (TextInputLayout) views[5], (ProgressBar) views[7],
          (TextInputEditText) views[4]);
    ((LinearLayout) views[0]).setTag(null);
    this.titleText = (MaterialTextView) views[1];
    this.titleText.setTag(null);
    this.subtitleText = (MaterialTextView) views[2];
    this.subtitleText.setTag(null);
    this.valueText = (MaterialTextView) views[3];
    this.valueText.setTag(null);
    this.etInput.setTag(null);
    viewId.setTag(R.id.dataBinding, this);
    j0();
  }

  /**
   * -1 sets every bit, but the constructor's j0 call replaces it with 0x20 before the constructor
   * returns.
   */
  public long dirtyFlags = -1;
  public final MaterialTextView titleText;
  public final MaterialTextView subtitleText;
  public final MaterialTextView valueText;

  @Override
  public final boolean i0() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void j0() {
    synchronized (this) {
        dirtyFlags = 0x20L;
    }
    o0();
  }

  @Override
  public final boolean m0(int index, int varId, @Nullable Object valueDummy) {
    // The index is the slot number f0 passes with each flow: 0 documentsState, 1 balanceState, 2
    // emailValidation, 3 earningsState; only varId 0 marks a bit, and anything else returns false.
    switch (index) {
      case 0 :
        kotlinx.coroutines.flow.StateFlow documentsState = (kotlinx.coroutines.flow.StateFlow) valueDummy;
        if (varId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
      case 1 :
        kotlinx.coroutines.flow.StateFlow balanceState = (kotlinx.coroutines.flow.StateFlow) valueDummy;
        return onChangeSecondField(varId);
      case 2 :
        kotlinx.coroutines.flow.StateFlow emailValidation = (kotlinx.coroutines.flow.StateFlow) valueDummy;
        return onChangeThirdField(varId);
      case 3 :
        kotlinx.coroutines.flow.StateFlow earningsState = (kotlinx.coroutines.flow.StateFlow) valueDummy;
        return onChangeFourthField(varId);
    }
    return false;
  }
  /**
   * Slot 1 helper: sets bit 0x2, so the next f0 refreshes valueText.
   */
  public final boolean onChangeSecondField(int varId) {
    if (varId == 0) {
        synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
    }
    return false;
  }
  /**
   * Slot 3 helper: bit 0x8 drives titleText.
   */
  public final boolean onChangeFourthField(int varId) {
    if (varId == 0) {
        synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
    }
    return false;
  }
  /**
   * Slot 2 helper: bit 0x4 drives the edit text.
   */
  public final boolean onChangeThirdField(int varId) {
    if (varId == 0) {
        synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
    }
    return false;
  }

  @Override
  public final void f0() {
    long dirtyFlags = 0;
    // Snapshot and reset under one lock, so a bit that m0 sets on another thread is kept for this
    // pass or for the next one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String responseGet = null;
    kotlinx.coroutines.flow.StateFlow scan = null;
    String projectDescriptionGet = null;
    kotlinx.coroutines.flow.StateFlow mobileNumber = null;
    String mobileNumberGet = null;
    String scanGet = null;
    // vm is read once into a local, so every block below works on the same model even if the field
    // changes during the pass.
    ProfileViewModel viewModel = vm;
    kotlinx.coroutines.flow.StateFlow projectDescription = null;
    kotlinx.coroutines.flow.StateFlow response = null;

    // Each inner mask pairs one flow bit with 0x10 and 0x20, so a flags value holding either of
    // those bits refreshes all four views, while a single flow bit refreshes one view. Example:
    // dirtyFlags 0x4 passes only 0x34, so emailValidation is read and etInput updated, and the
    // other three views keep their text.
    if ((dirtyFlags & 0x3fL) != 0) {
            // read viewModel.documentsState.getValue()
        if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.documentsState
                        scan = viewModel.documentsState;
                    }
                    v7.h_2.z(this, 0, scan);


                    if (scan != null) {
                        // read viewModel.documentsState.getValue()
                        projectDescriptionGet = (String) scan.getValue();
                    }
                }
            // read viewModel.balanceState.getValue()
        if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.balanceState
                        projectDescription = viewModel.balanceState;
                    }
                    v7.h_2.z(this, 1, projectDescription);


                    if (projectDescription != null) {
                        // read viewModel.balanceState.getValue()
                        responseGet = (String) projectDescription.getValue();
                    }
                }
            // read viewModel.emailValidation.getValue()
        if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailValidation
                        mobileNumber = viewModel.emailValidation;
                    }
                    v7.h_2.z(this, 2, mobileNumber);


                    if (mobileNumber != null) {
                        // read viewModel.emailValidation.getValue()
                        mobileNumberGet = (String) mobileNumber.getValue();
                    }
                }
            // read viewModel.earningsState.getValue()
        if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.earningsState
                        response = viewModel.earningsState;
                    }
                    v7.h_2.z(this, 3, response);


                    if (response != null) {
                        // read viewModel.earningsState.getValue()
                        scanGet = (String) response.getValue();
                    }
                }
        }
        // Views are written after all flows are read, each under the same mask that guarded
        // reading its value, so a view gets null only when its flow or the model is null.
        if ((dirtyFlags & 0x38L) != 0) {
            e3.f_2.b0(this.titleText, scanGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            e3.f_2.b0(this.subtitleText, projectDescriptionGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            e3.f_2.b0(this.valueText, responseGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            e3.f_2.b0(this.etInput, mobileNumberGet);
        }
  }
}
