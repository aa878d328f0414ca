package com.fenvevo.merchant.reader.identitylib.ui.activities.ssologin;

/** Stands for the card-reader SDK's single-sign-on screen action (not served): the name only. */
public interface OnLoginAction {
}
