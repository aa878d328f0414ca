package p1;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.home.HomeActivity;

import app.ui.dialog.DialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the home screen's alert dialogs. Kind 7: a dispatch alert (forced break, shift closed or timed
 * out) with its body and title, closed with OK. Kind 8: a new booking while another screen is open, with
 * its title; OK opens the upcoming bookings (through the home model's bottom-navigation state).
 */
public final class w_2 implements Function1<DialogHelper, Unit> {
    public final Object first;
    public final int kind;
    public final Object second;

    public w_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Unit invoke(DialogHelper dialog) {
        if (kind == 7) {
            String body = (String) first;
            String title = (String) second;
            if (title != null && title.length() != 0) dialog.setTitle(title);
            if (body != null && body.length() != 0) dialog.setMessage(body);
            dialog.setPositiveButton(R.string.action_ok, it -> Unit.INSTANCE);
        } else {
            String title = (String) first;
            HomeActivity activity = (HomeActivity) second;
            dialog.setTitle(title != null && title.length() != 0 ? title : activity.getString(R.string.title_upcoming));
            dialog.setPositiveButton(R.string.action_ok, it -> {
                activity.getHomeViewModel().getBottomNavState().tryEmit(R.id.nav_upcoming_bookings);
                return Unit.INSTANCE;
            });
            dialog.setNegativeButton(R.string.action_close, it -> Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
