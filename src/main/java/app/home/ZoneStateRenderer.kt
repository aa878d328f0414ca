/*
 * Renders a zone UI state onto the fragment's zone section, filling up to four column labels and
 * the zone list on success.
 */
package app.home

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.di.EmptyState
import app.di.SuccessState
import app.di.UiState
import app.model.SortedZones
import app.zone.ZonalAdapter
import com.caltelin.driver.ui.home.HomeFragment

class ZoneStateRenderer(private val fragment: HomeFragment) : suspend (UiState) -> Unit {
    /**
     * The fragment's binding must be non-null when a state arrives, or this throws.
     */
    override suspend operator fun invoke(value: UiState): Unit = with(fragment.binding!!) {
        zone.stateLayout.setState(value)
        if (value is SuccessState) {
            (value.data as SortedZones?)?.let {
                // With two columns, labels 1 and 2 get a name and icon and are shown, while 3 and
                // 4 are hidden; columns past four get no label.
                arrayOf(zone.zoneLabel1, zone.zoneLabel2, zone.zoneLabel3, zone.zoneLabel4).forEachIndexed { index, vw ->
                    if (index < it.columns.size) {
                        if (vw.visibility != View.VISIBLE) vw.visibility = View.VISIBLE
                        vw.setName(fragment.getString(it.columns[index].labelRes))
                        val context: Context = fragment.requireContext()
                        vw.setIcon(ContextCompat.getDrawable(context, it.columns[index].iconRes))
                    } else if (vw.visibility != View.GONE) vw.visibility = View.GONE
                }
                (zone.recyclerView.adapter as app.zone.ZonalAdapter).submitList(it.zones)
            } ?: run {
                (zone.recyclerView.adapter as app.zone.ZonalAdapter).submitList(emptyList())
                // Success with null data clears the list and replaces the success state just set
                // with the empty state.
                zone.stateLayout.setState(EmptyState.INSTANCE)
            }
        }
        Unit
    }
}
