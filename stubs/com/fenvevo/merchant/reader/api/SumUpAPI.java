package com.fenvevo.merchant.reader.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenvevo.merchant.reader.models.TransactionInfo;

import java.util.UUID;

/**
 * Stand-in for the card-reader SDK's entry points. There is no card reader or payment service here:
 * login takes the access token the app got from the vendor's token endpoint (the backend stand-in);
 * a checkout answers declined (status FAILED, nothing paid) unless a test's own call to
 * {@link #approveNextCheckout()} set the next one approved. Results come back to the calling
 * activity under the SDK's extras ({@link #EXTRA_RESULT_CODE}, {@link #EXTRA_MESSAGE},
 * {@link #EXTRA_TX_INFO}) through {@link ResultActivity}.
 */
public final class SumUpAPI {
    public static final String EXTRA_RESULT_CODE = "smp-result-code";
    public static final String EXTRA_MESSAGE = "smp-message";
    public static final String EXTRA_TX_INFO = "tx-info";

    /** The SDK's result codes. */
    public static final int RESULT_SUCCESSFUL = 1;
    public static final int RESULT_TRANSACTION_FAILED = 2;
    public static final int RESULT_NOT_LOGGED_IN = 4;
    public static final int RESULT_INVALID_PARAM = 5;

    private static String accessToken;
    private static boolean approveNext;
    private static SumUpPayment lastCheckout;

    private SumUpAPI() {}

    public static synchronized boolean isLoggedIn() { return accessToken != null; }

    public static synchronized void logout() { accessToken = null; }

    /** Logs in with the access token in the request; a missing token fails the login. */
    public static void openLoginActivity(Activity activity, SumUpLogin login, int requestCode) {
        Bundle result = new Bundle();
        String token = login.getAccessToken();
        synchronized (SumUpAPI.class) {
            if (token != null && !token.isEmpty()) accessToken = token;
        }
        result.putInt(EXTRA_RESULT_CODE, isLoggedIn() ? RESULT_SUCCESSFUL : RESULT_NOT_LOGGED_IN);
        result.putString(EXTRA_MESSAGE, isLoggedIn() ? "Logged in" : "Login failed");
        ResultActivity.deliver(activity, requestCode, result);
    }

    /** Takes a payment: declined unless a test approved it first; refused when not logged in. */
    public static void checkout(Activity activity, SumUpPayment payment, int requestCode) {
        Bundle result = new Bundle();
        boolean approved;
        synchronized (SumUpAPI.class) {
            lastCheckout = payment;
            approved = approveNext;
            approveNext = false;
        }
        if (!isLoggedIn()) {
            result.putInt(EXTRA_RESULT_CODE, RESULT_NOT_LOGGED_IN);
            result.putString(EXTRA_MESSAGE, "Not logged in");
        } else {
            String status = approved ? "SUCCESSFUL" : "FAILED";
            TransactionInfo info = new TransactionInfo(UUID.randomUUID().toString().substring(0, 10).toUpperCase(),
                    "M-STANDIN", payment.getTotal().toPlainString(), payment.getCurrency().name(), status, "CARD",
                    payment.getAdditionalInfo());
            result.putInt(EXTRA_RESULT_CODE, approved ? RESULT_SUCCESSFUL : RESULT_TRANSACTION_FAILED);
            result.putString(EXTRA_MESSAGE, approved ? "Transaction successful" : "Transaction declined");
            result.putParcelable(EXTRA_TX_INFO, info);
        }
        ResultActivity.deliver(activity, requestCode, result);
    }

    /** For tests only: the next checkout is approved. */
    public static synchronized void approveNextCheckout() { approveNext = true; }

    /** The last checkout request the app made (what tests read back). */
    public static synchronized SumUpPayment lastCheckout() { return lastCheckout; }

    /** Back to the start: logged out, no approval pending. */
    public static synchronized void reset() {
        accessToken = null;
        approveNext = false;
        lastCheckout = null;
    }

    /** The SDK's screen: it finishes at once with the result it was handed. */
    public static final class ResultActivity extends Activity {
        static void deliver(Activity caller, int requestCode, Bundle result) {
            Intent intent = new Intent(caller, ResultActivity.class);
            intent.putExtra("result", result);
            caller.startActivityForResult(intent, requestCode);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle result = getIntent().getBundleExtra("result");
            Intent data = new Intent();
            if (result != null) data.putExtras(result);
            setResult(result != null && result.getInt(EXTRA_RESULT_CODE) == RESULT_SUCCESSFUL ? RESULT_OK : RESULT_CANCELED, data);
            finish();
        }
    }
}
