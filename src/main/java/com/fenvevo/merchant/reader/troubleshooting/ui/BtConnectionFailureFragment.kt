/*
 * Shows the Bluetooth connection error layout. newInstance puts the reader into the arguments
 * Bundle under the shared ARG_TROUBLESHOOTED_READER key, which needs TroubleshootedReader to be
 * Serializable. The system restores arguments when it recreates a fragment, which it does not do
 * for constructor parameters.
 */
package com.fenvevo.merchant.reader.troubleshooting.ui

import android.os.Bundle

import com.fenvevo.merchant.reader.R
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootedReader

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class BtConnectionFailureFragment :
    Hilt_BtConnectionFailureFragment(R.layout.sumup_fragment_bt_connection_error) {

    companion object {
        fun newInstance(troubleshootedReader: TroubleshootedReader): BtConnectionFailureFragment {
            val args = Bundle()
            args.putSerializable(ARG_TROUBLESHOOTED_READER, troubleshootedReader)
            val fragment = BtConnectionFailureFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
