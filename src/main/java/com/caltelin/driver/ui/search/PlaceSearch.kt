package com.caltelin.driver.ui.search

/** The search screen's name for a place suggestion. */
typealias PlaceSearch = app.booking.ItemModel
