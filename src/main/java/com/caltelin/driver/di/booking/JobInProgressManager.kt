package com.caltelin.driver.di.booking

import android.app.Activity
import com.caltelin.driver.data.remote.RemoteConfig
import com.caltelin.driver.di.user.UserComponentManager

// Graph placeholder (helper "start"): constructor as the app graph (app/di) calls it; the owning area replaces this file.
class JobInProgressManager(
    val activity: Activity,
    val remoteConfig: RemoteConfig,
    val userComponentManager: UserComponentManager,
)
