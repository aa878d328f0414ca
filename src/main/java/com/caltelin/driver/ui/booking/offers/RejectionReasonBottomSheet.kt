/*
 * Shows a list of rejection reasons read from the session manager and passes the one tapped to the
 * booking-offer view model. That view model is scoped to the host activity, so the rejection goes
 * to the same instance the other offer screens share.
 */
package com.caltelin.driver.ui.booking.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration

import app.account.ItemAdapter
import app.booking.offer.InjectableFragment

import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.databinding.BottomDialogRejectionReasonBinding
import com.caltelin.driver.settings.SessionManager

import delegates.viewBinding

import javax.inject.Inject

class RejectionReasonBottomSheet : InjectableFragment() {
    @Inject lateinit var sessionManager: SessionManager

    private val binding by viewBinding(BottomDialogRejectionReasonBinding::bind)
    private val viewModel: BookingOfferViewModel by activityViewModels()

    /**
     * Inflates without attaching to the container; the viewBinding delegate later binds to this
     * returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BottomDialogRejectionReasonBinding.bind(
            inflater.inflate(R.layout.bottom_dialog_rejection_reason, container, false)
        ).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.reasonList.apply {
            // Draws vertical dividers between the reason rows.
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = ItemAdapter(sessionManager.getRejectionReasons(), {
                // A tap submits that reason at once, since this sheet has no separate confirm
                // step.
                viewModel.onRejectBookingOfferSubmitPressed(it)
            }, 2)
        }
    }

    override fun isDraggable(): Boolean = false

    companion object
}
