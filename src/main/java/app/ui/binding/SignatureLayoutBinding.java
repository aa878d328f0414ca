/*
 * Holds the views of a signature screen. bind looks up seven required views under a root
 * FrameLayout and keeps five of them plus the root, which getRoot returns. Lookups run in a fixed
 * order and stop at the first missing view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.widgets.signature.SignatureView;
import com.google.android.material.button.MaterialButton;

public final class SignatureLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialButton btnCancel;
    public final MaterialButton btnClear;
    public final MaterialButton btnSave;
    public final SignatureView signatureView;
    public final FrameLayout rootLayout;
    public final ProgressBar uploadProgress;

    /**
     * Stores the views as given; bind passes the buttons in the order cancel, clear, save, then
     * the progress bar and the signature view.
     */
    public SignatureLayoutBinding(FrameLayout frameLayout, MaterialButton materialButton, MaterialButton materialButton2,
            MaterialButton materialButton3, ProgressBar progressBar, SignatureView signatureView) {
        rootLayout = frameLayout;
        btnCancel = materialButton;
        btnClear = materialButton2;
        btnSave = materialButton3;
        uploadProgress = progressBar;
        this.signatureView = signatureView;
    }

    /**
     * i always holds the id being looked up, so when a lookup returns null the chain falls through
     * and the exception names that view; e.g. a missing save button puts R.id.btn_save_signature's
     * resource name in the message.
     */
    public static SignatureLayoutBinding bind(View view) {
        int i = R.id.btn_cancel_signature;
        MaterialButton materialButton = (MaterialButton) v7.f_2.o(view, R.id.btn_cancel_signature);
        if (materialButton != null) {
            i = R.id.btn_clear_signature;
            MaterialButton materialButton2 = (MaterialButton) v7.f_2.o(view, R.id.btn_clear_signature);
            if (materialButton2 != null) {
                i = R.id.btn_save_signature;
                MaterialButton materialButton3 = (MaterialButton) v7.f_2.o(view, R.id.btn_save_signature);
                if (materialButton3 != null) {
                    i = R.id.lbl_sign_here;
                    // The sign-here and terms labels must exist for bind to succeed, yet neither
                    // is stored.
                    TextView textView = (TextView) v7.f_2.o(view, R.id.lbl_sign_here);
                    if (textView != null) {
                        i = R.id.lbl_terms;
                        TextView textView2 = (TextView) v7.f_2.o(view, R.id.lbl_terms);
                        if (textView2 != null) {
                            i = R.id.pBar_signature_upload;
                            ProgressBar progressBar = (ProgressBar) v7.f_2.o(view, R.id.pBar_signature_upload);
                            if (progressBar != null) {
                                i = R.id.signatureView;
                                SignatureView signatureView = (SignatureView) v7.f_2.o(view, R.id.signatureView);
                                if (signatureView != null) {
                                    // The root is cast to FrameLayout, so binding a view of
                                    // another type throws ClassCastException after all lookups
                                    // succeed.
                                    return new SignatureLayoutBinding((FrameLayout) view, materialButton, materialButton2, materialButton3, progressBar, signatureView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
