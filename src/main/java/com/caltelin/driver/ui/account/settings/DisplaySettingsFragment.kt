package com.caltelin.driver.ui.account.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_UNSPECIFIED
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import app.payment.InjectableFragment
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.databinding.FragmentDisplaySettingsBinding
import com.caltelin.driver.settings.AppSettings
import dagger.hilt.android.AndroidEntryPoint
import viewbinding.viewBinding
import javax.inject.Inject

/**
 * Lets the user pick Auto, Light or Dark. The choice is stored in AppSettings and shown as the
 * checked card.
 */
@AndroidEntryPoint
class DisplaySettingsFragment :
    InjectableFragment(R.layout.fragment_display_settings, 1),
    View.OnClickListener {

    @Inject
    lateinit var appSettings: AppSettings
    private val binding by viewBinding(FragmentDisplaySettingsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cardDisplayModeAuto.setOnClickListener(this)
        binding.cardDisplayModeLight.setOnClickListener(this)
        binding.cardDisplayModeDark.setOnClickListener(this)

        // Only re-checks the stored card. The night mode itself is not applied here.
        saveDisplayMode(appSettings.displayMode)
    }

    override fun onClick(view: View?) {
        val mode = when (view?.id) {
            // Only these three cards register this listener. Any other id throws.
            R.id.card_display_mode_auto -> MODE_NIGHT_FOLLOW_SYSTEM
            R.id.card_display_mode_light -> MODE_NIGHT_NO
            R.id.card_display_mode_dark -> MODE_NIGHT_YES
            else -> throw IllegalStateException("Unknown view click listener")
        }

        // When the mode changes, AppCompat recreates started activities to apply it.
        AppCompatDelegate.setDefaultNightMode(mode)
        saveDisplayMode(mode)
    }

    private fun saveDisplayMode(mode: Int) {
        appSettings.displayMode = mode
        // MODE_NIGHT_UNSPECIFIED, meaning nothing chosen yet, is shown as Auto.
        binding.cardDisplayModeAuto.isChecked = mode == MODE_NIGHT_FOLLOW_SYSTEM || mode == MODE_NIGHT_UNSPECIFIED
        binding.cardDisplayModeLight.isChecked = mode == MODE_NIGHT_NO
        binding.cardDisplayModeDark.isChecked = mode == MODE_NIGHT_YES
    }

}
