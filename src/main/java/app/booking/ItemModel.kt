package app.booking

import android.os.Parcel
import android.os.Parcelable

/**
 * One place suggestion of the place search (PredictionMapper's output, the activity's PlaceSearch):
 * the full text, Google's place id and the two lines the list shows. The search hands it back
 * to its caller under the extra "place".
 */
data class ItemModel(
    @JvmField val description: String,
    @JvmField val placeId: String?,
    @JvmField val mainText: String,
    @JvmField val secondaryText: String,
) : Parcelable {
    /** The list's names for the two lines. */
    @JvmField val title: String = mainText
    @JvmField val subtitle: String = secondaryText

    /** The place's id, as the shared list callback compares suggestions. */
    @JvmField val id: String? = placeId

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(placeId)
        dest.writeString(mainText)
        dest.writeString(secondaryText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemModel> {
            override fun createFromParcel(source: Parcel) = ItemModel(
                source.readString() ?: "", source.readString(), source.readString() ?: "", source.readString() ?: ""
            )

            override fun newArray(size: Int): Array<ItemModel?> = arrayOfNulls(size)
        }
    }
}
