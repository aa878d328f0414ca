/*
 * A vertical, centred panel built in code: icon, title and subtitle are stacked in that order,
 * with the button last, and the showing screen fills each part through its setter. The button
 * starts gone; a click on it is passed on to onErrorBtnClick.
 */
package com.caltelin.driver.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A full-size error panel: an icon, a title and a subtitle, set by the screen that shows it. */
public class ErrorView extends LinearLayout {
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final Button button;
    /** What the button does; the button shows once it has a text. */
    public View.OnClickListener onErrorBtnClick;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        subtitleView = new TextView(context);
        addView(iconView);
        addView(titleView);
        addView(subtitleView);
        button = new Button(context);
        button.setVisibility(GONE);
        // The field is read at each click rather than captured here, so a listener set or replaced
        // after construction still works, and a null listener makes the click do nothing.
        button.setOnClickListener(v -> { if (onErrorBtnClick != null) onErrorBtnClick.onClick(v); });
        addView(button);
    }

    public void setErrorIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
    }

    public void setErrorTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setErrorSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
    }

    public void setErrorBtnText(CharSequence text) {
        button.setText(text);
        // Nothing in the panel sets the button back to GONE, so once a text is set the button
        // stays visible, even if a later text is empty.
        button.setVisibility(VISIBLE);
    }
}
