/*
 * Place search screen. Text typed into the search field becomes a stream of queries handed to
 * SearchQueryFlow, and the results show in a vertical list. Tapping a place returns it to the
 * caller under the extra key "place" with RESULT_OK. Both the query stream and the result
 * collector run in lifecycleScope, so they stop when the activity is destroyed. Closing with the
 * button finishes without setting a result.
 */
package com.caltelin.driver.ui.search

import activities.BaseActivity
import activitybinding.viewBinding
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.databinding.ActivitySearchPlacesBinding
import flows.SearchQueryFlow
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import placesearch.PlaceSearchAdapter
import placesearch.PlaceSearchCollector
import textinput.TextChangesProducer

class SearchPlacesActivity : BaseActivity(R.layout.activity_search_places, 4), View.OnClickListener {

    private val binding by viewBinding(ActivitySearchPlacesBinding::bind)

    private val viewModel: SearchPlaceViewModel by viewModels()

    /**
     * setResult is called before finish so that the result is attached when the activity closes
     * and is delivered to the caller.
     */
    private val placeClickHandler = { placeSearch: PlaceSearch ->
        val intent = Intent()
        intent.putExtra("place", placeSearch)
        setResult(RESULT_OK, intent)
        finish()
    }

    @OptIn(FlowPreview::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Search queries typed into the text field, debounced before being handled
        val searchQueries = callbackFlow(TextChangesProducer(binding.txtSearchPlaces, null)).drop(1).debounce(500L).distinctUntilChanged()
        // drop(1) skips the first value the producer emits, debounce(500L) waits for 500 ms
        // without a new value, and distinctUntilChanged drops repeats. So typing "par" and then
        // "park" within 500 ms sends only "park".
        SearchQueryFlow(searchQueries, 2, this).launchIn(lifecycleScope)
        with(binding.recyclerViewPlaces) {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(context)
            adapter = PlaceSearchAdapter(placeClickHandler)
        }
        binding.imgBtnCloseSearch.setOnClickListener(this)
        binding.txtSearchPlaces.requestFocus()
        lifecycleScope.launch(block = PlaceSearchCollector(this@SearchPlacesActivity, null))
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.imgBtnCloseSearch) {
            finish()
        }
    }
}
