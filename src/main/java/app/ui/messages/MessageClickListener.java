/*
 * Handles clicks on the persistent message bottom sheet, with the behaviour picked by an integer
 * action code given at construction. Both branches take the fragment's injected session manager,
 * remove the stored persistent-messages preference, and dismiss the sheet.
 */
package app.ui.messages;

import android.content.SharedPreferences;
import android.view.View;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.settings.SessionManager;
import com.caltelin.driver.ui.home.HomeActivity;
import com.caltelin.driver.ui.messages.PersistentMessageBottomDialogFragment;

import app.home.NavigationHost;

public final class MessageClickListener implements View.OnClickListener {
  /**
   * Only 0 selects the clear-and-dismiss branch; every other value falls to default.
   */
  public final int action;
  public final PersistentMessageBottomDialogFragment fragment;

  public MessageClickListener(PersistentMessageBottomDialogFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  // Both actions clear the stored persistent messages; any action other than 0 also opens the chat.
  @Override
  public final void onClick(View it) {
    switch (this.action) {
      case 0: {
        PersistentMessageBottomDialogFragment.Companion companion = PersistentMessageBottomDialogFragment.Companion;
        gd.c_2.k(this.fragment, "this$0");
        SessionManager bgSession = this.fragment.sessionManager;
        // Null here means inject has not run; if gd.c_2.n0 returns, throw null raises a
        // NullPointerException.
        if (bgSession == null) {
          gd.c_2.n0("sessionManager");
          throw null;
        }
        SharedPreferences s = bgSession.preferences;
        String key = "prefKeyPersistentMessages";
        // The contains check skips opening an editor when there is nothing to remove; apply writes
        // asynchronously.
        if (s.contains(key)) {
          s.edit().remove(key).apply();
        }
        // Dismissal comes after the preference is cleared, so the fragment's session manager is
        // read while still attached.
        this.fragment.dismiss();
        break;
      }
      default: {
        PersistentMessageBottomDialogFragment.Companion companion = PersistentMessageBottomDialogFragment.Companion;
        gd.c_2.k(fragment, "this$0");
        SessionManager bgSession = this.fragment.sessionManager;
        if (bgSession == null) {
          gd.c_2.n0("sessionManager");
          throw null;
        }
        SharedPreferences s = bgSession.preferences;
        String key = "prefKeyPersistentMessages";
        // Same clearing step as in case 0, done before navigating.
        if (s.contains(key)) {
          s.edit().remove(key).apply();
        }
        NavigationHost l = this.fragment.listener;
        // Navigation happens only when a listener is set, and it assumes the listener is a
        // HomeActivity. The chat opens as its bottom-navigation tab (SelectBottomNavItem).
        if (l != null)
          ((HomeActivity) l).getHomeViewModel().getBottomNavState().tryEmit(R.id.nav_chat);
        // Dismisses whether or not a listener was present.
        this.fragment.dismiss();
        break;
      }
    }
  }
}
