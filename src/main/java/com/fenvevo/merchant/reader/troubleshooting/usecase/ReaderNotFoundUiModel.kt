package com.fenvevo.merchant.reader.troubleshooting.usecase

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What the not-found step shows: [title] takes the reader name, [description] the name and the
 * formatted serial number.
 */
data class ReaderNotFoundUiModel(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val primaryBtnText: Int,
    @DrawableRes val readerImg: Int,
    val canNavigateBack: Boolean,
    val isHelpCtaVisible: Boolean,
    val isNewSetupBtnVisible: Boolean,
)
