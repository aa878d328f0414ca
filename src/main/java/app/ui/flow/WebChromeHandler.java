/*
 * Routes WebView progress and file-chooser callbacks to one of several hosts, chosen by the kind
 * given at construction. In onProgressChanged, kind 0 means GoWebController, 1 ChatWebView, 2
 * DashboardWebView, and any other value BaseWebFragment. onShowFileChooser handles kinds 1, 2 and
 * 3 and uses the WebChromeClient default for every other kind, so a BaseWebFragment host built
 * with a kind other than 3 gets progress updates but not its own chooser. target is cast without a
 * check, so kind and target type have to agree, or the callback throws ClassCastException.
 */
package app.ui.flow;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.caltelin.driver.ui.chat.ChatWebView;
import com.caltelin.driver.ui.dashboard.DashboardWebView;
import com.caltelin.driver.ui.web.BaseWebFragment;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.Collection;
import java.util.Iterator;

import app.chat.WebViewCallbackCoroutine;
import dashboard.DashboardFileChooserCoroutine;
import app.ui.binding.WebViewBinding;
import util.AppExtensions;

public final class WebChromeHandler extends WebChromeClient {
    /**
     * Chooses the branch in both overridden methods and also fixes the type that target is cast
     * to.
     */
    public final int kind;
    public final Object target;

    public WebChromeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        int kind = this.kind;
        boolean isVisible = true;
        Object target = this.target;
        switch (kind) {
            case 0:
                super.onProgressChanged(view, newProgress);
                // Kind 0 calls show() below 100 and hides the indicator at 100, then sets the
                // progress in both cases, so the final update at 100 still lands on the now hidden
                // indicator.
                if (newProgress < 100) {
                    WebViewBinding binding = ((GoWebController) target).binding;
                    if (binding != null) {
                        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) binding.thirdView;
                        if (linearProgressIndicator != null) {
                            linearProgressIndicator.show();
                        }
                    }

                } else {
                    WebViewBinding binding = ((GoWebController) target).binding;
                    if (binding != null) {
                        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) binding.thirdView;
                        if (linearProgressIndicator != null) {
                            int visibility = linearProgressIndicator.getVisibility();
                            int gone = 8;
                            if (visibility != gone) {
                                linearProgressIndicator.setVisibility(gone);
                            }
                        }
                    }
                }
                // binding is read again here and may be null after destroyWebView, in which case
                // no progress is set.
                WebViewBinding binding = ((GoWebController) target).binding;
                LinearProgressIndicator linearProgressIndicator = null;
                if (binding != null) {
                    linearProgressIndicator = (LinearProgressIndicator) binding.thirdView;
                }
                if (linearProgressIndicator != null) {
                    linearProgressIndicator.setProgress(newProgress);
                }

                return;
            case 1:
                super.onProgressChanged(view, newProgress);
                if (newProgress < 100) {
                    ChatWebView chatWebView = (ChatWebView) target;
                    // isVisible is true only when the bar is already VISIBLE. E.g. progress 40
                    // with the bar GONE makes it VISIBLE and sets 40; progress 100 only hides it
                    // and sets no value.
                    isVisible = (ChatWebView.getProgressBar(chatWebView).getVisibility() != View.VISIBLE ? 0 : 1) != 0;
                    if (!isVisible) {
                        View progressBar = ChatWebView.getProgressBar(chatWebView);
                        if (progressBar.getVisibility() != View.VISIBLE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                    ChatWebView.getProgressBar(chatWebView).setProgress(newProgress);
                } else {
                    ChatWebView chatWebView = (ChatWebView) target;
                    View progressBar = ChatWebView.getProgressBar(chatWebView);
                    if (progressBar.getVisibility() != View.GONE) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
                return;
            case 2:
                super.onProgressChanged(view, newProgress);
                if (newProgress < 100) {
                    DashboardWebView dashboardWebView = (DashboardWebView) target;
                    // Same show, update and hide pattern as the chat branch, applied to the
                    // dashboard's progress bar.
                    isVisible = (DashboardWebView.getProgressBar(dashboardWebView).getVisibility() != View.VISIBLE ? 0 : 1) != 0;
                    if (!isVisible) {
                        View progressBar = DashboardWebView.getProgressBar(dashboardWebView);
                        if (progressBar.getVisibility() != View.VISIBLE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }

                    }
                    DashboardWebView.getProgressBar(dashboardWebView).setProgress(newProgress);
                } else {
                    DashboardWebView dashboardWebView = (DashboardWebView) target;
                    View progressBar = DashboardWebView.getProgressBar(dashboardWebView);
                    if (progressBar.getVisibility() != View.GONE) {
                        progressBar.setVisibility(View.GONE);
                    }

                }
                return;
            // Covers kind 3 and every unlisted kind, all treated as a BaseWebFragment.
            default:
                super.onProgressChanged(view, newProgress);
                if (newProgress < 100) {
                    BaseWebFragment fragment = (BaseWebFragment) target;
                    isVisible = (BaseWebFragment.progressBar(fragment).getVisibility() != View.VISIBLE ? 0 : 1) != 0;
                    if (!isVisible) {
                        View progressBar = BaseWebFragment.progressBar(fragment);
                        if (progressBar.getVisibility() != View.VISIBLE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                    BaseWebFragment.progressBar(fragment).setProgress(newProgress);
                } else {
                    BaseWebFragment fragment = (BaseWebFragment) target;
                    View progressBar = BaseWebFragment.progressBar(fragment);
                    if (progressBar.getVisibility() != View.GONE) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
                return;
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        int kind = this.kind;
        Object target = this.target;
        // Returning true tells the WebView that filePathCallback will be answered later; returning
        // false leaves the request to the WebView.
        switch (kind) {
            case 1: {
                ChatWebView chatWebView = (ChatWebView) target;
                // Kinds 1 and 2 hand the callback to a coroutine on the host activity's lifecycle
                // scope and return true at once, so that coroutine has to answer the callback.
                n4_2.B(AppExtensions.getLifecycleScope(chatWebView.activity), null, 0, new WebViewCallbackCoroutine(chatWebView, filePathCallback, null), 3);
                return true;
            }
            case 2: {
                DashboardWebView dashboardWebView = (DashboardWebView) target;
                n4_2.B(AppExtensions.getLifecycleScope(dashboardWebView.activity), null, 0, new DashboardFileChooserCoroutine(dashboardWebView, filePathCallback, null), 3);
                return true;
            }
            case 3: {
                BaseWebFragment fragment = (BaseWebFragment) target;
                boolean handled = false;
                Context context = fragment.requireContext();
                Iterable permissions = (Iterable) fragment.getRequiredPermissions();
                // True when there is nothing to ask for or every permission is already granted
                boolean allGranted = true;
                // An empty collection skips the loop and keeps allGranted true. Otherwise the loop
                // stops at the first permission not reported as granted (non-zero), e.g. with two
                // permissions where only the second is missing, it exits at the second.
                if (!(permissions instanceof Collection) || !((Collection) permissions).isEmpty()) {
                    Iterator iterator = permissions.iterator();
                    while (iterator.hasNext()) {
                        if (androidx.core.content.ContextCompat.checkSelfPermission(context, (String) iterator.next()) != 0) {
                            allGranted = false;
                            break;
                        }
                    }
                }

                // When a permission is missing, only the permission request is launched, the
                // callback is not stored, and the method returns false; the page has to open the
                // chooser again after the user answers.
                if (!allGranted) {
                    Collection requiredPermissions = (Collection) fragment.getRequiredPermissions();
                    String[] permissionArray = (String[]) requiredPermissions.toArray(new String[0]);
                    fragment.permissionLauncher.launch((Object[]) permissionArray);
                } else {
                    try {
                        // A callback still held from an earlier chooser is answered with null
                        // before it is replaced, so it is not left waiting.
                        ValueCallback previousCallback = fragment.fileChooserCallback;
                        if (previousCallback != null) {
                            previousCallback.onReceiveValue(null);
                        }

                        fragment.fileChooserCallback = filePathCallback;
                        String[] mimeTypes = new String[1];
                        // Only image content types are requested.
                        mimeTypes[0] = "image/*";
                        fragment.fileChooserLauncher.launch(mimeTypes);
                        handled = true;
                    } catch (Exception e) {
                        // On failure, whatever callback is stored at that point, the new one if
                        // the assignment already ran, is answered with null and cleared; the
                        // exception goes to ch.c_2.a.c and the method returns false.
                        ValueCallback previousCallback = fragment.fileChooserCallback;
                        if (previousCallback != null) {
                            previousCallback.onReceiveValue(null);
                        }

                        fragment.fileChooserCallback = null;
                        ch.c_2.a.c(e);
                    }
                }
                return handled;
            }
            default:
                return super.onShowFileChooser(view, filePathCallback, fileChooserParams);
        }
    }
}
