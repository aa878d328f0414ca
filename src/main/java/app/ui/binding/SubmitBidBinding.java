/*
 * Holds the views of a bid submission form. bind looks up eight required views under a root
 * ConstraintLayout and keeps six of them with the root, which getRoot returns. Lookups run in a
 * fixed order, from the two buttons through the amount icons and labels to the amount field, and
 * stop at the first missing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class SubmitBidBinding implements androidx.viewbinding.ViewBinding {

    public final AppCompatImageView addAmountIcon;
    public final EditText txtBidAuctionAmount;
    public final MaterialButton btnCancelBid;
    public final MaterialButton btnConfirmBid;
    public final AppCompatImageView minusAmountIcon;
    public final MaterialTextView actualAmountLabel;
    public final ConstraintLayout rootLayout;

    /**
     * Parameters map in order to cancel button, confirm button, add icon, minus icon, actual
     * amount label and amount field; swapping the two buttons or the two icons would still compile
     * but bind the wrong views.
     */
    public SubmitBidBinding(ConstraintLayout rootLayout, MaterialButton materialButton, MaterialButton materialButton2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, MaterialTextView textView, EditText editText) {
        this.rootLayout = rootLayout;
        this.btnCancelBid = materialButton;
        this.btnConfirmBid = materialButton2;
        this.addAmountIcon = appCompatImageView;
        this.minusAmountIcon = appCompatImageView2;
        this.actualAmountLabel = textView;
        this.txtBidAuctionAmount = editText;
    }

    public static SubmitBidBinding bind(View view) {
        // ID is updated before each lookup, so the exception after the chain names the first view
        // that came back null; e.g. a missing note label puts R.id.lbl_submit_bid_note's resource
        // name in the message.
        int ID = R.id.btn_cancel_submit_bid;
        MaterialButton btnCancelSubmitBid = (MaterialButton) v7.f_2.o(view, ID);
        if (btnCancelSubmitBid != null) {
            ID = R.id.btn_confirm_submit_bid;
            MaterialButton btnSubmitBid = (MaterialButton) v7.f_2.o(view, ID);
            if (btnSubmitBid != null) {
                ID = R.id.img_add_amount;
                AppCompatImageView addAmount = (AppCompatImageView) v7.f_2.o(view, ID);
                if (addAmount != null) {
                    ID = R.id.img_minus_amount;
                    AppCompatImageView minusAmount = (AppCompatImageView) v7.f_2.o(view, ID);
                    if (minusAmount != null) {
                        ID = R.id.lbl_bid_actual_amount;
                        MaterialTextView lblActualAmount = (MaterialTextView) v7.f_2.o(view, ID);
                        if (lblActualAmount != null) {
                            // The header and note labels are required but not kept in fields.
                            ID = R.id.lbl_submit_bid_header;
                            MaterialTextView lblBidHeader = (MaterialTextView) v7.f_2.o(view, ID);
                            if (lblBidHeader != null) {
                                ID = R.id.lbl_submit_bid_note;
                                MaterialTextView lblBidNote = (MaterialTextView) v7.f_2.o(view, ID);
                                if (lblBidNote != null) {
                                    ID = R.id.txt_bid_auction_amount;
                                    EditText txtBidAuctionAmount = (EditText) v7.f_2.o(view, ID);
                                    if (txtBidAuctionAmount != null) {
                                        // The root must be a ConstraintLayout; any other root type
                                        // throws ClassCastException here.
                                        return new SubmitBidBinding((ConstraintLayout) view, btnCancelSubmitBid, btnSubmitBid, addAmount, minusAmount, lblActualAmount, txtBidAuctionAmount);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ID)));
    }

    /**
     * Returns the root passed to the constructor, which bind sets to the view it was given.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
