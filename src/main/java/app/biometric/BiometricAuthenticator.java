/*
 * Shows an AndroidX biometric prompt and reports its outcome to a BiometricCallback, acting as the
 * prompt's own AuthenticationCallback. Both authenticate methods read a title and negative-button
 * text from string resources and build PromptInfo through createPromptInfo. Each then creates a
 * new BiometricPrompt on the context's main executor with this object as its callback, stores it
 * in authPrompt and starts it. The three overridden callbacks turn system errors, rejected
 * attempts and success into onError or onSuccess calls, and cancelAuthentication acts on whichever
 * prompt was stored last.
 */
package app.biometric;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.account.settings.BiometricSettingsFragment;

import java.util.concurrent.Executor;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

public final class BiometricAuthenticator extends BiometricPrompt.AuthenticationCallback {
    public final int allowedAuthenticators;
    public final BiometricCallback callback;
    public final Context context;
    public final BiometricManager biometricManager;
    /**
     * Each authenticate call replaces this, and cancelAuthentication clears it, so it refers at
     * most to the most recent prompt.
     */
    public BiometricPrompt authPrompt;

    public BiometricAuthenticator(Context context, BiometricManager biometricManager, BiometricCallback biometricCallback) {
        this.context = context;
        this.biometricManager = biometricManager;
        this.callback = biometricCallback;
        this.allowedAuthenticators = 255;
    }

    /**
     * Throws IllegalArgumentException if the title or the negative text is empty.
     */
    public static BiometricPrompt.PromptInfo createPromptInfo(String title, String negativeText) {
        return new BiometricPrompt.PromptInfo.Builder().setTitle(title).setNegativeButtonText(negativeText).build();
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        gd.c_2.k(errString, "errString");
        // The system's error code and message pass through unchanged, with the CharSequence turned
        // into a String.
        this.callback.onError(errorCode, errString.toString());
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        gd.c_2.k(result, "result");
        this.callback.onSuccess();
    }

    @Override
    public final void onAuthenticationFailed() {
        // The library calls this when a biometric is read but not recognized, and it keeps the
        // prompt open. One prompt can therefore report -1 several times before it ends in an error
        // or a success.
        this.callback.onError(-1, "Biometric authentication failed!");
    }

    public final void authenticateFromFragment(BiometricSettingsFragment biometricSettingsFragment) {
        Context context = this.context;
        String title = context.getString(R.string.biometric_dialog_title_confirm);
        gd.c_2.h(title, "getString(...)");
        String negativeText = context.getString(R.string.action_cancel);
        gd.c_2.h(negativeText, "getString(...)");
        BiometricPrompt.PromptInfo promptInfo = createPromptInfo(title, negativeText);
        Executor mainExecutor = ContextCompat.getMainExecutor(context);
        gd.c_2.h(mainExecutor, "getMainExecutor(...)");
        // The prompt is hosted by the settings fragment, and the main executor makes every
        // callback run on the main thread.
        this.authPrompt = new BiometricPrompt(biometricSettingsFragment, mainExecutor, this);
        this.authPrompt.authenticate(promptInfo);
    }

    public final void authenticateFromActivity(boolean confirm, FragmentActivity activityRef) {
        gd.c_2.k(activityRef, "activityRef");
        Context context = this.context;
        BiometricPrompt.PromptInfo promptInfo;
        // With confirm set, the confirm title is paired with a plain cancel button; otherwise the
        // login title is paired with its own negative text.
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
        Executor mainExecutor = ContextCompat.getMainExecutor(context);
        gd.c_2.h(mainExecutor, "getMainExecutor(...)");
        // Unlike authenticateFromFragment, this prompt is hosted by the activity that is passed
        // in.
        this.authPrompt = new BiometricPrompt(activityRef, mainExecutor, this);
        this.authPrompt.authenticate(promptInfo);
    }

    /**
     * Cancels the latest prompt, if any. authPrompt is cleared in every case, even when no prompt
     * was running.
     */
    public final void cancelAuthentication() {
        BiometricPrompt prompt = this.authPrompt;
        if (prompt != null) {
            prompt.cancelAuthentication();
        }
        this.authPrompt = null;
    }
}
