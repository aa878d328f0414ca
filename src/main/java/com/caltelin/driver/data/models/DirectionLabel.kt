package com.caltelin.driver.data.models

/** A distance or duration in Google's directions answer: display text and value in metres or seconds. */
data class DirectionLabel(@JvmField val text: String?, @JvmField val value: Int?)
