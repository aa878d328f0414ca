package com.fenvevo.base.common.location

import android.os.Message

/** Delayed messages of a location manager (the delayed stop of a scan). */
interface LocationManagerHandler {
    fun handleMessage(msg: Message)

    fun removeMessages(what: Int)

    fun sendEmptyMessageDelayed(msgId: Int, delay: Long): Boolean
}
