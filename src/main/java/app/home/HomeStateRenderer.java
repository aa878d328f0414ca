/*
 * Renders home-fragment UI state from flows, and collectorId decides which views a collector
 * drives. Id 0 ignores the state and picks the location icon from whether location services are
 * on. Id 1 toggles the loading spinner and start-shift controls; for a successful MobileState it
 * also lays out the shift button, timer card, status icon and request panel, and updates the
 * app-config active state. Any other id toggles the same loading controls and reacts to an
 * OnlineChange result or a failure. emit never suspends.
 */
package app.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.MobileState;
import com.caltelin.driver.ui.home.AppConfigViewModel;
import com.caltelin.driver.ui.home.HomeFragment;
import com.google.android.material.textview.MaterialTextView;

import app.booking.DriverStatus;
import app.booking.NoRequestKind;
import app.booking.OnlineChange;
import app.booking.RequestKind;
import app.di.FailureState;
import app.di.ProgressState;
import app.di.SuccessState;
import app.di.UiState;
import app.ui.binding.FragmentHomeBinding;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.widget.TextViewCompat;
import runtime.Intrinsics;
import app.home.shift.ShiftEndTimePickerDialog;

public final class HomeStateRenderer implements FlowCollector {

    /**
     * Fixed at construction. The values 0 and 1 select their own branches in render, and every
     * other value falls to the default branch.
     */
    public final int collectorId;

    public final HomeFragment fragment;

    public HomeStateRenderer(HomeFragment homeFragment, int i) {
        this.collectorId = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.collectorId) {
            case 0:
                return render((UiState) obj);
            case 1:
                return render((UiState) obj);
            default:
                return render((UiState) obj);
        }
    }

    public final Unit render(UiState uiState) {
        Unit unit = Unit.INSTANCE;
        switch (this.collectorId) {
            case 0: {
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The question-mark icon is the fallback. It is replaced by the my-location icon
                // only when LocationManagerCompat reports location enabled.
                int iconRes = R.drawable.ic_baseline_question_mark_24;
                if (LocationManagerCompat.isLocationEnabled(requireContext.getSystemService(android.location.LocationManager.class))) {
                    iconRes = R.drawable.ic_baseline_my_location_24;
                }
                FragmentHomeBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.locationIcon.setImageResource(iconRes);
                return unit;
            }
            // The enable and spinner updates run for every state; the layout below runs only for a
            // success.
            case 1: {
                FragmentHomeBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                // While a request is in progress, the start-shift button and timer card are
                // disabled and the spinner is VISIBLE. Otherwise the spinner is GONE.
                boolean inProgress = uiState instanceof ProgressState;
                boolean enabled = !inProgress;
                binding.btnStartShift.setEnabled(enabled);
                binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                View progressBar = binding.progressBarMobileState;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBarMobileState");
                if (inProgress) {
                    if (progressBar.getVisibility() != View.VISIBLE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                } else if (progressBar.getVisibility() != View.GONE) {
                    progressBar.setVisibility(View.GONE);
                }
                binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.cardOnlineTimer.setEnabled(enabled);
                // Failure and progress states stop after the enable and spinner updates above.
                // Only a success result changes the layout below.
                if (uiState instanceof SuccessState) {
                    // Collector 1 must be fed MobileState success data; any other non-null payload
                    // throws ClassCastException here.
                    MobileState mobileState = (MobileState) ((SuccessState) uiState).data;
                    binding = this.fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View view = binding.btnStartShift;
                    Intrinsics.checkNotNullExpressionValue(view, "btnStartShift");
                    // The start-shift button and the timer card are complementary. OFFLINE shows
                    // the button and hides the card, and any other status does the reverse.
                    DriverStatus firstStatus = mobileState.status;
                    DriverStatus offline = DriverStatus.OFFLINE;
                    if (firstStatus == offline) {
                        if (view.getVisibility() != View.VISIBLE) {
                            view.setVisibility(View.VISIBLE);
                        }
                    } else if (view.getVisibility() != View.GONE) {
                        view.setVisibility(View.GONE);
                    }
                    binding = this.fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View view2 = binding.cardOnlineTimer;
                    Intrinsics.checkNotNullExpressionValue(view2, "cardOnlineTimer");
                    DriverStatus status = mobileState.status;
                    if (status != offline) {
                        if (view2.getVisibility() != View.VISIBLE) {
                            view2.setVisibility(View.VISIBLE);
                        }
                    } else if (view2.getVisibility() != View.GONE) {
                        view2.setVisibility(View.GONE);
                    }
                    // On a break, the label gets the taxi-alert icon tinted with the break colour.
                    // Otherwise it gets the status icon tinted with the colour resource returned
                    // by the status's getColorResId, so each status supplies its own tint.
                    if (mobileState.isOnBreak()) {
                        binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        AppCompatTextView label = binding.lblOnlineTimer;
                        Intrinsics.checkNotNullExpressionValue(label, "lblOnlineTimer");
                        // The icon goes in the start (left) slot, and 0 clears the top, right and
                        // bottom drawables.
                        label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_taxi_alert_24, 0, 0, 0);
                        binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        MaterialTextView materialTextView = binding.lblOnlineTimer;
                        Intrinsics.checkNotNullExpressionValue(materialTextView, "lblOnlineTimer");
                        Context context = materialTextView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        TextViewCompat.setCompoundDrawableTintList(materialTextView, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.icon_tint_allocation_break)));
                    } else {
                        binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        AppCompatTextView label = binding.lblOnlineTimer;
                        Intrinsics.checkNotNullExpressionValue(label, "lblOnlineTimer");
                        label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_status_18, 0, 0, 0);
                        binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        MaterialTextView materialTextView2 = binding.lblOnlineTimer;
                        Intrinsics.checkNotNullExpressionValue(materialTextView2, "lblOnlineTimer");
                        int colorRes = status.getColorResId();
                        Context context = materialTextView2.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        TextViewCompat.setCompoundDrawableTintList(materialTextView2, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
                    }
                    // Every success publishes the current request kind paired with false to the
                    // view model, whether or not anything changed.
                    AppConfigViewModel model = this.fragment.getAppConfigViewModel();
                    RequestKind kind = mobileState.getRequestKind();
                    Boolean bool = Boolean.FALSE;
                    Pair item = new Pair(kind, bool);
                    model.activeState.setValue(item);
                    binding = this.fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View panelRoot = binding.panelBinding.root;
                    Intrinsics.checkNotNullExpressionValue(panelRoot, "getRoot(...)");
                    // If the status is OFFLINE, the panel is hidden whatever the request kind. A
                    // non-OFFLINE status with NoRequestKind also hides it. Only a non-OFFLINE
                    // status with any other request kind shows it.
                    if (status != offline && !Intrinsics.areEqual(mobileState.getRequestKind(), NoRequestKind.INSTANCE)) {
                        if (panelRoot.getVisibility() != View.VISIBLE) {
                            panelRoot.setVisibility(View.VISIBLE);
                        }
                    } else if (panelRoot.getVisibility() != View.GONE) {
                        panelRoot.setVisibility(View.GONE);
                    }
                    // btnLanraTro is only ever hidden here, when the status is OFFLINE. For any
                    // other status its visibility is left unchanged by this method.
                    if (status == offline) {
                        binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        View lanraTro = binding.btnLanraTro;
                        Intrinsics.checkNotNullExpressionValue(lanraTro, "btnLanraTro");
                        if (lanraTro.getVisibility() != View.GONE) {
                            lanraTro.setVisibility(View.GONE);
                        }
                    }
                }
                return unit;
            }
            // Default branch: handles success data that may be an OnlineChange, plus failures.
            default: {
                FragmentHomeBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Same loading rule as id 1, applied in a different order. While in progress the
                // spinner is VISIBLE and both controls are disabled; otherwise the spinner is GONE
                // and both controls are enabled.
                View progressBar = binding.progressBarMobileState;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBarMobileState");
                boolean inProgress = uiState instanceof ProgressState;
                if (inProgress) {
                    if (progressBar.getVisibility() != View.VISIBLE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                } else if (progressBar.getVisibility() != View.GONE) {
                    progressBar.setVisibility(View.GONE);
                }
                binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                boolean enabled = !inProgress;
                binding.btnStartShift.setEnabled(enabled);
                binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.cardOnlineTimer.setEnabled(enabled);
                if (uiState instanceof SuccessState) {
                    Object obj = ((SuccessState) uiState).data;
                    // Only an OnlineChange whose shift has a null estEndTime opens the end-time
                    // picker. Other success data, or a shift that already has an end time, does
                    // nothing.
                    if (obj instanceof OnlineChange && ((OnlineChange) obj).shift.estEndTime == null) {
                        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        // Any fragment already under this tag goes through a transaction on the
                        // child manager first; the picker opens as Start shift opens it (eight hours on).
                        Fragment existing = childFragmentManager.findFragmentByTag("tag_shift_end_time_picker_dialog");
                        if (existing != null) {
                            // commit() schedules the removal instead of running it immediately.
                            // When no fragment has the tag, no transaction is made.
                            childFragmentManager.beginTransaction().remove(existing).commit();
                        }
                        ShiftEndTimePickerDialog.Companion.getClass();
                        ((com.caltelin.driver.ui.home.HomeActivity) this.fragment.requireActivity()).showShiftEndTimeDialog();
                    }
                } else if (uiState instanceof FailureState) {
                    Context requireContext2 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    // Failures show their message in a short toast.
                    Toast.makeText(requireContext2, ((FailureState) uiState).message, Toast.LENGTH_SHORT).show();
                }
                return unit;
            }
        }
    }
}
