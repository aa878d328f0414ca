package com.caltelin.driver.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.di.FailureState;
import app.di.ProgressState;
import app.di.SuccessState;
import app.di.UiState;

import com.caltelin.androidApp.Driver.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A screen's content together with its state: progress hides the content (or covers it when shown
 * as an overlay), a failure shows its message and, when it can be retried, a retry button that
 * calls listener; an empty list shows the empty message; success and the idle state (EmptyState, before
 * anything loads or while nothing runs) show the content.
 */
public class ReactiveLayout extends FrameLayout {
    /** Called with the retry button when the user retries a failed load. */
    public Function1<? super View, Unit> listener;
    /** Called with the top padding the layout gets from the window insets. */
    public Function1<? super Integer, Unit> onTopSpacingListener;

    private final ProgressBar progressView;
    private final LinearLayout messagePanel;
    private final TextView messageView;
    private final Button retryButton;

    public ReactiveLayout(Context context) {
        this(context, null);
    }

    public ReactiveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressView = new ProgressBar(context);
        messagePanel = new LinearLayout(context);
        messagePanel.setOrientation(LinearLayout.VERTICAL);
        messagePanel.setGravity(Gravity.CENTER);
        messageView = new TextView(context);
        retryButton = new Button(context);
        retryButton.setText(R.string.action_retry);
        retryButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.invoke(v);
            }
        });
        messagePanel.addView(messageView);
        messagePanel.addView(retryButton);
        setOnApplyWindowInsetsListener((v, insets) -> {
            int top = insets.getSystemWindowInsetTop();
            if (onTopSpacingListener != null) {
                onTopSpacingListener.invoke(top);
            }
            return insets;
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addStateViews();
        show(true, false, false);
    }

    /** The state views go after the content children, once. */
    private void addStateViews() {
        if (progressView.getParent() == null) {
            addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            addView(messagePanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
    }

    public void setState(UiState state) {
        addStateViews();
        if (state instanceof ProgressState) {
            show(((ProgressState) state).asOverlay, true, false);
        } else if (state instanceof FailureState) {
            FailureState failure = (FailureState) state;
            messageView.setText(failure.message);
            retryButton.setVisibility(failure.canRetry ? VISIBLE : GONE);
            show(failure.showAsOverlay, false, true);
        } else if (state instanceof SuccessState && ((SuccessState) state).isEmptyList) {
            messageView.setText(R.string.msg_no_data);
            retryButton.setVisibility(GONE);
            show(false, false, true);
        } else {
            show(true, false, false);
        }
    }

    private void show(boolean content, boolean progress, boolean message) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != progressView && child != messagePanel) {
                child.setVisibility(content ? VISIBLE : INVISIBLE);
            }
        }
        progressView.setVisibility(progress ? VISIBLE : GONE);
        messagePanel.setVisibility(message ? VISIBLE : GONE);
    }
}
