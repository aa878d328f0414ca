package menu

import app.account.AccountMenuItem
import com.caltelin.androidApp.Driver.R

/**
 * The account menu's actions, each a menu row: profile, weekly payments, booking history, driver portal, settings, feedback e-mail and logout.
 * [ordinal] selects the action the menu's click handler runs.
 */
class AccountAction private constructor(val ordinal: Int, iconRes: Int, title: Int) : AccountMenuItem(iconRes, title) {
    companion object {
        @JvmField val PROFILE = AccountAction(0, R.drawable.account_ic_menu, R.string.menu_profile)
        @JvmField val SETTINGS = AccountAction(1, R.drawable.account_ic_menu, R.string.menu_settings)
        @JvmField val FEEDBACK = AccountAction(2, R.drawable.account_ic_menu, R.string.menu_feedback)
        @JvmField val LOGOUT = AccountAction(3, R.drawable.account_ic_menu, R.string.menu_logout)
        @JvmField val PAYMENTS = AccountAction(4, R.drawable.account_ic_menu, R.string.menu_payments)
        @JvmField val HISTORY = AccountAction(5, R.drawable.account_ic_menu, R.string.title_history)
        @JvmField val PORTAL = AccountAction(6, R.drawable.account_ic_menu, R.string.menu_driver_portal)

        @JvmStatic
        fun values(): Array<AccountAction> = arrayOf(PROFILE, PAYMENTS, HISTORY, PORTAL, SETTINGS, FEEDBACK, LOGOUT)
    }
}

/** The settings menu's actions, in the order of [account.SettingsItem]. */
enum class SettingsAction { DISPLAY, CHOOSE_VEHICLE, BIOMETRIC, DIAGNOSTICS }
