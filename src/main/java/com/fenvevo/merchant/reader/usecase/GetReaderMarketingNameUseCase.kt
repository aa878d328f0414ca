package com.fenvevo.merchant.reader.usecase

import com.fenvevo.merchant.reader.models.Reader
import javax.inject.Inject

/** The name a reader type is sold under, shown in lists and titles. */
class GetReaderMarketingNameUseCase @Inject constructor() {

    operator fun invoke(readerType: Reader.Type): String = when (readerType) {
        Reader.Type.AIR -> "Air"
        Reader.Type.SOLO -> "Solo"
        Reader.Type.SOLO_UL -> "Solo UL"
        Reader.Type.THREE_G -> "3G"
        Reader.Type.PIN_PLUS -> "PIN+"
    }
}
