package com.fenvevo.merchant.reader.ui.views;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/**
 * Stands for the card-reader SDK's firmware-update dialog (not served): only the button handler
 * that app.ui.dialog.DialogClickListener hands on to. A button closes the dialog.
 */
public class SoloFirmwareUpdateDialog extends DialogFragment {
    public static void q(SoloFirmwareUpdateDialog dialog, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
