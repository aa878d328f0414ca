package com.fenvevo.merchant.reader.troubleshooting.usecase

import com.fenvevo.merchant.reader.R
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootingCaller
import javax.inject.Inject

/**
 * Builds the not-found step for a reader. From a payment the step can only be closed and its
 * button retries; during setup the user may go back to the reader list. Readers with their own
 * troubleshooting get the help link, the others are offered a new setup instead.
 */
class GetReaderNotFoundUiModelUseCase @Inject constructor(
    private val getReaderSelectionIconUseCase: GetReaderSelectionIconUseCase,
) {

    operator fun invoke(reader: TroubleshootedReader, caller: TroubleshootingCaller): ReaderNotFoundUiModel {
        val dedicated = reader.hasDedicatedTroubleshooting()
        return ReaderNotFoundUiModel(
            title = R.string.reader_troubleshooting_not_found_title,
            description = if (dedicated) {
                R.string.reader_troubleshooting_not_found_description
            } else {
                R.string.reader_troubleshooting_not_found_description_generic
            },
            primaryBtnText = when (caller) {
                TroubleshootingCaller.CHECKOUT -> R.string.reader_troubleshooting_try_again
                TroubleshootingCaller.CARD_READER_SETUP -> R.string.reader_troubleshooting_connect
            },
            readerImg = getReaderSelectionIconUseCase(reader.readerType),
            canNavigateBack = caller == TroubleshootingCaller.CARD_READER_SETUP,
            isHelpCtaVisible = dedicated,
            isNewSetupBtnVisible = !dedicated,
        )
    }
}
