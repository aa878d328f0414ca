/*
 * Binds the booking detail screen: four buttons, a signature image, a ReactiveLayout and five
 * included child bindings are driven by StateFlows on a BookingDetailViewModel and by a
 * BookingDetailListener held in sheetViewModel. Each observed flow has a local field id, and m0
 * routes that id to a handler that ORs one bit into mDirtyFlags. f0 later snapshots and clears
 * those bits, reads only the flows whose bits are set and updates only the matching views. j0
 * requests a full rebind by setting bit 0x20000, which every guard in f0 includes. Button clicks
 * come back through onClick, which switches on ids 1 to 4 and calls into the BookingDetailFragment
 * behind the listener.
 */
package app.ui.binding;

import com.google.android.material.snackbar.Snackbar;
import android.location.Location;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.booking.detail.BookingDetailFragmentArgs;
import app.booking.detail.BookingDetailListener;
import app.booking.detail.BookingDialogAction;
import bookingdetail.BookingEvent;
import app.booking.detail.SubmitLocationJob;
import app.datepicker.ClickHandler;
import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.MobileState;
import com.caltelin.driver.ui.booking.detail.BookingDetailFragment;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;
import com.caltelin.driver.widgets.ReactiveLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import app.booking.DriverStatus;
import app.di.UiState;

public final class ViewBookingDetailBinding extends BookingActionsBaseBinding implements ClickHandler {

    /**
     * Include table for the 13 binding slots, filled in the static block and passed to l0 by the
     * public constructor.
     */
    public static final q4.g_2 sIncludes;

    // included layouts sit at binding indexes 8 to 12
    static {
        // Row 1 of the three parallel tables lists the five included layouts; name, slot and
        // layout id must sit at the same position, so view_booking_cost_breakdown pairs with slot
        // 10 and R.layout.view_booking_cost_breakdown.
        sIncludes = new q4.g_2(13);
        ((String[][]) sIncludes.v)[1] = new String[]{"view_booking_detail", "view_booking_upcoming_cost_breakdown", "view_booking_cost_breakdown", "view_customer_signature", "view_booking_expenses"};
        ((int[][]) sIncludes.w)[1] = new int[]{8, 9, 10, 11, 12};
        ((int[][]) sIncludes.x)[1] = new int[]{R.layout.view_booking_detail, R.layout.view_booking_upcoming_cost_breakdown, R.layout.view_booking_cost_breakdown, R.layout.view_customer_signature, R.layout.view_booking_expenses};
    }

    /**
     * One bit per input, set by the onChange handlers, m0 and setViewModel, and consumed by f0; it
     * starts at -1, but the constructor's final j0 replaces it with 0x20000.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created once in the constructor and attached to the buttons on a full rebind; the first
     * constructor argument of each listener is the id that onClick switches on.
     */
    public final BindingClickListener mCallbackStart;
    public final BindingClickListener mCallbackCost;
    public final BindingClickListener mCallbackBack;
    public final BindingClickListener mCallbackSignature;

    public ViewBookingDetailBinding(View rootView) {
        // l0 receives the root, 13 slots and the include table; the array it returns feeds the
        // private constructor.
        this(rootView, y0.g_2.l0(rootView, 13, sIncludes, null));
    }

    private ViewBookingDetailBinding(View rootView, Object[] bindings) {
        // Slots: 0 ReactiveLayout, 1 ConstraintLayout, 2 ShapeableImageView, 3 to 6
        // MaterialButtons, 7 shimmer, 8 to 12 included bindings. Each cast must match what the
        // slot holds; for example, slot 10 holds the view_booking_cost_breakdown include and is
        // cast to CostBreakdownBaseBinding.
        super(null, rootView, (MaterialButton) bindings[3], (MaterialButton) bindings[6], (MaterialButton) bindings[5], (MaterialButton) bindings[4], (BookingDetailBaseBinding) bindings[8], (ExpenseListBinding) bindings[12], (CostBreakdownBaseBinding) bindings[10], (BookingDetailActionsBinding) bindings[11], (BookingDetailBinding) bindings[9], (ShapeableImageView) bindings[2], (ReactiveLayout) bindings[0]);
        this.buttonI.setTag(null);
        this.buttonJ.setTag(null);
        this.buttonK.setTag(null);
        this.buttonL.setTag(null);
        // Each included binding is registered as contained only when its slot held one.
        y0.g_2 detailBinding = this.detailBinding;
        if (detailBinding != null) {
            setContainedBinding(detailBinding);
        }
        y0.g_2 actionsBinding = this.actionsBinding;
        if (actionsBinding != null) {
            setContainedBinding(actionsBinding);
        }
        y0.g_2 costBreakdownBinding = this.costBreakdownBinding;
        if (costBreakdownBinding != null) {
            setContainedBinding(costBreakdownBinding);
        }
        y0.g_2 paymentBinding = this.paymentBinding;
        if (paymentBinding != null) {
            setContainedBinding(paymentBinding);
        }
        y0.g_2 notesBinding = this.notesBinding;
        if (notesBinding != null) {
            setContainedBinding(notesBinding);
        }
        this.imageView.setTag(null);
        Object shimmer = bindings[7];
        if (shimmer != null) {
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) (View) shimmer;
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.reactiveLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.mCallbackStart = new BindingClickListener(3, 0, this);
        this.mCallbackCost = new BindingClickListener(4, 0, this);
        this.mCallbackBack = new BindingClickListener(1, 0, this);
        this.mCallbackSignature = new BindingClickListener(2, 0, this);
        // j0 runs last, after the four listeners exist, because the full rebind it requests
        // attaches them to the buttons.
        j0();
    }

    /**
     * Like the other handlers, this accepts only fieldId 0; any other id returns false and leaves
     * mDirtyFlags untouched. Bit 0x4000 makes f0 reread expensesEnabled and reset the visibility
     * of costBreakdownBinding.w.
     */
    public final boolean onChangeExpensesEnabled(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // The lock pairs with f0's snapshot-and-clear, so a bit set while f0 is running survives
        // for the next pass.
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x4000L;
        }
        return true;
    }

    /**
     * Bit 0x2000 makes f0 reread costVisible and apply it to the visibility of paymentBinding.w.
     */
    public final boolean onChangeCostVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x2000L;
        }
        return true;
    }

    /**
     * Bit 0x200 makes f0 reread statusText, which drives the visibility of actionsBinding.w.
     */
    public final boolean onChangeStatusText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x200L;
        }
        return true;
    }

    /**
     * Bit 0x400 makes f0 reread rideStatus, which drives buttonK's visibility.
     */
    public final boolean onChangeRideStatus(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x400L;
        }
        return true;
    }

    /**
     * Bit 0x1000 makes f0 reread signatureUrl and build a new image request for imageView.
     */
    public final boolean onChangeSignatureState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x1000L;
        }
        return true;
    }

    /**
     * Local field 2 is the loadingState flow; bit 4 makes f0 recompute the visibility shared by
     * buttonL and notesBinding.w.
     */
    public final boolean onChangeDetailTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 4L;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        boolean hasListener = false;
        BookingDetailFragment bookingDetailFragment;
        switch (sourceId) {
            case 1:
                BookingDetailListener alertListener = this.sheetViewModel;
                if (alertListener != null) {
                    hasListener = true;
                }
                if (hasListener) {
                    bookingDetailFragment = (BookingDetailFragment) alertListener;
                    bookingDetailFragment.getClass();
                    // Case 1 asks the fragment to show an alert whose action is a
                    // BookingDialogAction with code 1.
                    bookingDetailFragment.showAlert(new BookingDialogAction(bookingDetailFragment, 1));
                }
                return;
            case 2:
                BookingDetailListener startListener = this.sheetViewModel;
                if (startListener != null) {
                    hasListener = true;
                }
                if (hasListener) {
                    bookingDetailFragment = (BookingDetailFragment) startListener;
                    // Case 2 checks in order for no MobileState, a driver that is OFFLINE or
                    // ON_BREAK, and then no last location. Each failure shows a short Snackbar
                    // anchored to buttonL with its own message and returns.
                    MobileState mobileState = bookingDetailFragment.getHomeViewModel().currentState();
                    // A null state gets err_msg_generic rather than the offline message.
                    if (mobileState == null) {
                        y0.g_2 binding = bookingDetailFragment.binding;
                        gd.c_2.f(binding);
                        View view = ((BookingActionsBaseBinding) binding).buttonL;
                        gd.c_2.h(view, "btnStartRide");
                        String string = view.getContext().getString(R.string.err_msg_generic);
                        gd.c_2.h(string, "getString(...)");
                        Snackbar snackbar = Snackbar.make(view, string, Snackbar.LENGTH_SHORT);
                        snackbar.setAnchorView(view);
                        snackbar.show();
                        return;
                    }
                    DriverStatus offlineStatus = DriverStatus.OFFLINE;
                    DriverStatus driverStatus = mobileState.status;
                    // Any status other than OFFLINE and ON_BREAK passes; a status of ON_BREAK
                    // falls through to the err_start_ride_offline branch below.
                    if (driverStatus != offlineStatus && driverStatus != DriverStatus.ON_BREAK) {
                        Location lastLocation = bookingDetailFragment.getHomeViewModel().getLastLocation();
                        if (lastLocation != null) {
                            BookingDetailViewModel bookingDetailViewModel = bookingDetailFragment.getBookingDetailViewModel();
                            // Only when a location exists are its latitude and longitude put into
                            // a LatLng and passed, together with the detail view model, inside a
                            // SubmitLocationJob.
                            LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                            n4_2.B(n4_2.w(bookingDetailViewModel), null, 0, new SubmitLocationJob(bookingDetailViewModel, latLng, null), 3);
                        } else {
                            y0.g_2 binding = bookingDetailFragment.binding;
                            gd.c_2.f(binding);
                            View view = ((BookingActionsBaseBinding) binding).buttonL;
                            gd.c_2.h(view, "btnStartRide");
                            String string = view.getContext().getString(R.string.err_start_ride_no_location);
                            gd.c_2.h(string, "getString(...)");
                            Snackbar snackbar = Snackbar.make(view, string, Snackbar.LENGTH_SHORT);
                            snackbar.setAnchorView(view);
                            snackbar.show();
                            return;
                        }
                    } else {
                        y0.g_2 binding = bookingDetailFragment.binding;
                        gd.c_2.f(binding);
                        View view = ((BookingActionsBaseBinding) binding).buttonL;
                        gd.c_2.h(view, "btnStartRide");
                        String string = view.getContext().getString(R.string.err_start_ride_offline);
                        gd.c_2.h(string, "getString(...)");
                        Snackbar snackbar = Snackbar.make(view, string, Snackbar.LENGTH_SHORT);
                        snackbar.setAnchorView(view);
                        snackbar.show();
                        return;
                    }
                }
                return;
            case 3:
                BookingDetailListener idleListener = this.sheetViewModel;
                if (idleListener != null) {
                    hasListener = true;
                }
                if (!hasListener) return;
                idleListener.getClass();
                return;
            case 4:
                BookingDetailListener navigationListener = this.sheetViewModel;
                if (navigationListener != null) {
                    hasListener = true;
                }
                if (!hasListener) return;
                bookingDetailFragment = (BookingDetailFragment) navigationListener;
                bookingDetailFragment.getClass();
                androidx.navigation.NavController navController = n4_2.t(bookingDetailFragment);
                // Case 4 reads bookingId from the fragment's navigation arguments and navigates
                // with a BookingEvent that carries it.
                String bookingId = ((BookingDetailFragmentArgs) bookingDetailFragment.navArgs.getValue()).bookingId;
                gd.c_2.k(bookingId, "bookingId");
                navController.navigate(new BookingEvent(bookingId));
                return;
            default:
                return;
        }
    }

    @Override
    public final void f0() {
        long dirtyFlags;
        UiState sheetState;
        int loadingVisibility;
        int statusVisibility;
        UiState uiState;
        kotlinx.coroutines.flow.StateFlow flow;
        Integer num;
        String imageUrl;
        int costVisibility;
        int expensesVisibility;
        int rideStatusVisibility;
        int errorVisibility;
        int startVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both inputs are read once into locals, so the whole pass uses one view model and one
        // listener.
        BookingDetailListener bookingDetailListener = this.sheetViewModel;
        BookingDetailViewModel viewModel = this.viewModel;
        // 0x37fc4 is the union of the flow bits (4 and 0x40 through 0x4000) with 0x10000 and
        // 0x20000; when none of them is set, every value takes the defaults in the else branch.
        if ((dirtyFlags & 0x37fc4L) != 0L) {
            if ((dirtyFlags & 0x30004L) != 0L) {
                if (viewModel != null) {
                    flow = viewModel.loadingState;
                } else {
                    flow = null;
                }
                // Local field id 2 here matches case 2 in m0, and the flows below use ids 6 to 14
                // the same way.
                v7.h_2.z(this, 2, flow);
                Boolean loading = null;
                if (flow != null) {
                    loading = (Boolean) flow.getValue();
                }
                // A null view model, a null flow or a null value all count as not loading.
                boolean isLoading = loading != null && loading;

                if ((dirtyFlags & 0x30004L) != 0L) {
                    if (isLoading) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // These are Android visibility values: loading gives 0 (VISIBLE) and anything else
                // gives 8 (GONE), so a flow holding false hides buttonL and notesBinding.w.
                if (!isLoading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }

            if ((dirtyFlags & 0x30040L) != 0L) {
                if (viewModel != null) {
                    flow = viewModel.uiState;
                } else {
                    flow = null;
                }
                v7.h_2.z(this, 6, flow);
                if (flow != null) {
                    uiState = (UiState) flow.getValue();
                } else {
                    uiState = null;
                }
            } else {
                uiState = null;
            }

            if ((dirtyFlags & 0x30080L) != 0L) {
                if (viewModel != null) {
                    flow = viewModel.sheetState;
                } else {
                    flow = null;
                }
                v7.h_2.z(this, 7, flow);
                if (flow != null) {
                    sheetState = (UiState) flow.getValue();
                } else {
                    sheetState = null;
                }
            } else {
                sheetState = null;
            }

            if ((dirtyFlags & 0x30100L) != 0L) {
                if (viewModel != null) {
                    flow = viewModel.startEnabled;
                } else {
                    flow = null;
                }
                v7.h_2.z(this, 8, flow);
                if (flow != null) {
                    num = (Integer) flow.getValue();
                } else {
                    num = null;
                }
                // The same pattern repeats for statusText, rideStatus, errorState, costVisible and
                // expensesEnabled: the Integer value, possibly null, goes through p0, and the
                // result becomes a view visibility.
                startVisibility = y0.g_2.p0(num);
            } else {
                startVisibility = 0;
            }

            if ((dirtyFlags & 0x30200L) != 0L) {
                if (viewModel != null) {
                    flow = viewModel.statusText;
                } else {
                    flow = null;
                }
                v7.h_2.z(this, 9, flow);
                if (flow != null) {
                    num = (Integer) flow.getValue();
                } else {
                    num = null;
                }
                statusVisibility = y0.g_2.p0(num);
            } else {
                statusVisibility = 0;
            }

            if ((dirtyFlags & 0x30400L) != 0L) {
                if (viewModel != null) {
                    flow = viewModel.rideStatus;
                } else {
                    flow = null;
                }
                v7.h_2.z(this, 10, flow);
                if (flow != null) {
                    num = (Integer) flow.getValue();
                } else {
                    num = null;
                }
                rideStatusVisibility = y0.g_2.p0(num);
            } else {
                rideStatusVisibility = 0;
            }

            if ((dirtyFlags & 0x30800L) != 0L) {
                if (viewModel != null) {
                    flow = viewModel.errorState;
                } else {
                    flow = null;
                }
                v7.h_2.z(this, 11, flow);
                if (flow != null) {
                    num = (Integer) flow.getValue();
                } else {
                    num = null;
                }
                errorVisibility = y0.g_2.p0(num);
            } else {
                errorVisibility = 0;
            }

            if ((dirtyFlags & 0x31000L) != 0L) {
                if (viewModel != null) {
                    flow = viewModel.signatureUrl;
                } else {
                    flow = null;
                }
                v7.h_2.z(this, 12, flow);
                if (flow != null) {
                    // This flow holds a String, which is used as the image URL for imageView.
                    imageUrl = (String) flow.getValue();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }

            if ((dirtyFlags & 0x32000L) != 0L) {
                if (viewModel != null) {
                    flow = viewModel.costVisible;
                } else {
                    flow = null;
                }
                v7.h_2.z(this, 13, flow);
                if (flow != null) {
                    num = (Integer) flow.getValue();
                } else {
                    num = null;
                }
                costVisibility = y0.g_2.p0(num);
            } else {
                costVisibility = 0;
            }

            if ((dirtyFlags & 0x34000L) != 0L) {
                if (viewModel != null) {
                    flow = viewModel.expensesEnabled;
                } else {
                    flow = null;
                }
                v7.h_2.z(this, 14, flow);
                if (flow != null) {
                    num = (Integer) flow.getValue();
                } else {
                    num = null;
                }
                expensesVisibility = y0.g_2.p0(num);
            } else {
                expensesVisibility = 0;
            }

        } else {
            expensesVisibility = 0;
            costVisibility = 0;
            loadingVisibility = 0;
            rideStatusVisibility = 0;
            sheetState = null;
            statusVisibility = 0;
            startVisibility = 0;
            errorVisibility = 0;
            imageUrl = null;
            uiState = null;
        }
        // Only a full rebind (bit 0x20000) attaches the listeners, so setViewModel's bit 0x8000
        // alone leaves them as they are. The pairing is buttonI with id 1, buttonJ with id 4,
        // buttonK with id 3 and buttonL with id 2.
        if ((dirtyFlags & 0x20000L) != 0L) {
            this.buttonI.setOnClickListener(this.mCallbackBack);
            this.buttonJ.setOnClickListener(this.mCallbackCost);
            this.buttonK.setOnClickListener(this.mCallbackStart);
            this.buttonL.setOnClickListener(this.mCallbackSignature);
        }
        // Each button's visibility comes from a different flow: buttonI from errorState, buttonJ
        // from startEnabled and buttonK from rideStatus.
        if ((dirtyFlags & 0x30800L) != 0L) {
            this.buttonI.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            this.buttonJ.setVisibility(startVisibility);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            this.buttonK.setVisibility(rideStatusVisibility);
        }
        // buttonL gets the sheetState UiState through BindingAdapters.bindUiState here and the
        // loading visibility below; when both bits are set, the visibility is applied second.
        if ((dirtyFlags & 0x30080L) != 0L) {
            BindingAdapters.bindUiState(this.buttonL, sheetState);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            this.buttonL.setVisibility(loadingVisibility);
            this.notesBinding.w.setVisibility(loadingVisibility);
        }
        // Passes the same view model to four of the included bindings; actionsBinding receives
        // none here.
        if ((dirtyFlags & 0x30000L) != 0L) {
            this.detailBinding.setViewModel(viewModel);
            this.actionsBinding.getClass();
            this.costBreakdownBinding.setViewModel(viewModel);
            this.paymentBinding.setViewModel(viewModel);
            this.notesBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            this.actionsBinding.w.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x34000L) != 0L) {
            this.costBreakdownBinding.w.setVisibility(expensesVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            this.paymentBinding.w.setVisibility(costVisibility);
        }
        // The listener reaches paymentBinding only when setViewModel's bit 0x8000 or a full rebind
        // is pending.
        if ((dirtyFlags & 0x28000L) != 0L) {
            this.paymentBinding.setListener(bookingDetailListener);
        }
        // Runs even when imageUrl is null, handing the URL, the target view and
        // img_map_placeholder to a new request builder each time bit 0x1000 or a rebind bit is
        // set.
        if ((dirtyFlags & 0x31000L) != 0L) {
            ShapeableImageView shapeableImageView = this.imageView;
            gd.c_2.k(shapeableImageView, "view");
            l3.m_2 imageLoader = n0_2.l(shapeableImageView.getContext());
            u3.h_2 imageRequestBuilder = new u3.h_2(shapeableImageView.getContext());
            imageRequestBuilder.c = imageUrl;
            imageRequestBuilder.c(shapeableImageView);
            imageRequestBuilder.b(R.drawable.img_map_placeholder);
            imageRequestBuilder.B = R.drawable.img_map_placeholder;
            imageRequestBuilder.C = null;
            imageLoader.b(imageRequestBuilder.a());
        }
        // reactiveLayout shows the uiState read from local field 6.
        if ((dirtyFlags & 0x30040L) != 0L) {
            this.reactiveLayout.setState(uiState);
        }
        // The child g0 calls run on every pass, after this binding's own updates, whatever bits
        // were set.
        this.detailBinding.g0();
        this.notesBinding.g0();
        this.costBreakdownBinding.g0();
        this.paymentBinding.g0();
        this.actionsBinding.g0();
    }

    @Override
    public final boolean i0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.detailBinding.i0()) {
            return true;
        }
        if (this.notesBinding.i0()) {
            return true;
        }
        if (this.costBreakdownBinding.i0()) {
            return true;
        }
        if (this.paymentBinding.i0()) {
            return true;
        }
        if (this.actionsBinding.i0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void j0() {
        synchronized (this) {
            this.mDirtyFlags = 0x20000L;
        }
        this.detailBinding.j0();
        this.notesBinding.j0();
        this.costBreakdownBinding.j0();
        this.paymentBinding.j0();
        this.actionsBinding.j0();
        o0();
    }

    @Override
    public final boolean m0(int localFieldId, int fieldId, Object object) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                BookingDetailBinding bookingDetailBinding = (BookingDetailBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = this.mDirtyFlags | 1L;
                    }
                    changed = true;
                } else {
                    changed = false;
                }
                return changed;
            case 1:
                // Cases 1, 3, 4 and 5 cast the object to an included binding type before
                // dispatching, so an object of another type throws ClassCastException.
                BookingDetailActionsBinding bookingDetailActionsBinding = (BookingDetailActionsBinding) object;
                return onChangeViewModelLoading(fieldId);
            case 2:
                kotlinx.coroutines.flow.StateFlow loadingStateFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeDetailTitle(fieldId);
            case 3:
                ExpenseListBinding expenseListBinding = (ExpenseListBinding) object;
                return onChangeBookingState(fieldId);
            case 4:
                BookingDetailBaseBinding bookingDetailBaseBinding = (BookingDetailBaseBinding) object;
                return onChangeBookingId(fieldId);
            case 5:
                CostBreakdownBaseBinding costBreakdownBaseBinding = (CostBreakdownBaseBinding) object;
                return onChangeLocation(fieldId);
            case 6:
                kotlinx.coroutines.flow.StateFlow uiStateFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeCustomerName(fieldId);
            case 7:
                kotlinx.coroutines.flow.StateFlow sheetStateFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeCustomerPhone(fieldId);
            case 8:
                kotlinx.coroutines.flow.StateFlow startEnabledFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeStartEnabled(fieldId);
            case 9:
                kotlinx.coroutines.flow.StateFlow statusTextFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeStatusText(fieldId);
            case 10:
                kotlinx.coroutines.flow.StateFlow rideStatusFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeRideStatus(fieldId);
            case 11:
                kotlinx.coroutines.flow.StateFlow errorStateFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeErrorState(fieldId);
            case 12:
                kotlinx.coroutines.flow.StateFlow signatureStateFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeSignatureState(fieldId);
            case 13:
                kotlinx.coroutines.flow.StateFlow costVisibleFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeCostVisible(fieldId);
            case 14:
                kotlinx.coroutines.flow.StateFlow expensesEnabledFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeExpensesEnabled(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void q0(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.q0(lifecycleOwner);
        this.detailBinding.q0(lifecycleOwner);
        this.notesBinding.q0(lifecycleOwner);
        this.costBreakdownBinding.q0(lifecycleOwner);
        this.paymentBinding.q0(lifecycleOwner);
        this.actionsBinding.q0(lifecycleOwner);
    }

    @Override
    public final void setViewModel(BookingDetailListener bookingDetailListener) {
        this.sheetViewModel = bookingDetailListener;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x8000L;
        }
        C(4);
        o0();
    }

    public final boolean onChangeBookingId(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x10L;
        }
        return true;
    }

    public final boolean onChangeBookingState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 8L;
        }
        return true;
    }

    public final boolean onChangeLocation(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x20L;
        }
        return true;
    }

    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 2L;
        }
        return true;
    }

    /**
     * Bit 0x800 makes f0 reread errorState, which drives buttonI's visibility.
     */
    public final boolean onChangeErrorState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x800L;
        }
        return true;
    }

    /**
     * Bit 0x100 makes f0 reread startEnabled, which drives buttonJ's visibility.
     */
    public final boolean onChangeStartEnabled(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x100L;
        }
        return true;
    }

    /**
     * Local field 6 is the uiState flow; bit 0x40 makes f0 hand a new UiState to reactiveLayout.
     */
    public final boolean onChangeCustomerName(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x40L;
        }
        return true;
    }

    /**
     * Local field 7 is the sheetState flow; bit 0x80 sends it through bindUiState to buttonL.
     */
    public final boolean onChangeCustomerPhone(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x80L;
        }
        return true;
    }
}
