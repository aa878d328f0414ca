package app.account

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One row of the account menu: its icon and title. The rows themselves are the [menu.AccountAction]s. */
open class AccountMenuItem(@JvmField @DrawableRes val iconRes: Int, @JvmField @StringRes val title: Int)

/** The account menu's rows, in their order. */
object MenuItem {
    @JvmField
    val Items: List<AccountMenuItem> = menu.AccountAction.values().toList()
}

/** One row of an options list (the settings menu): its icon and title. */
open class MenuOption(@JvmField @DrawableRes val iconRes: Int, @JvmField @StringRes val title: Int)
