/*
 * Starts the flag-down booking screen from a map position and, on its first creation, has the view
 * model look up the device's location. start puts the position into the intent as two Double
 * extras under the keys that CreateLanraTroBookingViewModel.pickupLatLng reads.
 */
package com.caltelin.driver.ui.lanratro

import activities.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.lanratro.StartedStateCollector
import app.lanratro.fetchCurrentLocation
import com.caltelin.androidApp.Driver.R
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch

/**
 * The flag-down booking screen (CreateLanraTroBookingFragment in its layout): a ride from the
 * driver's position, handed over by home, to a drop-off the driver may pick.
 */
class CreateLanraTroBookingActivity : BaseActivity(R.layout.activity_create_flag_down_booking, 5) {
    val viewModel = viewModels<CreateLanraTroBookingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched on every creation, recreations included, so the collector runs again with each
        // new activity instance.
        lifecycleScope.launch { StartedStateCollector(this@CreateLanraTroBookingActivity) }
        // Only on a first creation. The view model outlives a configuration change and the fetch
        // runs in its scope, so a recreated activity does not fetch again.
        if (savedInstanceState == null) viewModel.value.run { viewModelScope.launch { fetchCurrentLocation() } }
    }

    companion object {
        /**
         * A missing extra becomes 0.0 in pickupLatLng.
         */
        fun start(context: Context, position: LatLng) {
            context.startActivity(
                Intent(context, CreateLanraTroBookingActivity::class.java)
                    .putExtra(CreateLanraTroBookingViewModel.EXTRA_LATITUDE, position.latitude)
                    .putExtra(CreateLanraTroBookingViewModel.EXTRA_LONGITUDE, position.longitude)
            )
        }
    }
}
