/*
 * Acts like an enum of settings rows. The private constructor allows only the four companion
 * instances, and values() and entries list them in ordinal order, so the menu shows rows in the
 * order of that array.
 */
package account

import app.account.MenuOption
import com.caltelin.androidApp.Driver.R

/** The settings menu's rows; each navigates by its [destinationId] (an action of settingsFragment). */
class SettingsItem private constructor(val ordinal: Int, iconRes: Int, title: Int, val destinationId: Int) :
    MenuOption(iconRes, title) {
    /**
     * JvmField exposes each row to Java as a static field, like an enum constant. Each row's
     * ordinal equals its index in values(), and a new row needs both.
     */
    companion object {
        @JvmField val DISPLAY = SettingsItem(0, R.drawable.account_ic_menu, R.string.menu_display, R.id.action_settingsFragment_to_displaySettingsFragment)
        @JvmField val CHOOSE_VEHICLE = SettingsItem(1, R.drawable.account_ic_menu, R.string.menu_choose_vehicle, R.id.action_settingsFragment_to_chooseVehicleFragment)
        @JvmField val BIOMETRIC = SettingsItem(2, R.drawable.account_ic_menu, R.string.menu_biometric, R.id.action_settingsFragment_to_biometricSettingsFragment)
        @JvmField val DIAGNOSTICS = SettingsItem(3, R.drawable.account_ic_menu, R.string.menu_diagnostics, R.id.action_settingsFragment_to_appDiagnosticsFragment)

        @JvmStatic
        fun values(): Array<SettingsItem> = arrayOf(DISPLAY, CHOOSE_VEHICLE, BIOMETRIC, DIAGNOSTICS)

        @JvmStatic
        val entries: List<SettingsItem> get() = values().toList()
    }
}
