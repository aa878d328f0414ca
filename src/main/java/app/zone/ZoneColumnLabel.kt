package app.zone

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

/** A column head of the zone overview: its name with its icon before it. */
class ZoneColumnLabel(context: Context, attrs: AttributeSet? = null) : MaterialTextView(context, attrs) {
    fun setName(name: String) {
        text = name
    }

    fun setIcon(icon: Drawable?) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
    }
}
