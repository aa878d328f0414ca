/*
 * Shows zones in a RecyclerView. ListAdapter diffs each submitted list with Same, Row inflates
 * item_zone and keeps its four text cells in a fixed order, and onBindViewHolder writes four texts
 * into them in that same order.
 */
package app.zone

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.SortedZones
import com.caltelin.androidApp.Driver.R

/** The zone overview's rows: a zone's name, its queue, the driver's place in it and its distance. */
class ZonalAdapter : ListAdapter<SortedZones.Zone, ZonalAdapter.Row>(Same) {
    class Row(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_zone, parent, false)) {
        /**
         * The order of these ids has to match the order of the texts built in onBindViewHolder,
         * and the !! fails when the row is created if the layout lacks one of them.
         */
        val cells: List<TextView> = listOf(R.id.lblZoneName, R.id.lblZoneQueue, R.id.lblZonePosition, R.id.lblZoneDistance).map { itemView.findViewById<TextView>(it)!! }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(parent)

    override fun onBindViewHolder(holder: Row, position: Int) {
        val zone = getItem(position)
        // A null position shows "-", and the distance is divided by 1000 and shown with one
        // decimal, so 1500 becomes "1.5 km" in the default locale.
        listOf(zone.name, zone.driversInQueue.toString(), zone.position?.toString() ?: "-", String.format("%.1f km", zone.distance / 1000.0))
            .forEachIndexed { i, text -> holder.cells[i].text = text }
    }

    private object Same : DiffUtil.ItemCallback<SortedZones.Zone>() {
        /**
         * Rows are matched by name alone, so two zones with the same name count as one item.
         */
        override fun areItemsTheSame(a: SortedZones.Zone, b: SortedZones.Zone) = a.name == b.name
        override fun areContentsTheSame(a: SortedZones.Zone, b: SortedZones.Zone) =
            a.driversInQueue == b.driversInQueue && a.position == b.position && a.distance == b.distance
    }
}
