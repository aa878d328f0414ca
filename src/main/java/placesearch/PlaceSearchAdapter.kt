/*
 * Lists place suggestions through a ListAdapter: each list given to submitList is compared with
 * the current one using Diff, so only rows that changed are rebound.
 */
package placesearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.ui.search.PlaceSearch

/** The place suggestions: main text over secondary text; a tap hands the place to [onClick]. */
class PlaceSearchAdapter(private val onClick: (PlaceSearch) -> Unit) :
    ListAdapter<PlaceSearch, PlaceSearchAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without this ID fail when the holder is built, not when a row is
         * bound.
         */
        val mainText: TextView = view.findViewById<TextView>(R.id.txtPlaceMain)!!
        val secondaryText: TextView = view.findViewById<TextView>(R.id.txtPlaceSecondary)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_place_search, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val place = getItem(position)
        holder.mainText.text = place.mainText
        holder.secondaryText.text = place.secondaryText
        // A new listener on each bind captures this row's place, so a recycled row never reports
        // the place it showed before.
        holder.itemView.setOnClickListener { onClick(place) }
    }

    private object Diff : DiffUtil.ItemCallback<PlaceSearch>() {
        /**
         * An equal placeId means the same row, so an updated suggestion for a place is rebound in
         * position rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: PlaceSearch, newItem: PlaceSearch) = oldItem.placeId == newItem.placeId
        /**
         * Uses equals; when it returns true, the row is not rebound.
         */
        override fun areContentsTheSame(oldItem: PlaceSearch, newItem: PlaceSearch) = oldItem == newItem
    }
}
