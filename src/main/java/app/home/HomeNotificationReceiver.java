/*
 * Turns broadcasts delivered to a home screen into screen refreshes, tones, in-app messages,
 * dialogs and badges. `type` picks one of two handlers. Type 0 handles four app-defined actions.
 * Any other value handles push-notification actions: booking cancellations, shift alerts, booking
 * updates, bidding, chat messages and a generic fallback. All work goes through the `HomeActivity`
 * passed in: its home view model, its message and dialog helpers, the current destination of its
 * navigation controller, its tone player and its shared preferences.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import app.logging.LogDispatcher;
import app.logging.LogTreeRegistry;
import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.home.HomeActivity;
import com.caltelin.driver.utils.InAppNotificationPlayer;

import org.json.JSONObject;

public final class HomeNotificationReceiver extends BroadcastReceiver {
    /**
     * Chooses the handler for every broadcast this instance receives: 0 selects the in-app action
     * set, and any other value selects the push-notification set.
     */
    public final int type;
    public final HomeActivity activity;

    public HomeNotificationReceiver(HomeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 0:
                // A null intent, a missing action or an action not listed below all end at the
                // plain return with no effect.
                String action = intent != null ? intent.getAction() : null;
                if (action != null) {
                    switch (action) {
                        case "com.caltelin.driver.ACTION_REFRESH_UPCOMING":
                            this.activity.getHomeViewModel().refreshUpcomingBookings();
                            return;
                        case "com.caltelin.driver.ACTION_REFRESH_MOBILE_STATE":
                            this.activity.getHomeViewModel().refreshMobileState();
                            return;
                        case "com.caltelin.driver.ACTION_TEST_BOOKING_OFFER_EVENT":
                            HomeActivity homeActivity = this.activity;
                            String string = homeActivity.getString(R.string.msg_set_for_notification);
                            gd.c_2.h(string, "getString(...)");
                            HomeActivity.showInAppMessage$default(homeActivity, null, string, 0, 0, 28);
                            return;
                        case "com.caltelin.driver.ACTION_FOLLOW_ON_BOOKING_ACCEPTED":
                            HomeActivity homeActivity2 = this.activity;
                            String string2 = homeActivity2.getString(R.string.msg_offer_accepted);
                            gd.c_2.h(string2, "getString(...)");
                            HomeActivity.showInAppMessage$default(homeActivity2, null, string2, 0, 0, 28);
                            return;
                    }
                }
                return;
            default:
                // Logs the action first, writing "null" into the message when there is no intent
                // or action.
                LogDispatcher logDispatcher = LogTreeRegistry.tree;
                StringBuilder sb = new StringBuilder("Notification action received -> ");
                sb.append(intent != null ? intent.getAction() : null);
                logDispatcher.logDebug(sb.toString());
                // Every action except CANCEL_BIDDING refreshes the mobile state, including missing
                // and unknown actions. This runs before the switch, so it still happens when a
                // branch below returns early.
                if (!gd.c_2.b(intent != null ? intent.getAction() : null, "CANCEL_BIDDING")) {
                    this.activity.getHomeViewModel().refreshMobileState();
                }
                String action2 = intent != null ? intent.getAction() : null;
                // a missing action takes the generic notification path
                switch (action2 != null ? action2 : "") {
                    // The title may stay null, while a missing body becomes an empty string.
                    // Unlike the other branches, this message passes the cancellation tone and the
                    // cancellation colour.
                    case "BOOKING_CANCELLED":
                        this.activity.getHomeViewModel().refreshUpcomingBookings();
                        String cancelTitle = intent.getStringExtra("title");
                        String cancelBody = intent.getStringExtra("body");
                        HomeActivity.showInAppMessage$default(this.activity, cancelTitle, cancelBody != null ? cancelBody : "", R.raw.tone_cancel_booking, R.color.bg_color_cancellation, 4);
                        return;
                    // All three alerts share one path. Nothing happens when both title and body
                    // are null or empty. Otherwise the current tone is stopped, the alert tone is
                    // played and a dialog is shown.
                    case "DRIVER_FORCED_BREAK":
                    case "SHIFT_CLOSED_ALERT":
                    case "SHIFT_TIMEOUT_ALERT":
                        this.activity.getClass();
                        String alertTitle = intent.getStringExtra("title");
                        String alertBody = intent.getStringExtra("body");
                        if ((alertTitle == null || alertTitle.length() == 0) && (alertBody == null || alertBody.length() == 0)) {
                            return;
                        }
                        InAppNotificationPlayer inAppNotificationPlayer = this.activity.inAppNotificationPlayer;
                        // If the activity's player was never set, handling ends here with an
                        // exception, before any tone or dialog.
                        if (inAppNotificationPlayer == null) {
                            gd.c_2.n0("inAppNotificationPlayer");
                            throw null;
                        }
                        // Stops the previous player before its field is replaced by the new one.
                        if (inAppNotificationPlayer.mediaPlayer != null) {
                            inAppNotificationPlayer.stop();
                        }
                        // MediaPlayer.create returns null when the tone cannot be loaded. In that
                        // case nothing is played, but the dialog below is still shown.
                        MediaPlayer alertTone = MediaPlayer.create(inAppNotificationPlayer.context.getApplicationContext(), R.raw.tone_app_alert);
                        inAppNotificationPlayer.mediaPlayer = alertTone;
                        if (alertTone != null) {
                            alertTone.start();
                        }
                        this.activity.showAlertDialog(new p1.w_2(alertBody, 7, alertTitle));
                        return;
                    case "BOOKING_CHANGED":
                    case "BOOKING_UNALLOCATED":
                    case "NEW_BOOKING":
                        // All three booking actions refresh the upcoming bookings before any
                        // message is chosen.
                        this.activity.getHomeViewModel().refreshUpcomingBookings();
                        String bookingTitle = intent.getStringExtra("title");
                        String bookingBody = intent.getStringExtra("body");
                        // For NEW_BOOKING the current destination picks the outcome. On the bids
                        // or home screen: message plus refreshCurrentScreen. On the web fragment
                        // or upcoming bookings: message only. On any other destination, or none:
                        // alert tone plus dialog. For example, a new booking that arrives while
                        // the home screen is open shows the message and then refreshes it.
                        if (gd.c_2.b(intent.getAction(), "NEW_BOOKING")) {
                            androidx.navigation.NavController navController = this.activity.navController;
                            // The controller is read again at each nested check. If it is unset,
                            // an exception ends the handling.
                            if (navController == null) {
                                gd.c_2.n0("navController");
                                throw null;
                            }
                            androidx.navigation.NavDestination destination = navController.getCurrentDestination();
                            if (destination == null || destination.getId() != R.id.nav_job_pool_bids) {
                                androidx.navigation.NavController navController2 = this.activity.navController;
                                if (navController2 == null) {
                                    gd.c_2.n0("navController");
                                    throw null;
                                }
                                androidx.navigation.NavDestination destination2 = navController2.getCurrentDestination();
                                if (destination2 == null || destination2.getId() != R.id.nav_home) {
                                    androidx.navigation.NavController navController3 = this.activity.navController;
                                    if (navController3 == null) {
                                        gd.c_2.n0("navController");
                                        throw null;
                                    }
                                    androidx.navigation.NavDestination destination3 = navController3.getCurrentDestination();
                                    if (destination3 == null || destination3.getId() != R.id.cab9GoWebFragment) {
                                        androidx.navigation.NavController navController4 = this.activity.navController;
                                        if (navController4 == null) {
                                            gd.c_2.n0("navController");
                                            throw null;
                                        }
                                        androidx.navigation.NavDestination destination4 = navController4.getCurrentDestination();
                                        if (destination4 == null || destination4.getId() != R.id.nav_upcoming_bookings) {
                                            InAppNotificationPlayer bookingNotificationPlayer = this.activity.inAppNotificationPlayer;
                                            if (bookingNotificationPlayer == null) {
                                                gd.c_2.n0("inAppNotificationPlayer");
                                                throw null;
                                            }
                                            if (bookingNotificationPlayer.mediaPlayer != null) {
                                                bookingNotificationPlayer.stop();
                                            }
                                            MediaPlayer bookingTone = MediaPlayer.create(bookingNotificationPlayer.context.getApplicationContext(), R.raw.tone_app_alert);
                                            bookingNotificationPlayer.mediaPlayer = bookingTone;
                                            if (bookingTone != null) {
                                                bookingTone.start();
                                            }
                                            // This dialog receives the title and the activity, not
                                            // the body.
                                            this.activity.showAlertDialog(new p1.w_2(bookingTitle, 8, this.activity));
                                            return;
                                        }
                                    }
                                    HomeActivity.showInAppMessage$default(this.activity, bookingTitle, bookingBody != null ? bookingBody : "", 0, 0, 28);
                                    return;
                                }
                            }
                            HomeActivity.showInAppMessage$default(this.activity, bookingTitle, bookingBody != null ? bookingBody : "", 0, 0, 28);
                            this.activity.refreshCurrentScreen();
                            return;
                        }
                        // BOOKING_CHANGED and BOOKING_UNALLOCATED show the message everywhere
                        // except the booking detail screen, where nothing more happens.
                        androidx.navigation.NavController detailNavController = this.activity.navController;
                        if (detailNavController == null) {
                            gd.c_2.n0("navController");
                            throw null;
                        }
                        androidx.navigation.NavDestination detailDestination = detailNavController.getCurrentDestination();
                        if (detailDestination == null || detailDestination.getId() != R.id.bookingDetailFragment) {
                            HomeActivity.showInAppMessage$default(this.activity, bookingTitle, bookingBody != null ? bookingBody : "", 0, 0, 28);
                        }
                        return;
                    case "CANCEL_BIDDING":
                    case "NEW_BIDDING":
                        this.activity.getClass();
                        // Of the two bidding actions, only NEW_BIDDING shows a message, and it
                        // plays the new-bid tone. CANCEL_BIDDING goes straight to the badge and
                        // refresh steps.
                        if (gd.c_2.b(intent.getAction(), "NEW_BIDDING")) {
                            String bidTitle = intent.getStringExtra("title");
                            String bidMessage = intent.getStringExtra("body");
                            // A null body is first turned into an empty string, so null and empty
                            // bodies both fall back to the default new-bid text.
                            if (bidMessage == null) {
                                bidMessage = "";
                            }
                            if (bidMessage.length() == 0) {
                                bidMessage = this.activity.getString(R.string.msg_new_bid_available);
                                gd.c_2.h(bidMessage, "getString(...)");
                            }
                            HomeActivity.showInAppMessage$default(this.activity, bidTitle, bidMessage, R.raw.tone_new_bid, 0, 20);
                        }
                        com.google.android.material.badge.BadgeDrawable bidsBadge = this.activity.getBinding().bottomNavigation.getOrCreateBadge(R.id.nav_job_pool_bids);
                        androidx.navigation.NavController bidNavController = this.activity.navController;
                        if (bidNavController == null) {
                            gd.c_2.n0("navController");
                            throw null;
                        }
                        androidx.navigation.NavDestination bidDestination = bidNavController.getCurrentDestination();
                        // The bids badge is hidden only while the bids screen is showing. A null
                        // destination leaves it visible.
                        bidsBadge.setVisible(!(bidDestination != null && bidDestination.getId() == R.id.nav_job_pool_bids));
                        this.activity.refreshBids();
                        this.activity.onBidsUpdated();
                        return;
                    case "NEW_CHAT_MESSAGE":
                        androidx.navigation.NavController chatNavController = this.activity.navController;
                        if (chatNavController == null) {
                            gd.c_2.n0("navController");
                            throw null;
                        }
                        androidx.navigation.NavDestination chatDestination = chatNavController.getCurrentDestination();
                        // While the chat screen is open, a chat notification does nothing at all.
                        if (chatDestination == null || chatDestination.getId() != R.id.nav_chat) {
                            SharedPreferences sharedPreferences = this.activity.getAppPreferences();
                            // Adds one to the stored unread count, starting from 0 when no count
                            // is stored. SharedPreferences.apply updates the in-memory values at
                            // once, so the read for the badge further down already sees the new
                            // count. For example, a stored 2 becomes 3 and the badge shows 3.
                            sharedPreferences.edit().putInt("prefKeyChatMessageCount", sharedPreferences.getInt("prefKeyChatMessageCount", 0) + 1).apply();
                            String chatTitle = intent.getStringExtra("title");
                            String chatBody = intent.getStringExtra("body");
                            String chatPayload = intent.getStringExtra("payload");
                            // The persistent check is made only for a non-empty body. A null or
                            // empty body always takes the badge-and-message path.
                            if (chatBody != null && chatBody.length() != 0) {
                                boolean isPersistent = false;
                                try {
                                    if (chatPayload != null && chatPayload.length() != 0) {
                                        // Persistent only when the payload is JSON whose "Type"
                                        // field equals "Persistent". Malformed JSON or a missing
                                        // "Type" key throws, the exception is swallowed, and the
                                        // flag stays false.
                                        isPersistent = gd.c_2.b(new JSONObject(chatPayload).getString("Type"), "Persistent");
                                    }
                                } catch (Exception ignored) {
                                }
                                // A persistent message is shown through the activity's
                                // persistent-message view and returns without updating the badge.
                                // The count has already been incremented.
                                if (isPersistent) {
                                    this.activity.setPersistentMessage(chatBody);
                                    this.activity.showPersistentMessage();
                                    return;
                                }
                            }
                            this.activity.setMenuBadge(R.id.nav_chat, this.activity.getAppPreferences().getInt("prefKeyChatMessageCount", 0));
                            HomeActivity.showInAppMessage$default(this.activity, chatTitle, chatBody != null ? chatBody : "", 0, 0, 28);
                            return;
                        }
                        return;
                    // Also handles a null intent and unknown actions. Nothing is shown when both
                    // title and body are null or empty. A title alone is shown with an empty body.
                    default:
                        this.activity.getClass();
                        String title = intent != null ? intent.getStringExtra("title") : null;
                        String body = intent != null ? intent.getStringExtra("body") : null;
                        if ((title == null || title.length() == 0) && (body == null || body.length() == 0)) {
                            return;
                        }
                        HomeActivity.showInAppMessage$default(this.activity, title, body != null ? body : "", 0, 0, 28);
                        return;
                }
        }
    }
}
