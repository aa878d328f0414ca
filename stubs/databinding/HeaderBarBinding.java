package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Stands for the design library's view binding of layout sumup_header_bar (generated, not in the
 * first commit).
 */
public final class HeaderBarBinding implements ViewBinding {
    private final View rootView;
    public final AppCompatImageView actionItem;
    public final AppCompatImageView chevronNavigationIcon;
    public final AppCompatImageView homeNavigationIcon;
    public final AppCompatImageView navigationIcon;
    public final AppCompatImageView overflowMenuItem;
    public final AppCompatTextView superscriptTitleText;
    public final AppCompatTextView titleText;

    /**
     * Views are passed in ready made here, whereas a generated view binding finds them by id in
     * its static bind and inflate methods.
     */
    public HeaderBarBinding(View rootView, AppCompatImageView actionItem, AppCompatImageView chevronNavigationIcon,
            AppCompatImageView homeNavigationIcon, AppCompatImageView navigationIcon, AppCompatImageView overflowMenuItem,
            AppCompatTextView superscriptTitleText, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.actionItem = actionItem;
        this.chevronNavigationIcon = chevronNavigationIcon;
        this.homeNavigationIcon = homeNavigationIcon;
        this.navigationIcon = navigationIcon;
        this.overflowMenuItem = overflowMenuItem;
        this.superscriptTitleText = superscriptTitleText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
