/*
 * Turns driver account actions into calls on the injected DriverService. Shift changes come back
 * as typed RequestKind results, a plate check comes back as a boolean, and dispatch settings
 * either reset the override or go online with a distance.
 */
package com.caltelin.driver.data.repos

import app.api.DriverService
import booking.DispatchSettings
import app.booking.DriverStatus
import app.booking.OnlineChange
import app.booking.OtherChange
import app.booking.RequestKind
import com.caltelin.driver.network.ApiEndpoints
import javax.inject.Inject

class AccountRepositoryImpl @Inject constructor(
    val nodeApi: DriverService,
) {

    //update to api and return request result
    suspend fun updateShiftStatus(status: DriverStatus): RequestKind {
        // Going online wraps the returned shift in OnlineChange. Offline and break post to their
        // own endpoints and pair the status with the response in OtherChange. Any other status
        // throws IllegalStateException.
        return when (status) {
            DriverStatus.ONLINE -> {
                val shift = nodeApi.goOnline()
                OnlineChange(shift)
            }
            DriverStatus.OFFLINE -> OtherChange(
                status,
                nodeApi.postShiftStatus(ApiEndpoints.node("v1.1/driver-api/shift/offline"))
            )
            DriverStatus.ON_BREAK -> OtherChange(
                status,
                nodeApi.postShiftStatus(ApiEndpoints.node("v1.1/driver-api/shift/onbreak"))
            )
            else -> error("Implementation not found for $status")
        }
    }

    suspend fun checkAccount(registrationPlate: String): Boolean {
        // A null success counts as false, the same as an explicit false.
        return nodeApi.setCurrentVehicle(registrationPlate).success == true
    }

    suspend fun updateDispatchSettings(request: RequestKind): RequestKind {
        // Only DispatchSettings is accepted. The same request object is returned once the network
        // call finishes.
        if (request !is DispatchSettings) throw IllegalArgumentException("Dispatch settings not supported!")
        request.maxDispatchDistance.also { distance ->
                // No distance clears the override; otherwise it is sent along with the online request
                if (distance == null)
                    nodeApi.resetDispatchSettings()
                else
                    nodeApi.goOnline(maxDispatchDistance = distance)
            }
        return request
    }
}
