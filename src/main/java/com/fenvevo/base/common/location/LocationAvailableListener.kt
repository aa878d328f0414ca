/*
 * Receives the answer of getLastKnownLocation: either a location, which may be null, or a failure
 * message.
 */
package com.fenvevo.base.common.location

import android.location.Location

interface LocationAvailableListener {
    fun onLocationSuccess(location: Location?)

    fun onLocationFailure(message: String?)
}
