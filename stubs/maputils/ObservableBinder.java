package maputils;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.ui.IconGenerator;

/** Stands for the merged maps-utils marker helper: a marker at a position with the generator's plain icon. */
public final class ObservableBinder {
    private ObservableBinder() {}

    public static MarkerOptions markerOptions(IconGenerator generator, LatLng latLng) {
        return new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(generator.makeIcon("")));
    }
}
