package com.fenvevo.merchant.reader.troubleshooting.usecase

import androidx.annotation.DrawableRes
import com.fenvevo.merchant.reader.R
import com.fenvevo.merchant.reader.models.Reader
import javax.inject.Inject

/** Picture of a reader type, for the selection list and the not-found step. */
class GetReaderSelectionIconUseCase @Inject constructor() {

    @DrawableRes
    operator fun invoke(readerType: Reader.Type): Int = when (readerType) {
        Reader.Type.AIR -> R.drawable.reader_ic_air
        Reader.Type.SOLO, Reader.Type.SOLO_UL -> R.drawable.reader_ic_solo
        Reader.Type.THREE_G -> R.drawable.reader_ic_three_g
        Reader.Type.PIN_PLUS -> R.drawable.reader_ic_pin_plus
    }
}
