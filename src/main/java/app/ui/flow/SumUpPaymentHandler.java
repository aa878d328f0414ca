/*
 * Connects the SumUp payment helper to a Cab9GoWebViewFragment. Toasts use the fragment's context,
 * and handleTransactionResult turns a finished transaction into either a failure posted to the
 * page or an update chain run on the view model's scope. A null transactionInfo goes straight to
 * posting "FAILED". A non-null one is turned into JSON once, and that same JSON is checked against
 * localId and also sent in the update request.
 */
package app.ui.flow;

import android.widget.Toast;

import com.caltelin.driver.data.models.SumUpDetail;
import com.caltelin.driver.data.models.UpdateSumUpPaymentRequest;
import com.caltelin.driver.network.TransactionInfoException;
import com.caltelin.driver.ui.booking.ongoing.Cab9GoViewModel;
import com.caltelin.driver.ui.booking.ongoing.Cab9GoWebViewFragment;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.gson.Gson;
import com.fenvevo.merchant.reader.models.TransactionInfo;

import h5.SumUpPaymentHelper;

import app.booking.Cab9GoParams;

import sf.f0_2;

import t1.FlowLambda;

import app.auth2.UserRepository;

/**
 * Handles SumUp payment lifecycle for the Cab9Go payment flow.
 */
public final class SumUpPaymentHandler extends SumUpPaymentHelper {
    public final Cab9GoWebViewFragment fragment;

    public SumUpPaymentHandler(Cab9GoParams cab9GoLazy, SumUpDetail sumUpDetail, Cab9GoWebViewFragment fragment, androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner, UserRepository userRepository) {
        super(lifecycleOwner, cab9GoLazy, sumUpDetail, userRepository);
        this.fragment = fragment;
    }

    @Override
    public final void showToast(int resId) {
        // requireContext throws when the fragment is detached, so this must run while the fragment
        // is attached.
        Toast.makeText(this.fragment.requireContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public final void handleTransactionResult(String message, Cab9GoParams cab9GoParams, TransactionInfo transactionInfo) {
        gd.c_2.k(cab9GoParams, "params");
        Cab9GoWebViewFragment fragment = this.fragment;
        String registeredId;
        if (transactionInfo != null) {
            String json = new Gson().toJson(transactionInfo);
            gd.c_2.h(json, "toJson(...)");
            String localId = cab9GoParams.localId;
            // When nf.m_2.H0 returns false for the JSON and localId, the first group matched by
            // the fragment's job ID pattern (or null if nothing matches) is put with localId into
            // a TransactionInfoException for ch.c_2.a.c. Any exception from this check is
            // swallowed, so the update below still runs.
            try {
                if (!nf.m_2.H0(json, localId, false)) {
                    kotlin.text.MatchResult match = fragment.getJobIdPattern().find(json, 0);
                    registeredId = match != null ? match.getGroupValues().get(1) : null;
                    ch.c_2.a.c(new TransactionInfoException("SumUp Payment registered with ID[" + registeredId + "] instead of [" + localId + "]"));
                }
            } catch (Exception unused) {
            }
            // registeredId is reused here as a flag. A message such as "Card declined" makes it
            // null and is shown, while a null or "" message sets it to "" and shows nothing.
            if (message != null && message.length() != 0) {
                registeredId = null;
            } else {
                registeredId = "";
            }
            if (registeredId == null) {
                fragment.showMessage(message);
            }
            String status = transactionInfo.getStatus();
            // The status, with null mapped to "FAILED", is both sent in the request and given to
            // gd.c_2.b with "SUCCESSFUL" for the update action.
            if (status == null) {
                status = "FAILED";
            }

            UpdateSumUpPaymentRequest updateSumUpPaymentRequest = new UpdateSumUpPaymentRequest(status, String.valueOf(cab9GoParams.amount), cab9GoParams.bookingId, cab9GoParams.driverId, cab9GoParams.localId, json);
            Cab9GoViewModel viewModel = fragment.getCab9GoViewModel();
            UpdateSumUpPaymentAction updateAction = new UpdateSumUpPaymentAction(viewModel, gd.c_2.b(status, "SUCCESSFUL"), updateSumUpPaymentRequest, null);
            // The chain is built inside out: updateFlow, then the refresh action, then the result
            // action; each result then goes to h2Action.
            sf.l_2 updateFlow = new sf.l_2(updateAction);
            RefreshMobileStateAction refreshMobileStateAction = new RefreshMobileStateAction(viewModel, null);
            sf.y_2 startedFlow = new sf.y_2(refreshMobileStateAction, updateFlow);
            SumUpPaymentResultAction resultAction = new SumUpPaymentResultAction(viewModel, updateSumUpPaymentRequest, null);
            f0_2 handledFlow = new f0_2(startedFlow, resultAction);
            FlowLambda h2Action = new FlowLambda(viewModel, updateSumUpPaymentRequest, null);
            // launchIn starts collecting the chain in the scope from n4_2.w(viewModel) and returns
            // at once, so this method finishes before the update does.
            kotlinx.coroutines.flow.FlowKt.launchIn(new sf.a0_2(handledFlow, h2Action), n4_2.w(viewModel));
        } else {
            Cab9GoWebViewFragment cab9GoWebViewFragment = this.fragment;
            // postMessage always gets a non-null message; null becomes an empty string.
            if (message == null) {
                message = "";
            }
            cab9GoWebViewFragment.postMessage("FAILED", message, null);
        }
    }
}
