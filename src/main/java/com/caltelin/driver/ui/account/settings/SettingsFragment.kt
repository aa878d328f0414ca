package com.caltelin.driver.ui.account.settings

import app.account.ItemAdapter
import account.SettingsItem
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.di.BaseFragment
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.databinding.FragmentSettingsBinding
import viewbinding.viewBinding

class SettingsFragment : BaseFragment(R.layout.fragment_settings) {

    private val binding by viewBinding(FragmentSettingsBinding::bind)

    /**
     * Each item carries its own navigation destination.
     */
    private val itemClickListener: (SettingsItem) -> Unit = { item ->
        findNavController().navigate(item.destinationId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()

        val onNavigate = itemClickListener

        // Biometric settings are only offered when the device has a biometric sensor
        binding.rvSettings.adapter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (
                        context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) || context.packageManager.hasSystemFeature(
                            PackageManager.FEATURE_FACE
                        ) || context.packageManager.hasSystemFeature(
                            PackageManager.FEATURE_IRIS
                        )
                        ) || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && context.packageManager.hasSystemFeature(
                    PackageManager.FEATURE_FINGERPRINT
                )
            ) {
            // Reached on Q and above when fingerprint, face or iris hardware is reported, or below
            // Q with fingerprint. Every item is listed.
            ItemAdapter(SettingsItem.values().toList(), onNavigate, 1)
        } else {
            // Otherwise BIOMETRIC is dropped, and the rest keep their enum order.
            ItemAdapter(SettingsItem.entries.filter { it != SettingsItem.BIOMETRIC }, onNavigate, 1)
        }


    }
}
