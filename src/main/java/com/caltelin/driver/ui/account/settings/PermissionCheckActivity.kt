package com.caltelin.driver.ui.account.settings

import account.PermissionType
import activityviewbinding.viewBinding
import android.os.Bundle
import app.di.ActivityComponent
import app.di.InjectableActivity
import androidx.core.os.bundleOf
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.databinding.ActivityRequiredPermissionBinding
import com.caltelin.driver.settings.AppSettings
import com.caltelin.driver.ui.home.HomeActivity
import contract.PermissionRequestContract
import contract.SystemSettingsContract
import dagger.hilt.android.AndroidEntryPoint
import settingsui.PermissionPagerAdapter
import javax.inject.Inject

/**
 * Shows one pager page per PermissionType not yet granted, then marks the tutorial done and opens
 * HomeActivity.
 */
@AndroidEntryPoint
class PermissionCheckActivity : InjectableActivity(R.layout.activity_required_permission) {

    companion object {}

    /** Fills the @Inject fields from the app's graph. */
    override fun inject() {
        appSettings = (generatedComponent() as ActivityComponent).appComponent.appSettingsProvider.get() as AppSettings
    }

    @Inject
    lateinit var appSettings: AppSettings

    private val binding by viewBinding(ActivityRequiredPermissionBinding::bind)
    private lateinit var missingPermissions: ArrayList<PermissionType>

    /**
     * The result is ignored. Every launcher advances whether the permission was granted or denied.
     */
    private val cameraLauncher = registerForActivityResult(PermissionRequestContract(5)) {
        goToNextPage()
    }

    private val locationLauncher = registerForActivityResult(PermissionRequestContract(3)) {
        goToNextPage()
    }

    private val notificationLauncher = registerForActivityResult(PermissionRequestContract(6)) {
        goToNextPage()
    }

    private val bluetoothLauncher = registerForActivityResult(PermissionRequestContract(0)) {
        goToNextPage()
    }

    private val storageLauncher = registerForActivityResult(PermissionRequestContract(2)) {
        goToNextPage()
    }

    private val overlayLauncher = registerForActivityResult(SystemSettingsContract()) {
        goToNextPage()
    }

    private val settingsLauncher = registerForActivityResult(PermissionRequestContract(4)) {
        goToNextPage()
    }

    private val onPreviousClick: () -> Unit = {
        if (binding.pager.currentItem > 0) {
            binding.pager.currentItem--
        }
    }

    private val onNextClick: () -> Unit = {
        goToNextPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Worked out once per onCreate. Grants made later do not shrink the list.
        missingPermissions = PermissionType.values()
            .filterNot { it.isGranted(this) }
            .let { ArrayList(it) }

        // Nothing missing: the pager is skipped and the activity finishes at once.
        if (missingPermissions.isEmpty()) {
            completeTutorial()
            return
        }

        // Swiping is off, so pages change only through the Previous/Next callbacks or launcher
        // results.
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = PermissionPagerAdapter(missingPermissions, onPreviousClick, onNextClick)

    }

    private fun goToNextPage() {
        // A missing adapter counts as zero pages, which completes the tutorial.
        val itemCount = binding.pager.adapter?.itemCount ?: 0
        val nextItem = binding.pager.currentItem + 1
        if (nextItem < itemCount) {
            binding.pager.currentItem = nextItem
        } else {
            completeTutorial()
        }
    }

    private fun completeTutorial() {

        // Set before leaving, even if some permissions were denied.
        appSettings.isPermissionTutorialDone = true
        HomeActivity.start(this, bundleOf("permission_shown" to true))
        finish()
    }


}
