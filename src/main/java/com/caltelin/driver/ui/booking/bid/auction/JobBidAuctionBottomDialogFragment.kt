/*
 * Shows a bottom sheet where the driver enters a bid for a booking, starting from the base fare
 * given in the navigation arguments. The plus and minus icons change the typed amount by one.
 * Confirming parses the text, checks it against the base fare, hands it back as a fragment result
 * under a fixed request key and pops this destination. Cancelling only dismisses the sheet, and an
 * invalid or too-high amount shows a toast and leaves the sheet open.
 */
package com.caltelin.driver.ui.booking.bid.auction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import auction.JobBidAuctionBottomDialogFragmentArgs
import app.di.BaseBottomSheetFragment
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.databinding.BottomDialogSubmitBidBinding
import util.viewBinding

class JobBidAuctionBottomDialogFragment : BaseBottomSheetFragment(), View.OnClickListener {

    private val binding by viewBinding(BottomDialogSubmitBidBinding::bind)
    private val args: JobBidAuctionBottomDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = BottomDialogSubmitBidBinding.bind(
        inflater.inflate(R.layout.bottom_dialog_submit_bid, container, false)
    ).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A positive base fare fills the field: 12.5 appears as "12.5", and the label gets the
        // pound symbol plus "12.50". Otherwise the field holds the hint string, which does not
        // parse as a number, so the plus and minus icons do nothing until the driver types an
        // amount.
        if(args.baseFareAmount > 0.0){
            binding.txtBidAuctionAmount.setText(args.baseFareAmount.toString())
            binding.actualAmountLabel.text = getString(R.string.temp_bid_amount,requireContext().getString(R.string.pound_symbol) + "%.2f".format(args.baseFareAmount))
        }else{
            binding.txtBidAuctionAmount.setText(getString(R.string.hint_min_amount))
            binding.actualAmountLabel.text = getString(R.string.label_enter_amount)
        }

        binding.btnCancelBid.setOnClickListener(this)
        binding.btnConfirmBid.setOnClickListener(this)

        binding.addAmountIcon.setOnClickListener(this)
        binding.minusAmountIcon.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_confirm_submit_bid -> submitBid()
            R.id.btn_cancel_submit_bid -> dismiss()
            // Adds one to any text that parses as a Double, so "12" becomes "13.0". Text that does
            // not parse is left unchanged.
            R.id.img_add_amount -> {
                binding.txtBidAuctionAmount.text.toString().trim().toDoubleOrNull()?.let {
                    binding.txtBidAuctionAmount.setText("${it+1}")
                }
            }
            R.id.img_minus_amount -> {
                binding.txtBidAuctionAmount.text.toString().trim().toDoubleOrNull()?.let {
                    // Only values above 1 are lowered, so 2.0 becomes 1.0 and 1.0 stays. 1.5 still
                    // drops to 0.5.
                    if (it > 1) {
                        binding.txtBidAuctionAmount.setText("${it - 1}")
                    }
                }
            }
        }
    }

    private fun submitBid() {
        binding.txtBidAuctionAmount.text.toString().trim().toDoubleOrNull()?.let {

            // A bid equal to the base fare is accepted. Only a bid above it is rejected.
            // Without a positive base fare, any parsed amount is accepted.
            if(args.baseFareAmount <= 0.0 || it <= args.baseFareAmount){
                // The bundle carries the amount as a Double, the booking id, and the bid type as
                // its name string.
                setFragmentResult(
                    "com.caltelin.driver.REQUEST_KEY_SUBMIT_AUCTION_BID",
                    bundleOf(
                        "entered_bid_amount" to it,
                        "bid_booking_id" to args.bookingId,
                        "bid_type" to args.bidType.name
                    )
                )
                // The result is set before the pop, so it is waiting for the listener when the
                // sheet closes.
                findNavController().popBackStack()

            }else{
                // Reached only when a positive base fare is exceeded, such as a base of 20.0 and a
                // bid of 20.5. The toast is skipped if the fragment has no context.
                context?.let { context ->
                    Toast.makeText(
                        context,
                        R.string.err_bid_amount_higher,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        } ?: run {
            // Runs when the text does not parse, including the hint text shown when there is no
            // base fare.
            context?.let { context ->
                Toast.makeText(
                    context,
                    R.string.err_invalid_bid_amount,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    override fun isDraggable() = false

}
