package com.caltelin.driver.utils

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

/**
 * Plays the tone of an in-app message or alert. One tone at a time: a new one stops the one still
 * playing.
 */
class InAppNotificationPlayer(@JvmField val context: Context) {
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /** The tone played last, for the screens that show what was heard. */
    @RawRes
    var lastTone: Int = 0
        private set

    fun play(@RawRes tone: Int) {
        if (mediaPlayer != null) stop()
        lastTone = tone
        mediaPlayer = MediaPlayer.create(context.applicationContext, tone)?.apply {
            setOnCompletionListener { if (mediaPlayer === it) this@InAppNotificationPlayer.stop() }
            start()
        }
    }

    fun stop() {
        mediaPlayer?.run {
            runCatching { stop() }
            release()
        }
        mediaPlayer = null
    }
}
