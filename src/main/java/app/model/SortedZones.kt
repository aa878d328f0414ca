package app.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.caltelin.androidApp.Driver.R

/** The zones around the driver, nearest first, and the columns the overview shows of each. */
class SortedZones(@JvmField val columns: List<Column>, @JvmField val zones: List<Zone>) {
    class Column(@StringRes @JvmField val labelRes: Int, @DrawableRes @JvmField val iconRes: Int)

    /** One zone's queue: drivers waiting, the driver's own place when inside it, metres away. */
    class Zone(@JvmField val name: String, @JvmField val driversInQueue: Int, @JvmField val position: Int?, @JvmField val distance: Long)

    companion object {
        @JvmField
        val COLUMNS = listOf(
            Column(R.string.label_zone, R.drawable.ic_baseline_zone_rank_24),
            Column(R.string.label_zone_queue, R.drawable.ic_baseline_status_18),
            Column(R.string.label_zone_position, R.drawable.ic_baseline_question_mark_24),
            Column(R.string.label_zone_distance, R.drawable.ic_baseline_my_location_24),
        )
    }
}
