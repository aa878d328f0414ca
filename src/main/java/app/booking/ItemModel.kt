package app.booking

/** A place suggestion of the search list (PredictionMapper). */
data class ItemModel(
    @JvmField val description: String,
    @JvmField val placeId: String?,
    @JvmField val title: String,
    @JvmField val subtitle: String,
)
