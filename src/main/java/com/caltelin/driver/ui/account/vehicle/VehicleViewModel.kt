package com.caltelin.driver.ui.account.vehicle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.EmptyState
import app.di.UiState
import app.ui.vehicle.VehicleFetchCoroutine
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.network.ApiErrorHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Choose vehicle: [stateFlow] carries the driver's vehicles (a list in a SuccessState), and
 * [statusFlow] the result of making one current (a SuccessState of the vehicle id and whether
 * the backend took it).
 */
class VehicleViewModel @Inject constructor(
    val nodeAppDataApi: UserComponentManager,
    val errorHandler: ApiErrorHandler,
) : ViewModel() {
    /** The signed-in driver's scope ([nodeAppDataApi]) under its own name. */
    val userComponentManager: UserComponentManager get() = nodeAppDataApi

    val stateLiveData = MutableStateFlow<UiState>(EmptyState.INSTANCE)
    val stateFlow: StateFlow<UiState> = stateLiveData.asStateFlow()

    @Suppress("PropertyName")
    val _stateLiveData = MutableStateFlow<UiState>(EmptyState.INSTANCE)
    val statusFlow: StateFlow<UiState> = _stateLiveData.asStateFlow()

    /** Loads the vehicles; [fromRefresh] shows the pull-to-refresh state instead of the progress. */
    fun fetchVehicles(fromRefresh: Boolean): Job = viewModelScope.launch {
        VehicleFetchCoroutine(fromRefresh, this@VehicleViewModel).invoke()
    }
}
