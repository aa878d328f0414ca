package app.booking

import androidx.annotation.DrawableRes

/** A stored payment card with the image of its brand (PaymentCardMapper). */
data class PaymentCardModel(
    @JvmField val id: String,
    @JvmField val number: String,
    @JvmField val expiryMonth: Int,
    @JvmField val expiryYear: Int,
    @JvmField val holderName: String,
    @JvmField val isDefault: Boolean,
    @JvmField val brand: String,
    @JvmField @DrawableRes val imageRes: Int,
)
