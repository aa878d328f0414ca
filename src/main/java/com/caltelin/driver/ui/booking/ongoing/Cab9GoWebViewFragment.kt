/*
 * Shows a web page for an ongoing booking inside this fragment, using a GoWebController kept on
 * HomeActivity so that reopening the same booking id reuses the existing controller. onCreateView
 * picks or creates that controller and returns its container as the fragment's view. onViewCreated
 * then backs out if there is no controller, and otherwise wires back handling and connectivity
 * observation to the view lifecycle. A back press tears the activity's controller down and tells
 * HomeViewModel the page closed. SumUp activity results are routed to the SumUpPaymentHandler, and
 * onResume and postMessage push JSON messages into the page through WebViewCompat.postWebMessage,
 * targeted at the node origin.
 */
package com.caltelin.driver.ui.booking.ongoing

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import android.webkit.WebView
import app.account.HiltFragmentBase
import app.ui.flow.ChildJobLauncher
import kotlinx.coroutines.CoroutineScope
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import app.ui.flow.Cab9GoWebViewFragmentArgs
import app.ui.flow.GoWebController
import app.ui.flow.SumUpPaymentHandler
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.network.ApiEndpoints
import com.caltelin.driver.network.SumUpException
import com.caltelin.driver.ui.home.HomeActivity
import com.caltelin.driver.ui.home.HomeViewModel
import com.caltelin.driver.utils.ConnectivityLiveData
import com.fenvevo.merchant.reader.models.TransactionInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import org.json.JSONObject

@AndroidEntryPoint
class Cab9GoWebViewFragment : HiltFragmentBase(6) {
    val homeViewModel: HomeViewModel by activityViewModels()
    val cab9GoViewModel: Cab9GoViewModel by viewModels()
    private val navArgs: Cab9GoWebViewFragmentArgs by navArgs()

    @Inject
    lateinit var userComponentManager: UserComponentManager

    @Inject
    lateinit var connectivityLiveData: ConnectivityLiveData

    /**
     * Matches a quoted "Job " followed by digits and captures the digits; for example the text
     * "Job 123" in quotes yields the group 123.
     */
    val jobIdPattern = "\"Job (\\d+)\"".toRegex()
    var goWebController: GoWebController? = null
    /**
     * When this is null, onActivityResult drops every SumUp result.
     */
    var sumUpPaymentHandler: SumUpPaymentHandler? = null

    /**
     * Enabled from creation; it is registered against viewLifecycleOwner, so it only intercepts
     * back presses while the view exists.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            exitWebView()
        }
    }

    /**
     * Clearing the activity's controller makes the next onCreateView build a fresh GoWebController
     * instead of reusing this one, even for the same booking id.
     */
    fun exitWebView() {
        findNavController().navigateUp()
        (activity as HomeActivity?)?.let {
            it.goWebController?.destroyWebView()
            it.goWebController = null
        }
        homeViewModel.onCab9GoClosed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val handler = sumUpPaymentHandler ?: return
        if (requestCode == 1001) {
            // Result of a SumUp payment
            val extras = data?.extras
            // The payment is read before the extras are checked, so both branches report the same
            // payment to the handler.
            val payment = handler.currentPayment
            if (extras != null) {
                val sumUpResultCode = extras.getInt("smp-result-code")
                val message = extras.getString("smp-message")
                Logger.verbose("SumUp Result code: $sumUpResultCode")
                Logger.verbose("SumUp Message: $message")
                // API 33 added the typed getParcelable overload; older versions fall back to the
                // deprecated untyped call.
                val txInfo = if (Build.VERSION.SDK_INT >= 33) {
                    extras.getParcelable("tx-info", TransactionInfo::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getParcelable<TransactionInfo>("tx-info")
                }
                handler.onPaymentResult(message, payment, txInfo)
            } else {
                Logger.error(SumUpException("Payment bundle is null for ID[${payment.bookingId}]"))
                // The handler is still called, with a null message and null transaction info, so a
                // missing bundle reaches it as a result rather than being dropped.
                handler.onPaymentResult(null, payment, null)
            }
        } else if (requestCode == 2002) {
            // Result of a SumUp login
            val bundle = data?.extras
            if (bundle != null) {
                val sumUpResultCode = bundle.getInt("smp-result-code")
                val message = bundle.getString("smp-message")
                Logger.debug("SumUp Result code:$sumUpResultCode")
                Logger.debug("SumUp Message:$message")
                // The login-done message is shown whenever a bundle arrives; the result code is
                // only logged.
                handler.showMessage(R.string.msg_sumup_login_done)
            } else {
                Logger.error(SumUpException("Login bundle is null"))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Yields null when the fragment has no activity; a non-null activity of another type would
        // make this cast throw.
        val homeActivity = activity as HomeActivity?
        val controller = if (homeActivity != null) {
            val bookingId = navArgs.bookingId
            val current = homeActivity.goWebController
            // Reuse the activity's web view while it still shows the same booking
            if (current != null && current.bookingId == bookingId) {
                // Example: the activity holds a controller for booking "A"; the args say "A", so
                // it is reused; if they say "B", a new controller replaces it on the activity.
                homeActivity.goWebController!!
            } else {
                GoWebController(homeActivity, bookingId).also { homeActivity.goWebController = it }
            }
        } else {
            null
        }
        goWebController = controller
        // With no controller the fragment has no view, and onViewCreated then navigates back.
        return controller?.binding?.container
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (goWebController == null) {
            findNavController().navigateUp()
        }

        // Add a custom back button that exits out of the webview
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        goWebController?.apply {
            // The controller's backHandler serves as the connectivity observer and is removed when
            // the view is destroyed.
            backHandler.let { connectivityObserver ->
                connectivityLiveData.observe(
                    viewLifecycleOwner,
                    connectivityObserver
                )
            }
        }

        // The page's events, the payment state and the loading flag are collected until the view
        // is destroyed, so exit requests after destroyView are not handled.
        viewLifecycleOwner.lifecycleScope.launch(block = ChildJobLauncher(this, null) as suspend CoroutineScope.() -> Unit)
        Logger.info("onViewCreated".uppercase())
    }

    override fun onResume() {
        super.onResume()
        Logger.info("onResume".uppercase())

        goWebController?.let { controller ->
            val visibility = JSONObject()
            visibility.put("visible", true)
            val message = JSONObject()
            message.put("data", visibility)
            message.put("type", "visibilityChange")
            Logger.info("CAB9GO FOREGROUND -> $message")
            val webView = controller.binding?.webView as WebView?
            if (webView != null && WebViewFeature.isFeatureSupported(WebViewFeature.POST_WEB_MESSAGE)) {
                // The target origin limits delivery to a page loaded from ApiEndpoints.nodeOrigin;
                // nothing is sent if the web view is missing or the feature is unsupported.
                WebViewCompat.postWebMessage(webView, WebMessageCompat(message.toString(), null), Uri.parse(ApiEndpoints.nodeOrigin))
            }
        }
    }

    override fun onStart() {
        super.onStart()

        Logger.info("onStart".uppercase())
    }

    /**
     * Sends the SumUp payment status to the Cab9Go web page.
     */
    fun postMessage(status: String, message: String?, body: String?) {
        // Does nothing when no controller is attached. The payload is
        // {"type":"sumUp","message":"paymentStatus","data":{"status":…,"message":…,"body":…}}, and
        // org.json's put with a null value leaves that key out.
        val controller = goWebController ?: return
        try {
            val data = JSONObject()
            data.put("status", status)
            data.put("message", message)
            data.put("body", body)
            val payload = JSONObject()
            payload.put("type", "sumUp")
            payload.put("message", "paymentStatus")
            payload.put("data", data)
            val webView = controller.binding?.webView as WebView?
            if (webView != null && WebViewFeature.isFeatureSupported(WebViewFeature.POST_WEB_MESSAGE)) {
                WebViewCompat.postWebMessage(webView, WebMessageCompat(payload.toString(), null), Uri.parse(ApiEndpoints.nodeOrigin))
            }
        } catch (e: Exception) {
            // Failures are logged as warnings and not rethrown, so a failed post never interrupts
            // payment result handling.
            Logger.warn(e)
        }
    }
}
