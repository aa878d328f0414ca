package app.diagnostics.ui

/**
 * What a diagnostics row shows once its progress ring has filled (AppDiagnosticsFragment's animateProgress): the OK
 * state with the row's message when [isSuccess], otherwise the error state whose "fix now" opens the settings.
 */
class ProgressBarVisibilityAction(val isSuccess: Boolean)
