/*
 * After a one-second pause, turns the speech recognizer handler back on. If the coroutine is
 * cancelled during the delay, enabled is left unchanged.
 */
package app.speech

import com.caltelin.driver.utils.SpeechRecognizerHandler
import kotlinx.coroutines.delay

suspend fun resetSpeechHandler(speechRecognizerHandler: SpeechRecognizerHandler) {
    delay(1000)
    speechRecognizerHandler.enabled = true
}
