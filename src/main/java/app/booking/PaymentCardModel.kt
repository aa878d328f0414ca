package app.booking

import androidx.annotation.DrawableRes
import java.io.Serializable

/** A stored payment card as shown: its brand image is a drawable. */
data class PaymentCardModel(
    @JvmField val id: String,
    @JvmField val number: String,
    @JvmField val expiryMonth: Int,
    @JvmField val expiryYear: Int,
    @JvmField val holderName: String,
    @JvmField val isDefault: Boolean,
    @JvmField val brandName: String,
    @JvmField @DrawableRes val imageRes: Int,
) : Serializable
