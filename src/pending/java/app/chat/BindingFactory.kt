/*
 * Maps an integer variant to one of several small one-argument behaviours, all reached through
 * invoke. The behaviours are building a view binding for a fragment or an activity, dismissing a
 * dialog, looking up an ordinal suffix, or a cast or null test. invoke sends fragment variants to
 * bindFragment and activity variants to bindActivity, and each of those switches again on the same
 * variant to pick the layout, so a variant number must agree across all three methods. The binders
 * look up each required child view by ID, throw NullPointerException naming the resource when one
 * is missing, and hand the found views to a binding class. The companion holds shared instances
 * for some variants.
 */
package app.chat

import android.content.DialogInterface
import android.text.Editable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.widgets.ReactiveLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import app.home.shift.HomeFragment2
import app.ui.binding.ChatFragmentBinding
import app.ui.binding.DriverStatusBinding
import app.ui.binding.LanraTroFragmentBinding
import app.ui.binding.ForgotPasswordFragmentBinding
import app.ui.binding.HomeScreenBinding
import app.ui.binding.LoginFragmentBinding
import app.ui.binding.PersistentMessageDialogBinding
import app.ui.binding.PlaceSearchBinding
import app.ui.binding.QuickMessageInputBinding
import app.ui.binding.QuickMessagesBinding
import app.ui.binding.ShiftEndTimeBinding
import app.ui.binding.SignUpFragmentBinding
import app.ui.binding.ToolbarLayoutBinding
import app.ui.binding.ToolbarScreenBinding
import kotlin.jvm.internal.Lambda

/**
 * Behaviour depends only on variant, which is fixed at construction. As a Lambda of arity 1 that
 * also implements (Any?) -> Any?, an instance can be passed wherever a one-argument Kotlin
 * function is expected. Arguments are untyped, so passing the wrong kind of object for a variant
 * gives a ClassCastException from that branch's cast at run time, not a compile error.
 */
class BindingFactory(val variant: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * These instances hold no state besides variant, so every caller can share them. Variants
     * handled by invoke but not listed here, such as all the binding ones, have to be created with
     * the constructor.
     */
    companion object {
        /**
         * Variant 20 takes a Number and returns an entry of HomeFragment2.ORDINAL_SUFFIXES; see
         * the branch in invoke for how the index is chosen.
         */
        val pluralCategory = BindingFactory(20)
        /**
         * Variants 5, 6, 8, 9, 12, 13 and 14 all take a DialogInterface, dismiss it and return
         * Unit, so these seven instances behave identically.
         */
        val dismissCloseA = BindingFactory(5)
        val dismissCloseB = BindingFactory(6)
        val dismissCloseC = BindingFactory(8)
        val dismissCloseD = BindingFactory(9)
        val dismissCloseE = BindingFactory(12)
        val dismissCloseF = BindingFactory(13)
        val dismissCloseG = BindingFactory(14)
        /**
         * Variant 25 returns true only for a null argument and never throws, whatever the
         * argument's type.
         */
        val nullCheck = BindingFactory(25)
        /**
         * Variant 26 returns its argument unchanged but casts it to String first, so null or a
         * non-string throws.
         */
        val lineIdentity = BindingFactory(26)
        /**
         * Variant 23 accepts an Editable or null and always returns Unit; any other type fails the
         * cast.
         */
        val editableIgnorer = BindingFactory(23)
        /**
         * Variant 24 returns true for any View; null or a non-View throws.
         */
        val viewClickTrue = BindingFactory(24)
        /**
         * Variant 1 casts its argument to t1.x_2 and returns its a property.
         */
        val valueGetter = BindingFactory(1)
        /**
         * Variants 27 and 28 use safe casts, so a mismatched or null argument yields null instead
         * of throwing.
         */
        val castToV = BindingFactory(27)
        val castToS0 = BindingFactory(28)
        /**
         * Variant 29 has no branch in invoke, so invoke returns the argument itself. It would
         * reach the else branches (ShiftEndTimeBinding, PlaceSearchBinding) only if bindFragment
         * or bindActivity were called on it directly.
         */
        val defaultBinder = BindingFactory(29)
    }

    /**
     * Dispatches on variant, and each branch casts p1 to the type it needs. A wrong type throws
     * ClassCastException, and null where a non-null type is expected throws NullPointerException.
     * Binding branches return a ViewBinding. Dismiss branches return Unit. The rest return a
     * Boolean, the argument, or an array entry. Each case is a distinct constant, so the order of
     * branches has no effect.
     */
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            1 -> {
                // Unsafe cast: a value of any other type throws here, so the a property is only
                // ever read from a t1.x_2.
                p1 as t1.x_2
                return p1.a
            }

            // Variant 22 has no case in bindFragment, so it falls to that method's else branch and
            // yields a ShiftEndTimeBinding.
            22 -> {
                return bindFragment(p1 as Fragment)

            }

            // Variant 21 binds the fragment's view as a DriverStatusBinding.
            21 -> {
                return bindFragment(p1 as Fragment)

            }

            20 -> {
                // Indexed by the last digit, except that 4..20 (mod 100) use index 0
                val lastTwoDigits = (p1 as Number).toInt() % 100
                // Worked examples: 1 gives index 1, 22 gives 22 % 10 = 2, 13 lies in 4..20 and
                // gives 0, 113 reduces to 13 and also gives 0, and 25 gives 5. Since any last
                // digit 0 to 9 can be used, the array must hold at least ten entries.
                return HomeFragment2.ORDINAL_SUFFIXES[
                    if (lastTwoDigits in 4 until 21) 0 else lastTwoDigits % 10
                ]
            }

            19 -> {
                // Variant 19 has no case in bindActivity, so it gets that method's else branch, a
                // PlaceSearchBinding.
                return bindActivity(p1 as ComponentActivity)
            }

            12 -> {
                // No explicit return here: the branch's value, Unit from dismissDialog, becomes
                // invoke's result.
                dismissDialog(p1 as DialogInterface)
            }

            11 -> {
                // Variant 11 builds a ToolbarScreenBinding in bindActivity.
                return bindActivity(p1 as ComponentActivity)
            }

            10 -> {
                // Variant 10 builds a HomeScreenBinding in bindActivity.
                return bindActivity(p1 as ComponentActivity)
            }

            9 -> {
                dismissDialog(p1 as DialogInterface)
            }

            8 -> {
                dismissDialog(p1 as DialogInterface)
            }

            5 -> {
                dismissDialog(p1 as DialogInterface)
            }

            13 -> {
                dismissDialog(p1 as DialogInterface)
            }

            14 -> {
                dismissDialog(p1 as DialogInterface)
            }

            7 -> {
                // 7 builds a LanraTroFragmentBinding.
                return bindFragment(p1 as Fragment)
            }

            6 -> {
                dismissDialog(p1 as DialogInterface)
            }

            4 -> {
                // Variant 4 builds a ToolbarLayoutBinding in bindActivity.
                return bindActivity(p1 as ComponentActivity)
            }

            3 -> {
                // Variant 3 gives a QuickMessagesBinding.
                return bindFragment(p1 as Fragment)
            }

            2 -> {
                // Variant 2 gives the ChatFragmentBinding, the case that checks the most child
                // views.
                return bindFragment(p1 as Fragment)
            }

            0 -> {
                // Variant 0 gives a QuickMessageInputBinding.
                return bindFragment(p1 as Fragment)
            }

            15 -> {
                // Variant 15 gives a LoginFragmentBinding.
                return bindFragment(p1 as Fragment)
            }

            16 -> {
                // Variant 16 gives a ForgotPasswordFragmentBinding.
                return bindFragment(p1 as Fragment)
            }

            17 -> {
                // Variant 17 gives a SignUpFragmentBinding.
                return bindFragment(p1 as Fragment)
            }

            18 -> {
                // Variant 18 gives a PersistentMessageDialogBinding.
                return bindFragment(p1 as Fragment)
            }

            23 -> {
                // The nullable cast lets null through, so this branch fails only for a non-null
                // value that is not an Editable.
                p1 as Editable?
                return Unit
            }

            24 -> {
                // Only the cast can fail; the View itself is not touched, and true comes back for
                // every View.
                p1 as View
                return true
            }

            25 -> {
                // Compares with == and never casts, so a non-null value of any type simply gives
                // false.
                return p1 == null
            }

            26 -> {
                // The cast is the only check; the same reference is returned.
                p1 as String
                return p1
            }

            27 -> {
                // as? returns null instead of throwing when p1 is null or of another type, so
                // callers must handle a null result.
                return p1 as? pf.v_2
            }

            28 -> {
                // Same safe-cast pattern as variant 27, here for pf.s0_2.
                return p1 as? pf.s0_2
            }

            // Any other variant hands its argument back unchanged
            else -> p1
        }
    }

    /**
     * Picks the layout by variant and binds it to the fragment's current view from requireView().
     * requireView() throws IllegalStateException when the fragment has no view, so call this only
     * while the view exists. The written-out cases look up each child with
     * ViewBindings.findChildViewById, which searches below the root, not the root itself. A
     * missing ID throws NullPointerException naming the resource; a view of the wrong class throws
     * ClassCastException. Variants without a case, 22 among them, end in the else branch.
     */
    fun bindFragment(fragment: Fragment): ViewBinding {
        return when (this.variant) {
            21 -> {
                // Delegates all lookups to DriverStatusBinding.bind.
                DriverStatusBinding.bind(fragment.requireView())
            }

            18 -> {
                // Same delegation pattern, for PersistentMessageDialogBinding.
                PersistentMessageDialogBinding.bind(fragment.requireView())
            }

            7 -> {
                // requireView() is read once for the lookups. The error paths call it again only
                // to reach Resources, and getResourceName yields the package-qualified name of the
                // missing ID for the message.
                val rootView = fragment.requireView()
                // Every lookup follows one pattern: find by ID, cast to the expected nullable
                // class, and throw NullPointerException with the resource name if null. The order
                // of the lookups decides which missing view is reported first.
                val btnStartLanraTroRide = ViewBindings.findChildViewById(
                    rootView,
                    R.id.btn_start_flag_down_ride
                ) as MaterialButton? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.btn_start_flag_down_ride)
                    )
                )
                val pBarLanraTro =
                    ViewBindings.findChildViewById(rootView, R.id.pBarLanraTro) as ProgressBar?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                fragment.requireView()
                                    .resources.getResourceName(R.id.pBarLanraTro)
                            )
                        )
                // Found by R.id.txt_flag_down_drop_address; that ID, not the variable name, is
                // what the layout must contain.
                val textInputLanraTroDropAddress = ViewBindings.findChildViewById(
                    rootView,
                    R.id.txt_flag_down_drop_address
                ) as TextInputEditText? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.txt_flag_down_drop_address)
                    )
                )
                val textInputLanraTroPickupAddress = ViewBindings.findChildViewById(
                    rootView,
                    R.id.txtLanraTroPickupAddress
                ) as TextInputEditText? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.txtLanraTroPickupAddress)
                    )
                )


                // The root itself must be a FrameLayout, or this cast throws after all four
                // children were found. The two TextInputEditText arguments, drop then pickup,
                // share a type, so swapping them would still compile; keep the constructor's
                // order.
                LanraTroFragmentBinding(
                    rootView as FrameLayout,
                    btnStartLanraTroRide,
                    pBarLanraTro,
                    textInputLanraTroDropAddress,
                    textInputLanraTroPickupAddress
                )
            }

            3 -> {
                // Delegates the lookups to QuickMessagesBinding.bind.
                QuickMessagesBinding.bind(fragment.requireView())
            }

            2 -> {
                // Twenty children are looked up. Thirteen of them plus the root go into
                // ChatFragmentBinding; the other seven are only checked for presence and class, so
                // a layout lacking one of them fails at bind time.
                val rootView = fragment.requireView()
                val attachmentList = ViewBindings.findChildViewById(
                    rootView, R.id.attachmentList
                ) as RecyclerView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            fragment.requireView().resources.getResourceName(R.id.attachmentList)
                        )
                    )
                // The ID is chat_list_container and the expected class is ReactiveLayout; this
                // view becomes the binding's third argument.
                val rlMessageHeader = ViewBindings.findChildViewById(rootView, R.id.chat_list_container)
                        as ReactiveLayout? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.chat_list_container)
                    )
                )
                val editTextMessageContent = ViewBindings.findChildViewById(
                    rootView, R.id.et_message_content
                ) as AppCompatEditText? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.et_message_content)
                    )
                )
                val scrollDownBtn = ViewBindings.findChildViewById(
                    rootView, R.id.floating_img_scroll_down
                ) as FloatingActionButton? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.floating_img_scroll_down)
                    )
                )
                val addAttachBtn = ViewBindings.findChildViewById(rootView, R.id.img_attach) as AppCompatImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            fragment.requireView()
                                .resources.getResourceName(R.id.img_attach)
                        )
                    )
                // Checked only: the result is dropped, yet a missing or wrongly typed
                // img_chat_member_1 still aborts the bind, as does the next lookup for
                // img_chat_member_2.
                ViewBindings.findChildViewById(
                    rootView, R.id.img_chat_member_1
                ) as ShapeableImageView? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.img_chat_member_1)
                    )
                )
                ViewBindings.findChildViewById(
                    rootView, R.id.img_chat_member_2
                ) as ShapeableImageView? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.img_chat_member_2)
                    )
                )
                val imgQuickMessage =
                    ViewBindings.findChildViewById(rootView, R.id.img_quick_message) as AppCompatImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                fragment.requireView()
                                    .resources.getResourceName(R.id.img_quick_message)
                            )
                        )
                val imgSendMessage =
                    ViewBindings.findChildViewById(rootView, R.id.img_send_msg) as AppCompatImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                fragment.requireView()
                                    .resources.getResourceName(R.id.img_send_msg)
                            )
                        )
                // The member-count and job-pool labels are likewise required to exist as
                // MaterialTextView even though the binding does not take them.
                ViewBindings.findChildViewById(
                    rootView, R.id.lbl_chat_member_count
                ) as MaterialTextView? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.lbl_chat_member_count)
                    )
                )
                ViewBindings.findChildViewById(
                    rootView, R.id.lbl_job_pool_header
                ) as MaterialTextView? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.lbl_job_pool_header)
                    )
                )
                val typingLabel =
                    ViewBindings.findChildViewById(rootView, R.id.lbl_user_typing) as MaterialTextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                fragment.requireView()
                                    .resources.getResourceName(R.id.lbl_user_typing)
                            )
                        )
                // The root cast runs after the first twelve lookups, so a root that is not a
                // LinearLayout shows up as ClassCastException only once those children were found.
                val lnlHome = rootView as LinearLayout
                // Written with let instead of a nullable cast, with the same result: null reaches
                // the NullPointerException below, and a view that is not a ShimmerFrameLayout
                // throws ClassCastException inside let.
                ViewBindings.findChildViewById<View>(rootView, R.id.loading_shimmer_layout)
                    ?.let {
                        return@let it as ShimmerFrameLayout
                    } ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.loading_shimmer_layout)
                    )
                )
                ViewBindings.findChildViewById(
                    rootView, R.id.lottie_typing_anim
                ) as LottieAnimationView? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.lottie_typing_anim)
                    )
                )
                // Found by R.id.messageList and passed as the binding's list of messages.
                val inboxList = ViewBindings.findChildViewById(rootView, R.id.messageList) as RecyclerView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            fragment.requireView().resources.getResourceName(R.id.messageList)
                        )
                    )
                val progressBarAppend =
                    ViewBindings.findChildViewById(rootView, R.id.progress_bar_append) as ProgressBar?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                fragment.requireView()
                                    .resources.getResourceName(R.id.progress_bar_append)
                            )
                        )
                val retryButtonAppend =
                    ViewBindings.findChildViewById(rootView, R.id.retry_button_append) as MaterialTextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                fragment.requireView()
                                    .resources.getResourceName(R.id.retry_button_append)
                            )
                        )
                // retry_view must be a FrameLayout but is only checked, not kept.
                ViewBindings.findChildViewById(
                    rootView, R.id.retry_view
                ) as FrameLayout? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.retry_view)
                    )
                )
                val socketStatusIndicatorImg = ViewBindings.findChildViewById(
                    rootView, R.id.socket_status_indicator_img
                ) as ShapeableImageView? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.socket_status_indicator_img)
                    )
                )
                val llTypingAnim =
                    ViewBindings.findChildViewById(rootView, R.id.typing_anim_layout) as LinearLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                fragment.requireView()
                                    .resources.getResourceName(R.id.typing_anim_layout)
                            )
                        )


                // Fourteen arguments in constructor order. attachmentList and inboxList are both
                // RecyclerView, and several others share AppCompatImageView or MaterialTextView,
                // so a swapped pair would compile and bind the wrong views.
                ChatFragmentBinding(
                    lnlHome,
                    attachmentList,
                    rlMessageHeader,
                    editTextMessageContent,
                    scrollDownBtn,
                    addAttachBtn,
                    imgQuickMessage,
                    imgSendMessage,
                    typingLabel,
                    inboxList,
                    progressBarAppend,
                    retryButtonAppend,
                    socketStatusIndicatorImg,
                    llTypingAnim
                )
            }

            0 -> {
                // Uses return to leave bindFragment directly; the other branches give their value
                // through the when expression, with the same outcome.
                return QuickMessageInputBinding.bind(fragment.requireView())
            }

            15 -> {
                // Fifteen children are looked up. Twelve go into LoginFragmentBinding;
                // img_separator, lbl_login_here_header and login_policy_barrier are only checked.
                val rootView = fragment.requireView()
                val btnBiometricLogin = ViewBindings.findChildViewById(
                    rootView, R.id.btn_biometric_login
                ) as MaterialButton?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            fragment.requireView()
                                .resources.getResourceName(R.id.btn_biometric_login)
                        )
                    )
                val btnLogin =
                    ViewBindings.findChildViewById(rootView, R.id.btn_login) as MaterialButton? ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            fragment.requireView()
                                .resources.getResourceName(R.id.btn_login)
                        )
                    )
                val btnResetPassword = ViewBindings.findChildViewById(
                    rootView,
                    R.id.btn_reset_password
                ) as MaterialButton?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            fragment.requireView()
                                .resources.getResourceName(R.id.btn_reset_password)
                        )
                    )
                // A ConstraintLayout Group is a helper that is still a View in the hierarchy, so
                // findChildViewById can return it.
                val grpLoginFooter = ViewBindings.findChildViewById(
                    rootView,
                    R.id.grp_login_footer
                ) as Group? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.grp_login_footer)
                    )
                )
                ViewBindings.findChildViewById(
                    rootView, R.id.img_separator
                ) as ImageView? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.img_separator)
                    )
                )
                val inputCompanyCode =
                    ViewBindings.findChildViewById(rootView, R.id.input_company_code) as TextInputLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                fragment.requireView()
                                    .resources.getResourceName(R.id.input_company_code)
                            )
                        )
                val inputLoginPassword = ViewBindings.findChildViewById(
                    rootView, R.id.input_login_password
                ) as TextInputLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            fragment.requireView()
                                .resources.getResourceName(R.id.input_login_password)
                        )
                    )
                val inputLoginUsername = ViewBindings.findChildViewById(
                    rootView, R.id.input_login_username
                ) as TextInputLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            fragment.requireView()
                                .resources.getResourceName(R.id.input_login_username)
                        )
                    )
                ViewBindings.findChildViewById(
                    rootView, R.id.lbl_login_here_header
                ) as MaterialTextView? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.lbl_login_here_header)
                    )
                )
                val lblPrivacyPolicy = ViewBindings.findChildViewById(
                    rootView,
                    R.id.lbl_privacy_policy
                ) as MaterialTextView? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.lbl_privacy_policy)
                    )
                )
                val lblTermAndCondition =
                    ViewBindings.findChildViewById(rootView, R.id.lbl_tnc) as MaterialTextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                fragment.requireView()
                                    .resources.getResourceName(R.id.lbl_tnc)
                            )
                        )
                // A Barrier is also a helper View; it only has to exist with this class.
                ViewBindings.findChildViewById(
                    rootView,
                    R.id.login_policy_barrier
                ) as Barrier? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.login_policy_barrier)
                    )
                )
                // Casts the root, not a child, to ReactiveLayout. The same root object is then
                // passed twice to LoginFragmentBinding, once as a plain View and once through this
                // variable.
                val txtLanraTroDropAddress = rootView as ReactiveLayout
                val textInputCompanyCode = ViewBindings.findChildViewById(
                    rootView, R.id.txt_company_code
                ) as TextInputEditText? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.txt_company_code)
                    )
                )
                val textInputLoginPassword = ViewBindings.findChildViewById(
                    rootView, R.id.txt_login_password
                ) as TextInputEditText? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.txt_login_password)
                    )
                )
                val textInputLoginUsername = ViewBindings.findChildViewById(
                    rootView, R.id.txt_login_username
                ) as TextInputEditText? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.txt_login_username)
                    )
                )


                // Argument order matters: the three MaterialButtons, the three TextInputLayouts
                // and the three TextInputEditTexts each share a type, so a swap within a group
                // would compile. The field groups run company code, password, username.
                LoginFragmentBinding(
                    rootView,
                    btnBiometricLogin,
                    btnLogin,
                    btnResetPassword,
                    grpLoginFooter,
                    inputCompanyCode,
                    inputLoginPassword,
                    inputLoginUsername,
                    lblPrivacyPolicy,
                    lblTermAndCondition,
                    txtLanraTroDropAddress,
                    textInputCompanyCode,
                    textInputLoginPassword,
                    textInputLoginUsername
                )
            }

            16 -> {
                // Six lookups. The header, note and summary labels are only checked; the button
                // and the username layout and field go into the binding, with the root cast to
                // ReactiveLayout.
                val rootView = fragment.requireView()
                // btn_reset_password also appears in the login case. Each lookup searches only
                // this fragment's own view, so the shared ID does not clash.
                val btnResetPassword = ViewBindings.findChildViewById(
                    rootView, R.id.btn_reset_password
                ) as MaterialButton?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            fragment.requireView()
                                .resources.getResourceName(R.id.btn_reset_password)
                        )
                    )
                val inputForgotPwdUsername = ViewBindings.findChildViewById(
                    rootView, R.id.input_forgot_pwd_username
                ) as TextInputLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            fragment.requireView()
                                .resources.getResourceName(R.id.input_forgot_pwd_username)
                        )
                    )
                ViewBindings.findChildViewById(
                    rootView, R.id.lbl_forgot_password_header
                ) as MaterialTextView? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.lbl_forgot_password_header)
                    )
                )
                ViewBindings.findChildViewById(
                    rootView, R.id.lbl_forgot_password_note
                ) as MaterialTextView? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.lbl_forgot_password_note)
                    )
                )
                ViewBindings.findChildViewById(
                    rootView, R.id.lbl_forgot_password_summary
                ) as MaterialTextView? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.lbl_forgot_password_summary)
                    )
                )
                val txtForgotPwdUsername = ViewBindings.findChildViewById(
                    rootView, R.id.txt_forgot_pwd_username
                ) as TextInputEditText? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.txt_forgot_pwd_username)
                    )
                )


                // The root cast comes last, so with a root that is not a ReactiveLayout all six
                // lookups run before the ClassCastException.
                ForgotPasswordFragmentBinding(
                    rootView as ReactiveLayout,
                    btnResetPassword,
                    inputForgotPwdUsername,
                    txtForgotPwdUsername
                )
            }

            17 -> {
                // Seven lookups, four kept: the login and sign-up buttons and the two policy
                // labels. The footer group, separator and barrier are only checked.
                val rootView = fragment.requireView()
                val btnLogin =
                    ViewBindings.findChildViewById(rootView, R.id.btn_login) as MaterialButton? ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            fragment.requireView()
                                .resources.getResourceName(R.id.btn_login)
                        )
                    )
                val btnSignUp =
                    ViewBindings.findChildViewById(rootView, R.id.btn_signup) as MaterialButton? ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            fragment.requireView()
                                .resources.getResourceName(R.id.btn_signup)
                        )
                    )
                ViewBindings.findChildViewById(
                    rootView, R.id.grp_login_footer
                ) as Group? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.grp_login_footer)
                    )
                )
                // Expected as AppCompatImageView here but as ImageView in variant 15.
                // AppCompatImageView is an ImageView subclass, so a view passing this check also
                // passes that one.
                ViewBindings.findChildViewById(
                    rootView, R.id.img_separator
                ) as AppCompatImageView? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.img_separator)
                    )
                )
                val lblPrivacyPolicy = ViewBindings.findChildViewById(
                    rootView,
                    R.id.lbl_privacy_policy
                ) as MaterialTextView? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.lbl_privacy_policy)
                    )
                )
                val lblTermAndCondition =
                    ViewBindings.findChildViewById(rootView, R.id.lbl_tnc) as MaterialTextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                fragment.requireView()
                                    .resources.getResourceName(R.id.lbl_tnc)
                            )
                        )
                ViewBindings.findChildViewById(
                    rootView,
                    R.id.login_policy_barrier
                ) as Barrier? ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        fragment.requireView()
                            .resources.getResourceName(R.id.login_policy_barrier)
                    )
                )


                // The root must be a ConstraintLayout here, unlike the ReactiveLayout roots of the
                // login and forgot-password cases.
                SignUpFragmentBinding(
                    rootView as ConstraintLayout,
                    btnLogin,
                    btnSignUp,
                    lblPrivacyPolicy,
                    lblTermAndCondition
                )
            }

            else -> {
                // Reached by variant 22 and by any variant without a case above, including a
                // direct call with an activity-only variant such as 4.
                return ShiftEndTimeBinding.bind(fragment.requireView())
            }
        }
    }

    /**
     * Same lookup-and-throw pattern as bindFragment, but the root comes from za.g_2.d(activity),
     * and error messages read Resources from that root. Variants 11, 10 and 4 have their own
     * cases. Every other variant, including 19 from invoke, builds a PlaceSearchBinding.
     */
    fun bindActivity(activity: ComponentActivity): ViewBinding {
        return when (variant) {
            11 -> {
                // rootView is fetched once and reused for every lookup and every error message in
                // this branch.
                val rootView = za.g_2.d(activity)
                val toolbarScreen =
                    ViewBindings.findChildViewById(rootView, R.id.login_toolbar) as MaterialToolbar?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                rootView.resources
                                    .getResourceName(R.id.login_toolbar)
                            )
                        )
                // Only checked: nav_host_fragment_login must exist as a FragmentContainerView, but
                // the binding takes just the root and the toolbar.
                ViewBindings.findChildViewById(rootView, R.id.nav_host_fragment_login) as FragmentContainerView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            rootView.resources
                                .getResourceName(R.id.nav_host_fragment_login)
                        )
                    )
                // The root must be a CoordinatorLayout, or this cast throws after both lookups
                // succeeded.
                ToolbarScreenBinding(rootView as CoordinatorLayout, toolbarScreen)
            }

            10 -> {
                val rootView = za.g_2.d(activity)
                // Thirteen lookups. Eleven children plus the root go into HomeScreenBinding; the
                // map and nav host containers are only checked.
                val homeNavView = ViewBindings.findChildViewById(
                    rootView, R.id.bottom_navigation
                ) as BottomNavigationView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            rootView.resources.getResourceName(R.id.bottom_navigation)
                        )
                    )
                val homeToolbar =
                    ViewBindings.findChildViewById(rootView, R.id.home_toolbar) as MaterialToolbar?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                rootView.resources
                                    .getResourceName(R.id.home_toolbar)
                            )
                        )
                val lblAppNotificationMsg =
                    ViewBindings.findChildViewById(rootView, R.id.lblAppNotificationMsg) as MaterialTextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                rootView.resources
                                    .getResourceName(R.id.lblAppNotificationMsg)
                            )
                        )
                val lblAppNotificationTitle =
                    ViewBindings.findChildViewById(rootView, R.id.lblAppNotificationTitle) as MaterialTextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                rootView.resources
                                    .getResourceName(R.id.lblAppNotificationTitle)
                            )
                        )
                // The three lbl_pip labels are typed as plain TextView, so any TextView subclass
                // in the layout passes the cast.
                val lblPipFare =
                    ViewBindings.findChildViewById(rootView, R.id.lbl_pip_actual_cost) as TextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                rootView.resources
                                    .getResourceName(R.id.lbl_pip_actual_cost)
                            )
                        )
                val lblPipDistance =
                    ViewBindings.findChildViewById(rootView, R.id.lbl_pip_actual_distance) as TextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                rootView.resources
                                    .getResourceName(R.id.lbl_pip_actual_distance)
                            )
                        )
                // Found by lbl_pip_waiting_cost; the ID, not the variable name, is what the layout
                // must contain.
                val lblPipSurcharges =
                    ViewBindings.findChildViewById(rootView, R.id.lbl_pip_waiting_cost) as TextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                rootView.resources
                                    .getResourceName(R.id.lbl_pip_waiting_cost)
                            )
                        )
                val llAppContent =
                    ViewBindings.findChildViewById(rootView, R.id.llAppContent) as LinearLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                rootView.resources
                                    .getResourceName(R.id.llAppContent)
                            )
                        )
                val llInAppMessageContainer = ViewBindings.findChildViewById(
                    rootView, R.id.llInAppMessageContainer
                ) as LinearLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            rootView.resources.getResourceName(R.id.llInAppMessageContainer)
                        )
                    )
                val llPipContainer =
                    ViewBindings.findChildViewById(rootView, R.id.ll_pip_container) as LinearLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                rootView.resources
                                    .getResourceName(R.id.ll_pip_container)
                            )
                        )
                val homeContent =
                    ViewBindings.findChildViewById(rootView, R.id.mainContent) as ConstraintLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                rootView.resources
                                    .getResourceName(R.id.mainContent)
                            )
                        )
                // The root cast sits between lookups: a root that is not a CoordinatorLayout
                // throws here after eleven lookups succeeded and before the last two are checked.
                val homeRoot = rootView as CoordinatorLayout
                ViewBindings.findChildViewById(rootView, R.id.map_fragment_view) as FragmentContainerView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            rootView.resources
                                .getResourceName(R.id.map_fragment_view)
                        )
                    )
                ViewBindings.findChildViewById(rootView, R.id.nav_host_fragment) as FragmentContainerView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            rootView.resources
                                .getResourceName(R.id.nav_host_fragment)
                        )
                    )
                // The three TextViews (fare, distance, surcharges) and the three LinearLayouts
                // share types, so their order must match the constructor exactly.
                HomeScreenBinding(
                    homeRoot,
                    homeNavView,
                    homeToolbar,
                    lblAppNotificationMsg,
                    lblAppNotificationTitle,
                    lblPipFare,
                    lblPipDistance,
                    lblPipSurcharges,
                    llAppContent,
                    llInAppMessageContainer,
                    llPipContainer,
                    homeContent
                )
            }

            4 -> {
                val rootView = za.g_2.d(activity)
                // Only checked: flag_down_fragment_container must exist, but the binding keeps
                // just the root and the toolbar.
                ViewBindings.findChildViewById(rootView, R.id.flag_down_fragment_container) as FragmentContainerView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            rootView.resources
                                .getResourceName(R.id.flag_down_fragment_container)
                        )
                    )
                val pickupToolbar =
                    ViewBindings.findChildViewById(rootView, R.id.flag_down_toolbar) as MaterialToolbar?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                rootView.resources
                                    .getResourceName(R.id.flag_down_toolbar)
                            )
                        )
                // The root must be a CoordinatorLayout, as in variant 11.
                ToolbarLayoutBinding(rootView as CoordinatorLayout, pickupToolbar)
            }

            else -> {
                // Default branch: any variant other than 11, 10 and 4 lands here and gets a
                // PlaceSearchBinding.
                val rootView = za.g_2.d(activity)
                val outsideSearch =
                    ViewBindings.findChildViewById(rootView, R.id.imgBtnCloseSearch) as ImageButton?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                rootView.resources
                                    .getResourceName(R.id.imgBtnCloseSearch)
                            )
                        )
                // inputSearchPlaces is only checked; the binding takes txtSearchPlaces but not
                // this layout.
                ViewBindings.findChildViewById(rootView, R.id.inputSearchPlaces) as TextInputLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            rootView.resources
                                .getResourceName(R.id.inputSearchPlaces)
                        )
                    )
                val rlSearchResult =
                    ViewBindings.findChildViewById(rootView, R.id.rlSearchResult) as ReactiveLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                rootView.resources
                                    .getResourceName(R.id.rlSearchResult)
                            )
                        )
                val searchList =
                    ViewBindings.findChildViewById(rootView, R.id.searchPlacesList) as RecyclerView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                rootView.resources
                                    .getResourceName(R.id.searchPlacesList)
                            )
                        )
                val txtEtPlaceSearch =
                    ViewBindings.findChildViewById(rootView, R.id.txtSearchPlaces) as TextInputEditText?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                rootView.resources
                                    .getResourceName(R.id.txtSearchPlaces)
                            )
                        )
                // The root cast to LinearLayout comes after all five lookups, so a wrong root type
                // is reported only once every child was found.
                PlaceSearchBinding(
                    rootView as LinearLayout,
                    outsideSearch,
                    rlSearchResult,
                    searchList,
                    txtEtPlaceSearch
                )
            }
        }
    }

    /**
     * Calls DialogInterface.dismiss() and nothing else. All seven dismiss variants go through it,
     * so they behave the same.
     */
    fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
