package com.fenvevo.merchant.reader.troubleshooting

import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootingCaller

/** The troubleshooting steps the host activity can show; run as commands by the view model. */
interface Navigation {
    fun showReaderSelectionStep(caller: TroubleshootingCaller)

    fun showReaderNotFoundStep(caller: TroubleshootingCaller, reader: TroubleshootedReader)

    fun showBtResetOptionStep(reader: TroubleshootedReader)

    fun showBtConnectionFailureStep(reader: TroubleshootedReader)
}
