/*
 * A radio-button list row that inflates its layout into itself and exposes the title, description
 * and checked state. Child views are reached through delegate objects built at field
 * initialization, each with its own ChildViewInitializer index. Click listeners wrap this row in
 * JobPoolBidLifecycleCoroutine with different integers. setChecked updates both the radio button
 * and the row background.
 */
package com.fenvevo.designlib.circuitui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvevo.base.common.R;

import callbacks.ChildViewInitializer;
import callbacks.JobPoolBidLifecycleCoroutine;

import common.CommonUtils;
import common.ViewModelFactories;

import extensions.ExtensionsKt;

import lazy.LazyView;

public final class SumUpRadioButtonItem extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Field initializers run before the constructor body inflates the layout, so these delegates
     * exist before the child views do. Views are read through getValue only in methods called
     * after construction.
     */
    public final LazyView descriptionView$delegate = ViewModelFactories.lazy(new ChildViewInitializer(this, 0));
    public final LazyView divider$delegate = ViewModelFactories.lazy(new ChildViewInitializer(this, 1));
    public final LazyView radioButtonView$delegate = ViewModelFactories.lazy(new ChildViewInitializer(this, 2));
    public final LazyView titleView$delegate = ViewModelFactories.lazy(new ChildViewInitializer(this, 3));

    public SumUpRadioButtonItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        CommonUtils.checkParameterNotNull(context, "context");
        View.inflate(context, R.layout.sumup_radio_button_list_item, this);
        // The whole row is made clickable and focusable, not just the radio button inside it.
        setClickable(true);
        setFocusable(true);
        // setTitle later replaces this listener, because a View keeps a single OnClickListener.
        setOnClickListener(new JobPoolBidLifecycleCoroutine(this, 1));
        // Clears any padding applied by the layout or style.
        setPadding(DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE);
    }

    private final TextView getDescriptionView() {
        return (TextView) this.descriptionView$delegate.getValue();
    }

    private final View getDivider() {
        return (View) this.divider$delegate.getValue();
    }

    private final TextView getTitleView() {
        return (TextView) this.titleView$delegate.getValue();
    }

    public final RadioButton getRadioButtonView() {
        return (RadioButton) this.radioButtonView$delegate.getValue();
    }

    public final void setChecked(boolean z) {
        Context context = getContext();
        CommonUtils.checkExpressionNotNull(context, "context");
        // A checked row gets the accent background and an unchecked row a transparent one. The
        // radio button is updated to match.
        setBackgroundColor(CommonUtils.resolveColorAttr(z ? R.attr.circuitUi_tokens_background_Accent : R.attr.circuitUi_tokens_background_Transparent, context));
        getRadioButtonView().setChecked(z);
    }

    public final void setDescription(CharSequence charSequence) {
        View descriptionView = getDescriptionView();
        // Null or zero-length text hides the description. Whitespace-only text is still shown,
        // unlike the header bar's blank check.
        if (charSequence == null || charSequence.length() == 0) {
            CommonUtils.checkExpressionNotNull(descriptionView, "");
            ExtensionsKt.hide(descriptionView);
            return;
        }
        CommonUtils.checkExpressionNotNull(descriptionView, "");
        ExtensionsKt.show(descriptionView);
        getDescriptionView().setText(charSequence);
        // The description gets its own listener, so taps on it are handled as well.
        descriptionView.setOnClickListener(new JobPoolBidLifecycleCoroutine(this, 2));
    }

    public final void setTitle(CharSequence charSequence) {
        CommonUtils.checkParameterNotNull(charSequence, "title");
        getTitleView().setText(charSequence);
        // Replaces the row listener set in the constructor with one using a different integer.
        setOnClickListener(new JobPoolBidLifecycleCoroutine(this, 0));
    }
}
