/*
 * Wraps one of three layouts behind one set of View fields: a web view screen with progress bars
 * and an error view (variant 0), a screen with two buttons, an image and two texts (variant 1),
 * and a card with four texts and a progress indicator (variant 2). Each constructor records its
 * variant, stores its views in the shared fields and then calls nameViews to copy them into alias
 * fields. getRoot uses the variant to cast the root, and inflate only produces variant 0.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.widgets.ErrorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class WebViewBinding implements androidx.viewbinding.ViewBinding {
  // Selects which of the layouts this binding wraps
  public final int layoutVariant;

  public final ViewGroup rootView;

  /**
   * Typed as View so views from every variant fit; the names follow variant 0, so in variant 1
   * this holds the primary button, and webView holds the message text.
   */
  public final View indeterminateProgressBar;

  public final MaterialTextView lblGpsStatus;

  public final View linearProgressBar;

  public final View webErrorView;

  public final View webView;

  /** The web screens' names for the same views (variant 0: web view, bars, error view, label, root). */
  public View fifthView, thirdView, fourthView, secondView, progressIndicator;
  public MaterialTextView labelView;
  public ViewGroup container;

  /**
   * Must run last in each constructor, after all six shared fields are set, since it copies them;
   * thirdView and progressIndicator both receive linearProgressBar.
   */
  private void nameViews() {
    fifthView = webView;
    thirdView = linearProgressBar;
    progressIndicator = linearProgressBar;
    fourthView = webErrorView;
    secondView = indeterminateProgressBar;
    labelView = lblGpsStatus;
    container = rootView;
  }

  public WebViewBinding(android.widget.FrameLayout rootView, ProgressBar indeterminateProgressBar,
        MaterialTextView lblGpsStatus, LinearProgressIndicator linearProgressBar,
        ErrorView webErrorView, WebView webView) {
    this.layoutVariant = 0;
    this.rootView = rootView;
    this.indeterminateProgressBar = indeterminateProgressBar;
    this.lblGpsStatus = lblGpsStatus;
    this.linearProgressBar = linearProgressBar;
    this.webErrorView = webErrorView;
    this.webView = webView;
    nameViews();
  }

  public WebViewBinding(ConstraintLayout rootView, MaterialButton primaryButton,
        MaterialButton secondaryButton, AppCompatImageView imageView,
        MaterialTextView titleView, MaterialTextView messageView) {
    this.layoutVariant = 1;
    this.rootView = rootView;
    this.indeterminateProgressBar = primaryButton;
    this.linearProgressBar = secondaryButton;
    this.webErrorView = imageView;
    this.lblGpsStatus = titleView;
    this.webView = messageView;
    nameViews();
  }

  public WebViewBinding(MaterialCardView rootView, MaterialTextView titleView,
        MaterialTextView subtitleView, MaterialTextView detailView,
        MaterialTextView statusView, LinearProgressIndicator progressIndicator) {
    // Variant 2 puts the title in lblGpsStatus, the subtitle, detail and status texts in
    // indeterminateProgressBar, webErrorView and webView, and the progress indicator in
    // linearProgressBar.
    this.layoutVariant = 2;
    this.rootView = rootView;
    this.lblGpsStatus = titleView;
    this.indeterminateProgressBar = subtitleView;
    this.webErrorView = detailView;
    this.webView = statusView;
    this.linearProgressBar = progressIndicator;
    nameViews();
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Any value other than 0 or 1 falls to the MaterialCardView cast, which only the variant 2
    // constructor's root satisfies.
    switch (layoutVariant) {
      case 0:
        return (FrameLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      default:
        return (MaterialCardView) rootView;
    }
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root gets no layout parameters from a parent,
    // and the caller must attach it.
    View rootView = inflater.inflate(R.layout.fragment_webview, null, false);
    int id;
    // id is updated before every lookup, so a break reports the first of the five ids that was not
    // found.
    missingId: {
      id = R.id.indeterminateProgressBar;
      ProgressBar indeterminateProgressBar = (ProgressBar) v7.f_2.o(rootView, id);
      if (indeterminateProgressBar == null) {
        break missingId;
      }

      id = R.id.lbl_gps_status;
      MaterialTextView lblGpsStatus = (MaterialTextView) v7.f_2.o(rootView, id);
      if (lblGpsStatus == null) {
        break missingId;
      }

      id = R.id.linearProgressBar;
      LinearProgressIndicator linearProgressBar = (LinearProgressIndicator) v7.f_2.o(rootView, id);
      if (linearProgressBar == null) {
        break missingId;
      }

      id = R.id.webErrorView;
      ErrorView webErrorView = (ErrorView) v7.f_2.o(rootView, id);
      if (webErrorView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) v7.f_2.o(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewBinding((android.widget.FrameLayout) rootView, indeterminateProgressBar,
          lblGpsStatus, linearProgressBar, webErrorView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
