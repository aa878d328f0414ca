package com.caltelin.driver.databinding

/* The account area's view-binding names, each the app.ui.binding class of that layout. */
typealias FragmentAccountMenuBinding = app.ui.binding.AccountMenuBinding
typealias FragmentDisplaySettingsBinding = app.ui.binding.DisplayModeBinding
typealias FragmentWeeklyPaymentListBinding = app.ui.binding.PaymentBinding
typealias FragmentAppDiagnosticsBinding = app.ui.binding.BatteryOptimiseBinding
