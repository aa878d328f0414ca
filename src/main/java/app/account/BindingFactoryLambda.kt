/*
 * Behind one Function1<Any, Any>, an integer kind selects one of three behaviours: dismissing a
 * dialog, filling in an alert through DialogHelper, or building a ViewBinding for an activity or
 * fragment. invoke casts its argument to the type that kind expects and dispatches on it; dismiss
 * and alert kinds return Unit, and binding kinds return the binding. The alert kinds pass a
 * dismiss-kind instance from the companion as the OK button's lambda, so configureAlert depends on
 * those shared instances. Most binding kinds look up each required child by ID and throw
 * NullPointerException naming the first ID that is absent.
 */
package app.account

import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.AccountMenuBinding
import app.ui.binding.BatteryOptimiseBinding
import app.ui.binding.BookingOfferBinding
import app.ui.binding.DisplayModeBinding
import app.ui.binding.ExpenseAddBinding
import app.ui.binding.HistoryBookingBinding
import app.ui.binding.JobBidBinding
import app.ui.binding.JobPoolBinding
import app.ui.binding.PaymentBinding
import app.ui.binding.PermissionLayoutBinding
import app.ui.binding.RecyclerListBinding
import app.ui.binding.RejectionReasonBinding
import app.ui.binding.SignatureLayoutBinding
import app.ui.binding.SubmitBidBinding
import app.ui.binding.SwitchRowBinding
import app.ui.binding.UpcomingBookingBinding
import app.ui.binding.VehicleListBinding
import app.ui.dialog.DialogHelper
import za.g_2
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.widgets.ReactiveLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

/**
 * Shared one-argument lambda; [kind] selects whether it dismisses a dialog,
 * configures an alert or binds the views of an activity or fragment.
 */
class BindingFactoryLambda(val kind: Int) : Function1<Any, Any> {

    /**
     * Shared instances named for the dialog kinds; configureAlert reuses the dismiss instances (0,
     * 2, 11, 13) as button lambdas instead of creating new ones.
     */
    companion object {
        val DISMISS_SHIFT_DIALOG = BindingFactoryLambda(0)
        val SHIFT_LOGOUT_ALERT = BindingFactoryLambda(1)
        val DISMISS_JOB_DIALOG = BindingFactoryLambda(2)
        val JOB_LOGOUT_ALERT = BindingFactoryLambda(3)
        val DISMISS_VEHICLE_JOB_UPDATE = BindingFactoryLambda(11)
        val VEHICLE_JOB_UPDATE_ALERT = BindingFactoryLambda(12)
        val DISMISS_VEHICLE_ONLINE_UPDATE = BindingFactoryLambda(13)
        val VEHICLE_ONLINE_UPDATE_ALERT = BindingFactoryLambda(14)
        val DISMISS_DIALOG_15 = BindingFactoryLambda(15)
        val DISMISS_DIALOG_20 = BindingFactoryLambda(20)
        val DISMISS_DIALOG_21 = BindingFactoryLambda(21)
        val DISMISS_DIALOG_22 = BindingFactoryLambda(22)
        val DISMISS_DIALOG_28 = BindingFactoryLambda(28)
    }

    /**
     * The argument's runtime type must match the kind: for example, kind 1 given a DialogInterface
     * fails with ClassCastException. Any kind not listed here, including unknown values such as 29
     * or -1, falls through to bindFragment.
     */
    override fun invoke(input: Any): Any {
        when (kind) {
            0 -> dismiss(input as DialogInterface)
            1 -> configureAlert(input as DialogHelper)
            2 -> dismiss(input as DialogInterface)
            3 -> configureAlert(input as DialogHelper)
            // Kinds 9 and 25 are the only activity bindings; they return immediately, so they skip
            // the Unit return below.
            9 -> return bindActivity(input as ComponentActivity)
            11 -> dismiss(input as DialogInterface)
            12 -> configureAlert(input as DialogHelper)
            13 -> dismiss(input as DialogInterface)
            14 -> configureAlert(input as DialogHelper)
            15 -> dismiss(input as DialogInterface)
            20 -> dismiss(input as DialogInterface)
            21 -> dismiss(input as DialogInterface)
            22 -> dismiss(input as DialogInterface)
            25 -> return bindActivity(input as ComponentActivity)
            28 -> dismiss(input as DialogInterface)
            else -> return bindFragment(input as Fragment)
        }
        // Reached only by the dismiss and alert kinds, which produce no value of their own.
        return Unit
    }

    /**
     * Used both when invoke is given kind 0, 2, 11, 13, 15, 20, 21, 22 or 28 and, indirectly, when
     * an alert's OK button is given one of the companion dismiss instances.
     */
    fun dismiss(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * Only kinds 1, 3, 12 and 14 reach this method through invoke; kinds 1 and 3 set no title,
     * while 12 and 14 share the update-not-allowed title.
     */
    fun configureAlert(helper: DialogHelper) {
        // Each branch pairs its message with the dismiss instance whose kind is one lower, e.g.
        // alert 3 uses DISMISS_JOB_DIALOG (kind 2).
        when (kind) {
            1 -> {
                helper.setMessage(R.string.msg_cannot_logout_on_shift)
                helper.setNegativeButton(R.string.action_ok, DISMISS_SHIFT_DIALOG)
            }
            3 -> {
                helper.setMessage(R.string.msg_cannot_logout_on_job)
                helper.setNegativeButton(R.string.action_ok, DISMISS_JOB_DIALOG)
            }
            12 -> {
                helper.setTitle(R.string.dialog_title_update_not_allowed)
                helper.setMessage(R.string.msg_vehicle_update_not_allowed_job)
                helper.setNegativeButton(R.string.action_ok, DISMISS_VEHICLE_JOB_UPDATE)
            }
            else -> {
                // Through invoke this branch is taken only by kind 14, so it effectively handles
                // the online-vehicle case; any other kind passed in directly would also get this
                // message.
                helper.setTitle(R.string.dialog_title_update_not_allowed)
                helper.setMessage(R.string.msg_vehicle_update_not_allowed_online)
                helper.setNegativeButton(R.string.action_ok, DISMISS_VEHICLE_ONLINE_UPDATE)
            }
        }
    }

    /**
     * Kind 9 builds the binding by hand, and every other kind (only 25 through invoke) delegates
     * to BookingOfferBinding.bind.
     */
    fun bindActivity(bindView: ComponentActivity): ViewBinding {
        return when (kind) {
            9 -> {
                // The root comes from g_2.d, and its result is used as the view to search and as
                // the binding's root.
                val rootView = g_2.d(bindView)
                // ViewBindings.findChildViewById returns null when no descendant has this ID,
                // which becomes the NullPointerException below with the resource name in the
                // message.
                val pager = ViewBindings.findChildViewById<ViewPager2>(rootView, R.id.permission_pager)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + rootView.resources.getResourceName(R.id.permission_pager)
                    )
                // The root must be a LinearLayout; any other layout type throws ClassCastException
                // here, after the pager check has passed.
                PermissionLayoutBinding(rootView as LinearLayout, pager)
            }
            else -> {
                val rootView = g_2.d(bindView)
                // Lookup and error handling for this layout are left to BookingOfferBinding.bind.
                BookingOfferBinding.bind(rootView)
            }
        }
    }

    /**
     * Every branch starts from requireView, so calling this before the fragment has a view, or
     * after it is destroyed, throws IllegalStateException before any lookup.
     */
    fun bindFragment(bindView: Fragment): ViewBinding {
        return when (kind) {
            4 -> {
                val rootView = bindView.requireView()
                // id always holds the ID currently being looked up; when the run block exits
                // early, the throw after it reports exactly that ID. For example, if
                // accountMenuList is present but lbl_app_version_name is missing, id has already
                // been updated and the message names lbl_app_version_name.
                var id = R.id.accountMenuList
                // return@run leaves only this block, so a missing view lands on the throw below,
                // while the normal return inside leaves bindFragment with the binding.
                run {
                    val menuList = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                    id = R.id.lbl_app_version_name
                    val versionLabel = ViewBindings.findChildViewById<MaterialTextView>(rootView, id) ?: return@run
                    id = R.id.ll_account_menu_footer
                    // The footer is required to exist even though it is not passed to
                    // AccountMenuBinding; if it is absent, binding fails.
                    if (ViewBindings.findChildViewById<LinearLayout>(rootView, id) == null) return@run
                    id = R.id.pBarAccountMenu
                    val progress = ViewBindings.findChildViewById<CircularProgressIndicator>(rootView, id) ?: return@run
                    // The root is cast to FrameLayout only after all four lookups succeed, so a
                    // missing view is reported before a wrong root type.
                    return AccountMenuBinding(rootView as FrameLayout, menuList, versionLabel, progress)
                }
                // Thrown only when some lookup above returned null; the resource name, not the raw
                // integer, makes the missing view easy to identify.
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            }
            5 -> {
                val rootView = bindView.requireView()
                var id = R.id.divider_month_selector
                run {
                    // The divider and, further on, ll_select_payment_year are only checked for
                    // presence and are not kept in PaymentBinding.
                    if (ViewBindings.findChildViewById<View>(rootView, id) == null) return@run
                    id = R.id.img_btn_next_month
                    val nextMonth = ViewBindings.findChildViewById<ImageButton>(rootView, id) ?: return@run
                    id = R.id.img_btn_previous_month
                    val previousMonth = ViewBindings.findChildViewById<ImageButton>(rootView, id) ?: return@run
                    id = R.id.lbl_payment_year
                    val yearLabel = ViewBindings.findChildViewById<MaterialTextView>(rootView, id) ?: return@run
                    id = R.id.ll_select_payment_year
                    if (ViewBindings.findChildViewById<LinearLayout>(rootView, id) == null) return@run
                    id = R.id.paymentMonthList
                    val monthList = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                    id = R.id.weeklyPaymentList
                    val weeklyList = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                    id = R.id.weeklyPaymentListContainer
                    val weeklyContainer = ViewBindings.findChildViewById<ReactiveLayout>(rootView, id) ?: return@run
                    // The argument order must match PaymentBinding's constructor: next month comes
                    // before previous month, then the month list, the weekly list and its
                    // container.
                    return PaymentBinding(
                        rootView as ConstraintLayout, nextMonth, previousMonth, yearLabel,
                        monthList, weeklyList, weeklyContainer
                    )
                }
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            }
            6 -> {
                val rootView = bindView.requireView()
                // Eighteen lookups run in order; the first missing one stops the chain, and the
                // views after it are never searched.
                var id = R.id.lbl_battery_optimise_status
                run {
                    val batteryStatus = ViewBindings.findChildViewById<MaterialTextView>(rootView, id) ?: return@run
                    id = R.id.lbl_battery_optimise_title
                    val batteryTitle = ViewBindings.findChildViewById<MaterialTextView>(rootView, id) ?: return@run
                    id = R.id.lbl_draw_overlay_status
                    val overlayStatus = ViewBindings.findChildViewById<MaterialTextView>(rootView, id) ?: return@run
                    id = R.id.lbl_draw_overlay_title
                    val overlayTitle = ViewBindings.findChildViewById<MaterialTextView>(rootView, id) ?: return@run
                    id = R.id.lbl_internet_settings_title
                    val internetTitle = ViewBindings.findChildViewById<MaterialTextView>(rootView, id) ?: return@run
                    id = R.id.lbl_internet_status
                    val internetStatus = ViewBindings.findChildViewById<MaterialTextView>(rootView, id) ?: return@run
                    id = R.id.lblNotificationCheckTitle
                    val notificationTitle = ViewBindings.findChildViewById<MaterialTextView>(rootView, id) ?: return@run
                    id = R.id.lbl_notification_status
                    val notificationStatus = ViewBindings.findChildViewById<MaterialTextView>(rootView, id) ?: return@run
                    id = R.id.lbl_send_test_notification_status
                    val testNotificationStatus = ViewBindings.findChildViewById<MaterialTextView>(rootView, id) ?: return@run
                    id = R.id.lbl_send_test_notification_title
                    val testNotificationTitle = ViewBindings.findChildViewById<MaterialTextView>(rootView, id) ?: return@run
                    id = R.id.lbl_sound_settings_title
                    val soundTitle = ViewBindings.findChildViewById<MaterialTextView>(rootView, id) ?: return@run
                    id = R.id.lbl_sound_status
                    val soundStatus = ViewBindings.findChildViewById<MaterialTextView>(rootView, id) ?: return@run
                    id = R.id.pBar_battery_optimise
                    val batteryProgress = ViewBindings.findChildViewById<CircularProgressIndicator>(rootView, id) ?: return@run
                    id = R.id.pBar_draw_overlay
                    val overlayProgress = ViewBindings.findChildViewById<CircularProgressIndicator>(rootView, id) ?: return@run
                    id = R.id.pBar_internet_settings
                    val internetProgress = ViewBindings.findChildViewById<CircularProgressIndicator>(rootView, id) ?: return@run
                    id = R.id.pBar_notification_settings
                    val notificationProgress = ViewBindings.findChildViewById<CircularProgressIndicator>(rootView, id) ?: return@run
                    id = R.id.pBar_send_test_notification
                    val testNotificationProgress = ViewBindings.findChildViewById<CircularProgressIndicator>(rootView, id) ?: return@run
                    id = R.id.pBar_sound_settings
                    val soundProgress = ViewBindings.findChildViewById<CircularProgressIndicator>(rootView, id) ?: return@run
                    // The status and title labels are passed in lookup order, which in some pairs
                    // is status first and in others title first, so the order must follow the
                    // constructor and not a pattern.
                    return BatteryOptimiseBinding(
                        rootView as LinearLayout, batteryStatus, batteryTitle, overlayStatus, overlayTitle,
                        internetTitle, internetStatus, notificationTitle, notificationStatus,
                        testNotificationStatus, testNotificationTitle, soundTitle, soundStatus,
                        batteryProgress, overlayProgress, internetProgress, notificationProgress,
                        testNotificationProgress, soundProgress
                    )
                }
                // Example: if everything up to pBar_internet_settings exists but that view is
                // missing, id equals R.id.pBar_internet_settings and the message names it.
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            }
            7 -> {
                val rootView = bindView.requireView()
                // With a single required child, no id tracking is needed; the throw is inline.
                val biometricSwitch = ViewBindings.findChildViewById<MaterialSwitch>(rootView, R.id.switch_enable_biometric)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + rootView.resources.getResourceName(R.id.switch_enable_biometric)
                    )
                SwitchRowBinding(rootView as LinearLayout, biometricSwitch)
            }
            8 -> {
                val rootView = bindView.requireView()
                // The three display-mode cards are looked up auto, dark, light, and are passed to
                // DisplayModeBinding in that same order.
                var id = R.id.card_display_mode_auto
                run {
                    val autoCard = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                    id = R.id.card_display_mode_dark
                    val darkCard = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                    id = R.id.card_display_mode_light
                    val lightCard = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                    return DisplayModeBinding(rootView as LinearLayout, autoCard, darkCard, lightCard)
                }
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            }
            10 -> {
                val rootView = bindView.requireView()
                // The settings list is the only required child, and the root must be a
                // LinearLayout.
                val settingsList = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.settingsMenuList)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + rootView.resources.getResourceName(R.id.settingsMenuList)
                    )
                RecyclerListBinding(rootView as LinearLayout, settingsList)
            }
            16 -> {
                val rootView = bindView.requireView()
                // The progress indicator is looked up before the list, so if both are missing, the
                // error names pBarVehicleList.
                var id = R.id.pBarVehicleList
                run {
                    val progress = ViewBindings.findChildViewById<CircularProgressIndicator>(rootView, id) ?: return@run
                    id = R.id.vehicleList
                    val vehicleList = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                    // The root is expected to be the project's ReactiveLayout, not a platform
                    // layout.
                    return VehicleListBinding(rootView as ReactiveLayout, progress, vehicleList)
                }
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            }
            17 -> {
                val rootView = bindView.requireView()
                // The header label is only checked for presence at the end and is not stored in
                // JobPoolBinding.
                var id = R.id.img_job_pool_calendar
                run {
                    val calendarIcon = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                    id = R.id.jobPoolBidTypePager
                    val bidTypePager = ViewBindings.findChildViewById<ViewPager2>(rootView, id) ?: return@run
                    id = R.id.jobPoolBidTypeTab
                    val bidTypeTabs = ViewBindings.findChildViewById<TabLayout>(rootView, id) ?: return@run
                    id = R.id.jobPoolDateList
                    val dateList = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                    id = R.id.lbl_job_pool_header
                    if (ViewBindings.findChildViewById<MaterialTextView>(rootView, id) == null) return@run
                    return JobPoolBinding(rootView as ConstraintLayout, calendarIcon, bidTypePager, bidTypeTabs, dateList)
                }
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            }
            18 -> {
                val rootView = bindView.requireView()
                // The root is cast before any lookup, so a root of the wrong type fails with
                // ClassCastException even if all children exist.
                val refreshLayout = rootView as SwipeRefreshLayout
                var id = R.id.jobPoolBidList
                run {
                    val bidList = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                    id = R.id.rlJobBid
                    val bidContainer = ViewBindings.findChildViewById<ReactiveLayout>(rootView, id) ?: return@run
                    // The same SwipeRefreshLayout fills two constructor slots, the root and the
                    // refresh layout.
                    return JobBidBinding(refreshLayout, refreshLayout, bidList, bidContainer)
                }
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            }
            19 -> {
                val rootView = bindView.requireView()
                // Lookup and error handling for this layout are left to SubmitBidBinding.bind.
                SubmitBidBinding.bind(rootView)
            }
            23 -> {
                val rootView = bindView.requireView()
                // Nine IDs are checked in order; the input layout and both header labels must
                // exist but are not kept in ExpenseAddBinding.
                var id = R.id.auto_txt_expense_types
                run {
                    val expenseTypes = ViewBindings.findChildViewById<AutoCompleteTextView>(rootView, id) ?: return@run
                    id = R.id.btn_cancel_expense_add
                    val cancelButton = ViewBindings.findChildViewById<MaterialButton>(rootView, id) ?: return@run
                    id = R.id.btn_confirm_expense
                    val confirmButton = ViewBindings.findChildViewById<MaterialButton>(rootView, id) ?: return@run
                    id = R.id.input_expense_type
                    // Only the TextInputLayout's presence matters; the editable field kept is the
                    // AutoCompleteTextView found earlier.
                    if (ViewBindings.findChildViewById<TextInputLayout>(rootView, id) == null) return@run
                    id = R.id.lbl_add_expense_amount_header
                    if (ViewBindings.findChildViewById<MaterialTextView>(rootView, id) == null) return@run
                    id = R.id.lbl_add_expense_note_header
                    if (ViewBindings.findChildViewById<MaterialTextView>(rootView, id) == null) return@run
                    id = R.id.txt_booking_expense_amount
                    // The amount field is looked up as a plain EditText, while the note uses
                    // TextInputEditText.
                    val amountText = ViewBindings.findChildViewById<EditText>(rootView, id) ?: return@run
                    id = R.id.txt_booking_expense_note
                    val noteText = ViewBindings.findChildViewById<TextInputEditText>(rootView, id) ?: return@run
                    // Only six of the nine checked views reach the binding: root, type field, two
                    // buttons, amount and note.
                    return ExpenseAddBinding(
                        rootView as ReactiveLayout, expenseTypes, cancelButton, confirmButton, amountText, noteText
                    )
                }
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            }
            24 -> {
                val rootView = bindView.requireView()
                // historyBookingList is the only view searched for.
                val bookingList = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.historyBookingList)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + rootView.resources.getResourceName(R.id.historyBookingList)
                    )
                val container = rootView as ReactiveLayout
                // The same ReactiveLayout root is passed both as the root and as the list
                // container.
                HistoryBookingBinding(container, bookingList, container)
            }
            26 -> {
                val rootView = bindView.requireView()
                // Lookup and error handling for this layout are left to
                // RejectionReasonBinding.bind.
                RejectionReasonBinding.bind(rootView)
            }
            27 -> {
                val rootView = bindView.requireView()
                // Lookup and error handling for this layout are left to
                // SignatureLayoutBinding.bind.
                SignatureLayoutBinding.bind(rootView)
            }
            else -> {
                // Besides kind 28's neighbours that never reach here, this branch takes every
                // unlisted kind passed to bindFragment, such as 29 or negative values, so an
                // unexpected kind tries to bind the upcoming-booking layout.
                val rootView = bindView.requireView()
                // Lookup order is list, list container, swipe refresh; the first one missing is
                // reported.
                var id = R.id.upcomingBookingList
                run {
                    val bookingList = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                    id = R.id.upcomingBookingListContainer
                    val listContainer = ViewBindings.findChildViewById<ReactiveLayout>(rootView, id) ?: return@run
                    id = R.id.upcomingBookingSwipeRefresh
                    val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(rootView, id) ?: return@run
                    // The refresh layout is a child found by ID here, unlike kind 18, where the
                    // root itself is the SwipeRefreshLayout.
                    return UpcomingBookingBinding(rootView as LinearLayout, bookingList, listContainer, swipeRefresh)
                }
                // Reached only when the lookup held in id returned null inside the block above.
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            }
        }
    }
}
