package app.home

import androidx.activity.trackPipAnimationHintView
import com.caltelin.driver.ui.home.HomeActivity

/**
 * Keeps the picture-in-picture hint tied to the bounds of the PiP container view for as long as
 * this call stays suspended.
 */
suspend fun showPipContainer(activity: HomeActivity) {
    activity.trackPipAnimationHintView(activity.binding.llPipContainer)
}
