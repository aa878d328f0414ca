/*
 * Pairs a toolbar with whether it handles its own navigation.
 */
package com.fenvevo.base.common.util

import androidx.appcompat.widget.Toolbar

data class ToolbarConfiguration(
    val toolbar: Toolbar,
    val managesOwnNavigation: Boolean
)
