/*
 * Describes the reader being troubleshot by its type and optional serial number; being
 * Serializable lets fragments carry it in argument bundles and result intents.
 */
package com.fenvevo.merchant.reader.troubleshooting.model

import com.fenvevo.merchant.reader.models.Reader

import java.io.Serializable

class TroubleshootedReader @JvmOverloads constructor(
    val readerType: Reader.Type,
    private val serialNumber: String? = null,
) : Serializable {

    fun hasDedicatedTroubleshooting(): Boolean = when (readerType) {
        Reader.Type.AIR,
        Reader.Type.SOLO,
        Reader.Type.SOLO_UL,
        Reader.Type.THREE_G -> true
        else -> false
    }

    fun hasSerialNumber(): Boolean = serialNumber != null

    /**
     * Serial "123" gives " #123"; null gives an empty string.
     */
    val formattedSerialNumber: String
        get() = serialNumber?.let { " #$it" }.orEmpty()
}
