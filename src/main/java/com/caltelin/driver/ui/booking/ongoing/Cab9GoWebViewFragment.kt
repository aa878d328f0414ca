package com.caltelin.driver.ui.booking.ongoing

import app.account.HiltFragmentBase
import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.utils.ConnectivityLiveData

// Graph placeholder (helper "start"): constructor as the app graph (app/di) calls it; the owning area replaces this file.
class Cab9GoWebViewFragment : HiltFragmentBase(6) {
    lateinit var userComponentManager: UserComponentManager

    lateinit var connectivityLiveData: ConnectivityLiveData
}
