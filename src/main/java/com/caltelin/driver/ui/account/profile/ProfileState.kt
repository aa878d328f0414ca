package com.caltelin.driver.ui.account.profile

/** What the profile screens react to once: a save that went through, or an error to show. */
sealed class ProfileState {
    object DefaultState : ProfileState()
    object BankDetailsUpdated : ProfileState()
    object ChangePasswordSuccess : ProfileState()
    object EmailSubmitted : ProfileState()

    /** An error message; [onDisplayed] marks it shown so it is not shown again. */
    class OnError(val error: String) : ProfileState() {
        var displayed = false
            private set

        fun onDisplayed() {
            displayed = true
        }
    }
}
