/*
 * Shows the reader connection help layout. ReaderNotFoundFragment opens it with a back stack
 * entry. newInstance fills the arguments Bundle through apply, using the same shared
 * ARG_TROUBLESHOOTED_READER key as the other troubleshooting fragments.
 */
package com.fenvevo.merchant.reader.troubleshooting.ui

import android.os.Bundle

import com.fenvevo.merchant.reader.R
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootedReader

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ReaderConnectionHelpFragment :
    Hilt_ReaderConnectionHelpFragment(R.layout.sumup_fragment_reader_connection_help) {

    companion object {
        fun newInstance(troubleshootedReader: TroubleshootedReader): ReaderConnectionHelpFragment {
            val args = Bundle().apply {
                putSerializable(ARG_TROUBLESHOOTED_READER, troubleshootedReader)
            }
            return ReaderConnectionHelpFragment().apply { arguments = args }
        }
    }
}
