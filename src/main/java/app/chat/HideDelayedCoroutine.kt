/*
 * Hides the fragment's notice view after a five-second delay.
 */
package app.chat

import android.view.View
import com.caltelin.driver.ui.chat.ChatFragment
import kotlinx.coroutines.delay

internal suspend fun ChatFragment.HideDelayedCoroutine() {
    delay(5000L)
    binding.noticeView.visibility = View.GONE
}
