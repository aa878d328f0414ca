package com.caltelin.driver.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

/**
 * Listens for the driver's spoken answer on an activity (an offer screen: "accept" / "reject").
 * While [enabled] is false (for a moment after an answer, see app.speech.resetSpeechHandler) the
 * words heard are not handed on. Activity-scoped: [destroy] with the activity.
 */
class SpeechRecognizerHandler(val context: Context, val activity: Activity) {
    @JvmField
    var enabled: Boolean = true

    var isListening: Boolean = false
        private set

    private var recognizer: SpeechRecognizer? = null

    /** Starts listening when the device offers speech recognition; [onWords] gets what was heard. */
    fun startListening(onWords: (List<String>) -> Unit): Boolean {
        if (!SpeechRecognizer.isRecognitionAvailable(context)) return false
        stopListening()
        recognizer = SpeechRecognizer.createSpeechRecognizer(activity).apply {
            setRecognitionListener(Listener(onWords))
            startListening(
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.packageName),
            )
        }
        isListening = true
        return true
    }

    fun stopListening() {
        recognizer?.run {
            stopListening()
            destroy()
        }
        recognizer = null
        isListening = false
    }

    fun destroy() = stopListening()

    private inner class Listener(private val onWords: (List<String>) -> Unit) : RecognitionListener {
        override fun onResults(results: Bundle?) {
            isListening = false
            val words = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).orEmpty()
            if (enabled && words.isNotEmpty()) onWords(words)
        }

        override fun onError(error: Int) {
            isListening = false
        }

        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}
        override fun onPartialResults(partialResults: Bundle?) {}
        override fun onEvent(eventType: Int, params: Bundle?) {}
    }
}
