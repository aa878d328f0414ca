package mapstyle

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions

/** The app's map style: the plain style (points of interest hidden) the driver's maps use. */
fun setMapStyle(context: Context, googleMap: GoogleMap): Boolean =
    googleMap.setMapStyle(MapStyleOptions(context.getString(com.caltelin.androidApp.Driver.R.string.jobpool_map_style)))
