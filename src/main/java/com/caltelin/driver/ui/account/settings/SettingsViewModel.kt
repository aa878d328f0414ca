package com.caltelin.driver.ui.account.settings

import androidx.lifecycle.ViewModel
import com.caltelin.driver.di.user.UserComponentManager
import javax.inject.Inject

/** The settings screens' view model: they reach the signed-in driver's scope through it. */
class SettingsViewModel @Inject constructor(
    val userComponentManager: UserComponentManager,
) : ViewModel()
