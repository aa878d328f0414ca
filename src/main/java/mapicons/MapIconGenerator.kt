package mapicons

import android.content.Context
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.ui.IconGenerator

/** The icons of the bid detail's map: a label (the stop's number) drawn into a marker icon. */
class MapIconGenerator(context: Context) {
    private val generator = IconGenerator(context)

    fun labelIcon(label: String): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(generator.makeIcon(label))
}
