/*
 * Drives a ReactiveLayout that wraps a single TextView through a series of screen states. After
 * each setState call it checks which of the content, the retry button and the message panel are
 * visible. The layout's own children are found by walking its view tree for a Button, so the tests
 * need no view ids. The view holding that button is taken to be the message panel, and its first
 * child is taken to be the message text.
 */
package com.caltelin.driver.widgets;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.di.EmptyState;
import app.di.FailureState;
import app.di.ProgressState;
import app.di.SuccessState;

import com.caltelin.androidApp.Driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screen state rules: progress hides the content, a retryable failure offers retry, success shows the content. */
@RunWith(RobolectricTestRunner.class)
public class ReactiveLayoutTest {
    @Test
    public void stateDecidesWhatShowsAndRetryCallsTheListener() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar);
        ReactiveLayout layout = new ReactiveLayout(context);
        TextView content = new TextView(context);
        layout.addView(content);
        // A one-element array lets the lambda below increment a counter it captures, since Java
        // lets a lambda capture only effectively final locals.
        int[] retries = {0};
        layout.listener = v -> {
            retries[0]++;
            // The listener is a Kotlin function type returning Unit, so the Java lambda has to
            // return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        };

        layout.setState(new ProgressState(false));
        assertEquals(View.INVISIBLE, content.getVisibility());

        // Only the last constructor flag differs from the next failure state: true here shows the
        // retry button, and false there hides it with GONE.
        layout.setState(new FailureState("No connection", null, false, true));
        Button retry = findButton(layout);
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        assertEquals(1, retries[0]);

        layout.setState(new FailureState("Not allowed", null, false, false));
        assertEquals(View.GONE, retry.getVisibility());

        layout.setState(new SuccessState("data", false));
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    /** Idle (EmptyState, what a form shows before anything runs) keeps the content; only an empty list says so. */
    @Test
    public void idleShowsTheContentAndAnEmptyListTheMessage() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar);
        ReactiveLayout layout = new ReactiveLayout(context);
        TextView content = new TextView(context);
        layout.addView(content);

        layout.setState(EmptyState.INSTANCE);
        // The retry button's parent is the message panel; in the idle state it stays GONE even
        // though the button is already in the tree.
        View messagePanel = (View) findButton(layout).getParent();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, messagePanel.getVisibility());

        // An empty list with the flag set turns the content INVISIBLE rather than GONE and puts
        // the msg_no_data string into the panel's first child.
        layout.setState(new SuccessState(java.util.Collections.emptyList(), true));
        assertEquals(View.INVISIBLE, content.getVisibility());
        assertEquals(View.VISIBLE, messagePanel.getVisibility());
        assertEquals(context.getString(R.string.msg_no_data), ((TextView) ((ViewGroup) messagePanel).getChildAt(0)).getText().toString());
    }

    /**
     * Searches depth-first in child order, descending into nested ViewGroups, and returns the
     * first Button found, or null if the tree has none. Both tests treat that first match as the
     * retry button.
     */
    private static Button findButton(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button) {
                return (Button) child;
            }
            if (child instanceof ViewGroup) {
                Button found = findButton((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
