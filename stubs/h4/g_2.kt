package h4

/** Stands for the failure poster (errors.ErrorReporter.report) under its short name. */
object g_2 {
    @JvmStatic
    fun r(mapper: com.caltelin.driver.network.ApiErrorHandler, error: Throwable, cause: Throwable?, showAsOverlay: Boolean, mask: Int,
          state: kotlinx.coroutines.flow.MutableStateFlow<in app.di.UiState>) = errors.ErrorReporter.report(mapper, error, cause, showAsOverlay, mask, state)
}
