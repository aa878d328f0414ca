package com.caltelin.driver.utils

import android.app.Activity
import android.content.Context

// Graph placeholder (helper "start"): constructor as the app graph (app/di) calls it; the owning area replaces this file.
class SpeechRecognizerHandler(val context: Context, val activity: Activity)
