/*
 * Keeps a text field's content a decimal amount. Each edit is spliced into the current text and
 * dropped unless the result matches a pattern built from the locale's decimal separator and the
 * allowed decimal places.
 */
package com.fenvevo.base.common.util.view

import android.text.InputFilter
import android.text.Spanned
import android.text.method.DigitsKeyListener
import java.text.DecimalFormatSymbols
import java.util.regex.Pattern

class DecimalDigitsInputFilter(decimalPlaces: Int) : InputFilter {

    private val separator: Char by lazy {
        DecimalFormatSymbols.getInstance().decimalSeparator
    }

    private val decimalsPattern: Pattern by lazy {
        // Accepts up to 15 integer digits, optionally followed by the separator and up to
        // decimalPlaces digits, or an empty text or a lone separator; with 2 places and ".",
        // "12.34" matches but "12.345" does not.
        Pattern.compile("[0-9]{0,15}(([$separator][0-9]{0,$decimalPlaces})?)|([$separator])?")
    }

    @Suppress("MagicNumber")
    val digitsKeyListener: DigitsKeyListener by lazy {
        DigitsKeyListener.getInstance("0123456789.,")
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        destination: Spanned?,
        destinationStart: Int,
        destinationEnd: Int,
    ): CharSequence? {

        if (destination == null) return null

        // Builds the text as it would read after the edit; destination "1.2" with "3" inserted at
        // 3..3 gives "1.23".
        val potentialAmount: String =
            StringBuilder(destination).replace(destinationStart, destinationEnd, source.toString()).toString()

        // Returning an empty string discards the typed input, while null keeps it unchanged.
        return if (!decimalsPattern.matcher(potentialAmount).matches()) {
            ""
        } else {
            null
        }

    }
}
