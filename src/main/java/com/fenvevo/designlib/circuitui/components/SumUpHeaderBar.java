/*
 * A header bar view that inflates its layout, binds seven child views into a HeaderBarBinding and
 * configures them from XML attributes. Those attributes set the title and superscript text, the
 * action and overflow icons, and a navigation style. Text and icon setters share one rule: a child
 * is shown when it has content and hidden otherwise. The style chooses between a single navigation
 * icon and a chevron-plus-home pair. Public setters forward to the private ones or wire
 * ClickAction listeners, and onMeasure fixes the height to the theme's action bar size.
 */
package com.fenvevo.designlib.circuitui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvevo.base.common.R;

import actions.ClickAction;

import attrs.Styleables;

import callbacks.ScrollDividerListener;
import callbacks.NavigationClickListener;

import databinding.HeaderBarBinding;

import common.HeaderBarStyle;
import common.CommonUtils;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import text.StringUtils2;

import extensions.ExtensionsKt;

import views.ViewFinder;

public final class SumUpHeaderBar extends ConstraintLayout {
    /**
     * Used when the style attribute is unset. Some HeaderBarStyle must have a styleId equal to
     * this value, or construction throws.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned only after every child view has been found. All setters read views through it.
     */
    public final HeaderBarBinding binding;

    public SumUpHeaderBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Loop index for the style search further down, declared up front.
        int i = 0;
        CommonUtils.checkParameterNotNull(context, "context");
        LayoutInflater.from(context).inflate(R.layout.sumup_header_bar, this);
        // i2 always holds the ID currently being looked up. When any lookup returns null, the
        // exception at the end names that missing view.
        int i2 = R.id.actionItem;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(this, i2);
        if (appCompatImageView != null) {
            i2 = R.id.chevronNavigationIcon;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(this, i2);
            if (appCompatImageView2 != null) {
                i2 = R.id.homeNavigationIcon;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(this, i2);
                if (appCompatImageView3 != null) {
                    i2 = R.id.navigationIcon;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildViewById(this, i2);
                    if (appCompatImageView4 != null) {
                        i2 = R.id.overflowMenuItem;
                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewFinder.findChildViewById(this, i2);
                        if (appCompatImageView5 != null) {
                            i2 = R.id.superscriptTitleText;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(this, i2);
                            if (appCompatTextView != null) {
                                i2 = R.id.titleText;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(this, i2);
                                if (appCompatTextView2 != null) {
                                    HeaderBarBinding headerBarBinding = new HeaderBarBinding(this, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatTextView, appCompatTextView2);
                                    this.binding = headerBarBinding;
                                    // Attributes come only from the XML, with no default style
                                    // attribute or style resource. The array is recycled once all
                                    // reads are done.
                                    TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, Styleables.SumUpHeaderBar, 0, 0);
                                    CommonUtils.checkExpressionNotNull(obtainStyledAttributes, "context.theme.obtainStyledAttributes(attrs, R.styleable.SumUpHeaderBar, 0, 0)");
                                    // Styleable indices 3 and 4 hold the superscript and title
                                    // text. A missing attribute gives null, which hides the
                                    // matching view.
                                    setSuperscriptTitleText(obtainStyledAttributes.getString(3));
                                    setTitleText(obtainStyledAttributes.getString(4));
                                    // If the attribute holds no resource, resourceId stays 0,
                                    // which setActionItemIcon treats as "hide the action item".
                                    TypedValue typedValue = new TypedValue();
                                    obtainStyledAttributes.getValue(0, typedValue);
                                    setActionItemIcon(typedValue.resourceId);
                                    TypedValue typedValue2 = new TypedValue();
                                    obtainStyledAttributes.getValue(1, typedValue2);
                                    setOverflowMenuItem(typedValue2.resourceId);
                                    // Picks the first HeaderBarStyle whose styleId equals the
                                    // attribute value. For example, a value of 2 selects the style
                                    // with styleId 2. When nothing matches, NoSuchElementException
                                    // is thrown before the array is recycled.
                                    int i4 = obtainStyledAttributes.getInt(2, DEFAULT_VALUE);
                                    HeaderBarStyle[] values = HeaderBarStyle.values();
                                    int length = values.length;
                                    while (true) {
                                        if (i < length) {
                                            HeaderBarStyle headerBarStyle = values[i];
                                            if (headerBarStyle.styleId == i4) {
                                                setHeaderBarStyle(headerBarStyle);
                                                break;
                                            }
                                            i++;
                                        } else {
                                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                                        }
                                    }
                                    obtainStyledAttributes.recycle();
                                    // The background colour is resolved from the theme token, so
                                    // it follows the current theme.
                                    setBackgroundColor(CommonUtils.resolveColorAttr(R.attr.circuitUi_tokens_background_Normal, context));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the ID held in i2 into a
        // readable name for the exception message.
        String resourceName = getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A resource ID of 0 means "no icon", so the action item is hidden rather than given an empty
     * image. Any other ID is set as the image and the view is shown.
     */
    private final void setActionItemIcon(int i) {
        HeaderBarBinding headerBarBinding = this.binding;
        AppCompatImageView appCompatImageView = headerBarBinding.actionItem;
        if (i == 0) {
            AppCompatImageView appCompatImageView2 = headerBarBinding.actionItem;
            CommonUtils.checkExpressionNotNull(appCompatImageView2, "");
            ExtensionsKt.hide(appCompatImageView2);
            return;
        }
        appCompatImageView.setImageResource(i);
        AppCompatImageView appCompatImageView3 = headerBarBinding.actionItem;
        ExtensionsKt.show(appCompatImageView3);
    }

    /**
     * Drawable variant of the same rule: null hides the action item, and any drawable is displayed
     * and the view shown.
     */
    private final void setActionItemIcon(Drawable drawable) {
        AppCompatImageView appCompatImageView = this.binding.actionItem;
        if (drawable == null) {
            AppCompatImageView appCompatImageView2 = this.binding.actionItem;
            CommonUtils.checkExpressionNotNull(appCompatImageView2, "");
            ExtensionsKt.hide(appCompatImageView2);
            return;
        }
        appCompatImageView.setImageDrawable(drawable);
        AppCompatImageView appCompatImageView3 = this.binding.actionItem;
        ExtensionsKt.show(appCompatImageView3);
    }

    /**
     * Applies one visibility value to both the chevron and home icons, so they always appear or
     * disappear together.
     */
    private final void setBackToHomeVisibility(int i) {
        HeaderBarBinding headerBarBinding = this.binding;
        headerBarBinding.chevronNavigationIcon.setVisibility(i);
        headerBarBinding.homeNavigationIcon.setVisibility(i);
    }

    /**
     * Dispatches on ordinal, so reordering the HeaderBarStyle constants changes behaviour.
     * Ordinals 0 and 1 both use the primary layout and ordinal 2 uses the secondary one. Any
     * further constant throws.
     */
    private final void setHeaderBarStyle(HeaderBarStyle headerBarStyle) {
        int ordinal = headerBarStyle.ordinal();
        int navigationIconRes = headerBarStyle.navigationIconRes;
        if (ordinal == 0) {
            setUpPrimaryNavigationType(navigationIconRes);
        } else if (ordinal == 1) {
            setUpPrimaryNavigationType(navigationIconRes);
        } else if (ordinal == 2) {
            setUpSecondaryNavigationType(navigationIconRes);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Same zero-means-hide rule as setActionItemIcon, applied to the overflow menu icon.
     */
    private final void setOverflowMenuItem(int i) {
        HeaderBarBinding headerBarBinding = this.binding;
        AppCompatImageView appCompatImageView = headerBarBinding.overflowMenuItem;
        if (i == 0) {
            AppCompatImageView appCompatImageView2 = headerBarBinding.overflowMenuItem;
            CommonUtils.checkExpressionNotNull(appCompatImageView2, "");
            ExtensionsKt.hide(appCompatImageView2);
            return;
        }
        appCompatImageView.setImageResource(i);
        AppCompatImageView appCompatImageView3 = headerBarBinding.overflowMenuItem;
        ExtensionsKt.show(appCompatImageView3);
    }

    /**
     * A null drawable hides the overflow icon, and any other drawable is displayed and shown.
     */
    private final void setOverflowMenuItem(Drawable drawable) {
        AppCompatImageView appCompatImageView = this.binding.overflowMenuItem;
        if (drawable == null) {
            AppCompatImageView appCompatImageView2 = this.binding.overflowMenuItem;
            CommonUtils.checkExpressionNotNull(appCompatImageView2, "");
            ExtensionsKt.hide(appCompatImageView2);
            return;
        }
        appCompatImageView.setImageDrawable(drawable);
        AppCompatImageView appCompatImageView3 = this.binding.overflowMenuItem;
        ExtensionsKt.show(appCompatImageView3);
    }

    /**
     * The text is set even when it is null. The view is then hidden if the text is null or
     * StringUtils2.isBlank reports it blank, and shown otherwise.
     */
    private final void setSuperscriptTitleText(String str) {
        HeaderBarBinding headerBarBinding = this.binding;
        AppCompatTextView appCompatTextView = headerBarBinding.superscriptTitleText;
        appCompatTextView.setText(str);
        boolean z = true;
        if (str != null && !StringUtils2.isBlank(str)) {
            z = false;
        }
        if (z) {
            AppCompatTextView appCompatTextView2 = headerBarBinding.superscriptTitleText;
            ExtensionsKt.hide(appCompatTextView2);
            return;
        }
        AppCompatTextView appCompatTextView3 = headerBarBinding.superscriptTitleText;
        ExtensionsKt.show(appCompatTextView3);
    }

    /**
     * Same show/hide rule as the superscript, applied to the main title.
     */
    private final void setTitleText(String str) {
        HeaderBarBinding headerBarBinding = this.binding;
        AppCompatTextView appCompatTextView = headerBarBinding.titleText;
        appCompatTextView.setText(str);
        boolean z = true;
        if (str != null && !StringUtils2.isBlank(str)) {
            z = false;
        }
        if (z) {
            AppCompatTextView appCompatTextView2 = headerBarBinding.titleText;
            ExtensionsKt.hide(appCompatTextView2);
            return;
        }
        AppCompatTextView appCompatTextView3 = headerBarBinding.titleText;
        ExtensionsKt.show(appCompatTextView3);
    }

    /**
     * Primary style: chevron and home are set to GONE (8), and the single navigation icon is shown
     * with the style's icon resource.
     */
    private final void setUpPrimaryNavigationType(int i) {
        setBackToHomeVisibility(8);
        HeaderBarBinding headerBarBinding = this.binding;
        headerBarBinding.navigationIcon.setVisibility(View.VISIBLE);
        headerBarBinding.navigationIcon.setImageResource(i);
    }

    /**
     * Secondary style: the single navigation icon is removed from layout and the chevron/home pair
     * is made VISIBLE (0). The style's icon goes on the home icon, and the chevron's image is left
     * unchanged here.
     */
    private final void setUpSecondaryNavigationType(int i) {
        HeaderBarBinding headerBarBinding = this.binding;
        headerBarBinding.navigationIcon.setVisibility(View.GONE);
        setBackToHomeVisibility(0);
        headerBarBinding.homeNavigationIcon.setImageResource(i);
    }

    public final HeaderBarBinding getBinding() {
        return this.binding;
    }

    /**
     * The width spec passes through unchanged. The height is always forced to EXACTLY the theme's
     * actionBarSize, whatever the parent offers, and the resolved dimension is truncated to an
     * int.
     */
    @Override
    public final void onMeasure(int i, int i2) {
        Context context = getContext();
        CommonUtils.checkExpressionNotNull(context, "context");
        super.onMeasure(i, View.MeasureSpec.makeMeasureSpec((int) CommonUtils.resolveDimensionAttr(R.attr.actionBarSize, context), View.MeasureSpec.EXACTLY));
    }

    public final void setActionIcon(int i) {
        setActionItemIcon(i);
    }

    /**
     * The same action is attached to all three navigation icons, each wrapped in a
     * NavigationClickListener with a distinct integer. This way it fires whichever navigation
     * variant the current style shows.
     */
    public final void setNavigationOnClickListener(ClickAction clickAction) {
        CommonUtils.checkParameterNotNull(clickAction, "action");
        getBinding().navigationIcon.setOnClickListener(new NavigationClickListener(0, clickAction));
        getBinding().chevronNavigationIcon.setOnClickListener(new NavigationClickListener(1, clickAction));
        getBinding().homeNavigationIcon.setOnClickListener(new NavigationClickListener(2, clickAction));
    }

    public final void setOnActionItemClickListener(ClickAction clickAction) {
        CommonUtils.checkParameterNotNull(clickAction, "action");
        // Uses another distinct integer with the shared NavigationClickListener type.
        getBinding().actionItem.setOnClickListener(new NavigationClickListener(3, clickAction));
    }

    public final void setOnOverflowMenuItemClickListener(ClickAction clickAction) {
        CommonUtils.checkParameterNotNull(clickAction, "action");
        getBinding().overflowMenuItem.setOnClickListener(new NavigationClickListener(4, clickAction));
    }

    /**
     * Installs a ScrollDividerListener bound to this bar. A View keeps only one scroll-change
     * listener, so this replaces any listener already set on the ScrollView.
     */
    public final void setOnScrollHeaderBarDividingLine(ScrollView scrollView) {
        CommonUtils.checkParameterNotNull(scrollView, "scrollView");
        scrollView.setOnScrollChangeListener(new ScrollDividerListener(this));
    }

    public final void setOverflowMenuIcon(int i) {
        setOverflowMenuItem(i);
    }

    /**
     * Can be called after construction to switch layouts, overriding the style read from XML.
     */
    public final void setStyle(HeaderBarStyle headerBarStyle) {
        CommonUtils.checkParameterNotNull(headerBarStyle, "headerBarStyle");
        setHeaderBarStyle(headerBarStyle);
    }

    public final void setSuperscriptTitle(String str) {
        CommonUtils.checkParameterNotNull(str, "superscriptTitle");
        // Blank text still hides the superscript view, as with the XML value.
        setSuperscriptTitleText(str);
    }

    public final void setTitle(String str) {
        CommonUtils.checkParameterNotNull(str, "titleText");
        setTitleText(str);
    }

    public final void setActionIcon(Drawable drawable) {
        setActionItemIcon(drawable);
    }

    public final void setOverflowMenuIcon(Drawable drawable) {
        setOverflowMenuItem(drawable);
    }
}
