package com.caltelin.driver.ui.booking.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration

import app.ui.binding.RejectionReasonBinding

import com.caltelin.androidApp.Driver.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RejectionReasonBottomSheet : BottomSheetDialogFragment() {

    private val binding get() = RejectionReasonBinding.bind(requireView())
    /**
     * Scoped to the activity, so the rejection is submitted to the same view model instance the
     * hosting activity and its other fragments share, not a copy private to this sheet.
     */
    private val viewModel: BookingOfferViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RejectionReasonBinding.bind(
            inflater.inflate(R.layout.bottom_dialog_rejection_reason, container, false)
        ).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.reasonList.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // Reasons are read once when the view is created, and tapping one submits the
            // rejection immediately with that reason.
            adapter = RejectionReasonAdapter(viewModel.rejectionReasons.value) {
                dismiss()
                viewModel.onRejectBookingOfferSubmitPressed(it)
            }
        }
    }

    fun isDraggable(): Boolean = false

    companion object
}
