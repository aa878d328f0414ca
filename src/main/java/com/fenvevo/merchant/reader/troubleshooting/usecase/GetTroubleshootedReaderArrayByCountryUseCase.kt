package com.fenvevo.merchant.reader.troubleshooting.usecase

import androidx.annotation.ArrayRes
import com.fenvevo.merchant.reader.R
import javax.inject.Inject

/**
 * The string array of reader type names offered for troubleshooting. The first commit carries one
 * list, so every country gets it.
 */
class GetTroubleshootedReaderArrayByCountryUseCase @Inject constructor() {

    @ArrayRes
    operator fun invoke(): Int = R.array.reader_troubleshooting_reader_types
}
