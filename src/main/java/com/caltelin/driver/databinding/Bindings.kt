package com.caltelin.driver.databinding

/*
 * The view-binding names the screens import, each the same binding as the app.ui.binding class
 * for that layout (one class per layout; the field names are the ones the screens read).
 */
typealias AddQuickMessageDialogBinding = app.ui.binding.QuickMessageInputBinding
typealias BottomDialogMessageBinding = app.ui.binding.PersistentMessageDialogBinding
typealias BottomDialogQuickMessageBinding = app.ui.binding.QuickMessagesBinding
typealias BottomDialogRejectionReasonBinding = app.ui.binding.RejectionReasonBinding
typealias BottomDialogSubmitBidBinding = app.ui.binding.SubmitBidBinding
typealias FragmentBiometricSettingsBinding = app.ui.binding.SwitchRowBinding
typealias FragmentSettingsBinding = app.ui.binding.RecyclerListBinding
