package app.biometric;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import c0.h_2;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.account.settings.BiometricSettingsFragment;

import java.util.concurrent.Executor;

import n.m_2;
import n.o_2;
import n.r_2;
import n.s_2;
import n.t_2;

import pf.y_2;

import za.g_2;

/**
 * Runs a biometric prompt and forwards its outcome to the callback. m forwards errors, o forwards
 * success and n forwards a failed attempt.
 */
public final class BiometricAuthenticator extends g_2 {
    public final int allowedAuthenticators;
    public final BiometricCallback callback;
    public final Context context;
    public final r_2 biometricManager;
    public xb.c_2 authPrompt;

    public BiometricAuthenticator(Context context, r_2 biometricManager, BiometricCallback biometricCallback) {
        this.context = context;
        this.biometricManager = biometricManager;
        this.callback = biometricCallback;
        this.allowedAuthenticators = 255;
    }

    /**
     * Throws IllegalArgumentException if the title is empty, if the y_2.C(0) check fails, or if
     * the negative text is empty, checked in that order.
     */
    public static t_2 createPromptInfo(String title, String negativeText) {
        if (TextUtils.isEmpty(title)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        if (!y_2.C(0)) {
            throw new IllegalArgumentException("Authenticator combination is unsupported on API " + Build.VERSION.SDK_INT + ": " + String.valueOf(0));
        }
        if (TextUtils.isEmpty(negativeText)) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        TextUtils.isEmpty(negativeText);
        return new t_2(title, null, null, negativeText, false, false, 0);
    }

    @Override
    public final void m(int errorCode, CharSequence errString) {
        gd.c_2.k(errString, "errString");
        // The error code is passed through unchanged, and the message reaches the callback as a
        // String.
        this.callback.onError(errorCode, errString.toString());
    }

    @Override
    public final void o(s_2 result) {
        gd.c_2.k(result, "result");
        this.callback.onSuccess();
    }

    @Override
    public final void n() {
        // A failed attempt is reported as error code -1 with a fixed message. Callbacks must treat
        // -1 as this case.
        this.callback.onError(-1, "Biometric authentication failed!");
    }

    public final void authenticateFromFragment(BiometricSettingsFragment biometricSettingsFragment) {
        Context context = this.context;
        String title = context.getString(R.string.biometric_dialog_title_confirm);
        gd.c_2.h(title, "getString(...)");
        String negativeText = context.getString(R.string.action_cancel);
        gd.c_2.h(negativeText, "getString(...)");
        t_2 promptInfo = createPromptInfo(title, negativeText);
        Object lock = h_2.a;
        // From API 28 the context's main executor is used. Older versions wrap a Handler on the
        // main looper.
        Executor mainExecutor = Build.VERSION.SDK_INT >= 28 ? d0.g_2.a(context) : new m_2(new Handler(context.getMainLooper()));
        gd.c_2.h(mainExecutor, "getMainExecutor(...)");
        // Each call replaces authPrompt, so cancelAuthentication reaches only the latest prompt.
        this.authPrompt = new xb.c_2(biometricSettingsFragment, mainExecutor, this);
        this.authPrompt.r(promptInfo);
    }

    public final void authenticateFromActivity(boolean confirm, FragmentActivity activityRef) {
        gd.c_2.k(activityRef, "activityRef");
        Context context = this.context;
        t_2 promptInfo;
        // confirm selects the confirm title with a cancel button. Otherwise the login title and
        // its own negative text are used.
        if (confirm) {
            String title = context.getString(R.string.biometric_dialog_title_confirm);
            gd.c_2.h(title, "getString(...)");
            String negativeText = context.getString(R.string.action_cancel);
            gd.c_2.h(negativeText, "getString(...)");
            promptInfo = createPromptInfo(title, negativeText);
        } else {
            String title = context.getString(R.string.biometric_dialog_title_login);
            gd.c_2.h(title, "getString(...)");
            String negativeText = context.getString(R.string.biometric_dialog_negative_text);
            gd.c_2.h(negativeText, "getString(...)");
            promptInfo = createPromptInfo(title, negativeText);
        }
        Object lock = h_2.a;
        Executor mainExecutor = Build.VERSION.SDK_INT >= 28 ? d0.g_2.a(context) : new m_2(new Handler(context.getMainLooper()));
        gd.c_2.h(mainExecutor, "getMainExecutor(...)");
        this.authPrompt = new xb.c_2(activityRef, mainExecutor, this);
        this.authPrompt.r(promptInfo);
    }

    /**
     * Looks up the BiometricFragment by tag. If the fragment manager or the fragment is missing,
     * it only logs. authPrompt is cleared in every case, even when no prompt was running.
     */
    public final void cancelAuthentication() {
        xb.c_2 prompt = this.authPrompt;
        if (prompt != null) {
            FragmentManager fragmentManager = (FragmentManager) prompt.v;
            if (fragmentManager == null) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
            } else {
                o_2 biometricFragment = (o_2) fragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment");
                if (biometricFragment == null) {
                    Log.e("BiometricPromptCompat", "Unable to cancel authentication. BiometricFragment not found.");
                } else {
                    biometricFragment.p(3);
                }
            }
        }
        this.authPrompt = null;
    }
}
