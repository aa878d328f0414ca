package alerts

/** The app's alert builder under the name the bid detail's dialogs use. */
typealias AlertBuilder = app.ui.dialog.DialogHelper
