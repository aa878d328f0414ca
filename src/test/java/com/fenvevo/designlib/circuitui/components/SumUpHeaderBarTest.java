/*
 * Builds the header bar from XML-style attributes under a troubleshooting theme and checks which
 * views its binding shows for the backToHome style. It then switches to Closable through setStyle
 * and checks that the navigation views swap over. Drawables are compared by the resource id that
 * Robolectric's shadow recorded when each was created.
 */
package com.fenvevo.designlib.circuitui.components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.fenvevo.base.common.R;

import common.HeaderBarStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The header bar's navigation styles: one navigation icon, or the chevron-and-home pair. */
@RunWith(RobolectricTestRunner.class)
public class SumUpHeaderBarTest {

  @Test
  public void styleAttributeAndSetStyleChooseTheNavigationViews() {
    // Attributes are given as the strings an inflated layout would pass, so the style is chosen
    // from its XML name.
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.headerBarStyle, "backToHome")
        .addAttribute(R.attr.headerBarTitle, "Card readers")
        .build();
    SumUpHeaderBar bar = new SumUpHeaderBar(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Reader_Theme_Troubleshooting), attrs);

    assertEquals(View.GONE, bar.binding.navigationIcon.getVisibility());
    assertEquals(View.VISIBLE, bar.binding.chevronNavigationIcon.getVisibility());
    assertEquals(View.VISIBLE, bar.binding.homeNavigationIcon.getVisibility());
    assertEquals(R.drawable.fenvevo_ic_navigation_home,
        shadowOf(bar.binding.homeNavigationIcon.getDrawable()).getCreatedFromResId());
    assertEquals("Card readers", bar.binding.titleText.getText().toString());
    // No superscript title was given, so that view stays GONE.
    assertEquals(View.GONE, bar.binding.superscriptTitleText.getVisibility());

    // Changing the style after construction must undo the chevron-and-home layout, not just add
    // the close icon to it.
    bar.setStyle(HeaderBarStyle.Closable);

    assertEquals(View.VISIBLE, bar.binding.navigationIcon.getVisibility());
    assertEquals(View.GONE, bar.binding.chevronNavigationIcon.getVisibility());
    assertEquals(View.GONE, bar.binding.homeNavigationIcon.getVisibility());
    assertEquals(R.drawable.fenvevo_ic_navigation_close,
        shadowOf(bar.binding.navigationIcon.getDrawable()).getCreatedFromResId());
  }
}
