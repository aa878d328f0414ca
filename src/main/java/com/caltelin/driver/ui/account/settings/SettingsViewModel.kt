package com.caltelin.driver.ui.account.settings

import androidx.lifecycle.ViewModel
import com.caltelin.driver.di.user.UserComponentManager

// Graph placeholder (helper "start"): constructor as the app graph (app/di) calls it; the owning area replaces this file.
class SettingsViewModel(val userComponentManager: UserComponentManager) : ViewModel()
