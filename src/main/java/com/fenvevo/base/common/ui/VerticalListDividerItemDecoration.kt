/*
 * Spaces list items vertically and draws a drawable divider under each visible item, inset by the
 * start and end margins. getItemOffsets reserves verticalSpaceHeight above and below every item.
 * onDrawOver then paints each divider over the children, placed after the bottom gap.
 */
package com.fenvevo.base.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenvevo.base.common.R

import androidx.core.content.res.ResourcesCompat

class VerticalListDividerItemDecoration(
    context: Context,
    private val startMargin: Int = 0,
    private val endMargin: Int = 0,
    private val verticalSpaceHeight: Int = 0,
    private val showDivider: Boolean = true,
    private val showLastDivider: Boolean = true,
) : RecyclerView.ItemDecoration() {

    /**
     * The drawable is loaded once. If it is null, onDrawOver throws as soon as it draws a divider.
     */
    private val divider: Drawable? =
        ResourcesCompat.getDrawable(context.resources, R.drawable.vertical_list_divider_background, null)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (showDivider) {
            val dividerLeft = parent.paddingLeft + startMargin
            val dividerRight = parent.width - parent.paddingRight - endMargin

            val childCount = parent.childCount
            for (childIndex in 0 until childCount) {
                val childView = parent.getChildAt(childIndex)
                // Children without an adapter position report -1 and get no divider.
                val adapterPosition =
                    parent.getChildViewHolder(childView)?.absoluteAdapterPosition ?: -1

                // When false, the skipped position is itemCount - 1, which is the last item. When
                // true, the skipped position equals itemCount, which no item has, so every item
                // gets a divider.
                val lastDividerOffset = if (showLastDivider) {
                    0
                } else {
                    -1
                }

                // do not draw last divider
                if (adapterPosition >= 0
                    && adapterPosition != (parent.layoutManager?.itemCount?.plus(lastDividerOffset) ?: 0)
                ) {
                    val params = childView.layoutParams as RecyclerView.LayoutParams
                    // For example, a child bottom of 200 with margin 0 and spacing 8 puts the
                    // divider top at 208.
                    val dividerTop = childView.bottom + params.bottomMargin + verticalSpaceHeight
                    val dividerBottom = dividerTop + divider!!.intrinsicHeight

                    divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                    divider.draw(c)
                }
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.top = verticalSpaceHeight
        outRect.bottom = verticalSpaceHeight
    }
}
