package com.fenvevo.merchant.reader.troubleshooting.ui

import com.fenvevo.merchant.reader.troubleshooting.usecase.ReaderNotFoundUiModel

/** The not-found step's model with the reader's name and formatted serial number filled in. */
data class ReaderNotFoundUiState(
    val readerNotFound: ReaderNotFoundUiModel,
    val readerName: String,
    val readerSerialNumber: String,
)
