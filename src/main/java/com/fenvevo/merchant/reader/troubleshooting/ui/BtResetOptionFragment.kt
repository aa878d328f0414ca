/*
 * Shows the Bluetooth reset option layout. The reader goes into the arguments Bundle under
 * ARG_TROUBLESHOOTED_READER, not into a constructor, so it is still there when the system rebuilds
 * the fragment with its no-arg constructor.
 */
package com.fenvevo.merchant.reader.troubleshooting.ui

import android.os.Bundle

import com.fenvevo.merchant.reader.R
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootedReader

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class BtResetOptionFragment : Hilt_BtResetOptionFragment(R.layout.sumup_fragment_bt_reset_option) {

    companion object {
        fun newInstance(troubleshootedReader: TroubleshootedReader): BtResetOptionFragment {
            val args = Bundle()
            args.putSerializable(ARG_TROUBLESHOOTED_READER, troubleshootedReader)
            val fragment = BtResetOptionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
