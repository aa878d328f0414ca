package com.caltelin.driver.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.CheckedTextView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.caltelin.driver.widgets.signature.SignatureView;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import backend.BackendStandIn;
import backend.JobPoolStandIn;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command: starts the app from its manifest (Application, then the launcher activity) in
 * Robolectric, prints what each screen shows and takes a person's input from standard input. As
 * Android would, it runs the services the app starts and answers what the app asks the system for
 * (permissions, activities for a result) as the person says; the person also plays the device (GPS
 * fixes, the Home button, the launcher icon, the fingerprint sensor) and dispatch (the backend
 * stand-in's public calls).
 * Not matched by surefire's default includes; run through {@link RunApp} (README, "Start").
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = StartApp.DeviceGeocoder.class) // a phone's screen: 1080 x 1920 px
public class StartApp {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<ActivityController<? extends Activity>, Intent> forResult = new HashMap<>();
    private final Map<ComponentName, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;
    /** This machine's time up to which the main looper's clock has followed it. */
    private long clock = System.currentTimeMillis();
    /** What the app asked the system for (a permission request or an activity outside the app started for a result), until the person answers. */
    private Intent waiting;
    /** The app went to the background (Home): the phone's home screen shows, or the top activity's picture-in-picture. */
    private boolean away;
    /** The toasts shown so far, and each notification's text as it last showed (by tag and id). */
    private int toasts;
    private final Map<String, String> notifications = new HashMap<>();

    /** Starts the backend stand-in on this machine and points the app's base-URL setting at it. */
    @BeforeClass
    public static void startBackend() {
        String url = BackendStandIn.start(0);
        System.setProperty("driver.baseUrl", url);
        System.out.println("backend stand-in: " + url);
        System.out.println("sign in with: company code " + BackendStandIn.COMPANY_CODE + ", user name "
                + BackendStandIn.USERNAME + ", password " + BackendStandIn.PASSWORD);
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void start() throws Exception {
        // What the app throws on the main thread and does not catch (a coroutine's, or work of the looper's) shows as on a phone.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> stopped(e));
        WebScreen.install();
        Context ctx = RuntimeEnvironment.getApplication();
        // The device: a fingerprint sensor with a finger enrolled, and picture-in-picture.
        shadowOf(ctx.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(ctx.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        ((ShadowBiometricManager) Shadow.extract(ctx.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        if (launch == null) throw new AssertionError("no launcher activity in the manifest");
        try {
            open(launch, -1);
        } catch (ClassNotFoundException e) {
            System.out.println("the launcher activity " + e.getMessage() + " is not in the build yet (README, \"Files left out of the build\")");
            return;
        }
        System.out.println("commands: tap <text|id> | type <id> <text> | swipe <text|id> left|right | scroll <list id|text>"
                + " | slide <id> <value> | time [<yyyy-mm-dd>] <hh:mm> | back | show | wait <seconds> | quit\n"
                + "  device: gps <lat> <lng> | allow | deny | ok [file] | cancel | home | launch | finger ok|fail\n"
                + "  dispatch: offer | message <text> | persistent <text> | cancel-booking [id] | break | close-shift"
                + " | job <auction|fixed> <amount> <hours> | withdraw <job> | elsewhere | expire");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 3);
            String rest = line.trim().substring(w[0].length()).trim();
            String[] a = rest.split("\\s+");
            if (w[0].isEmpty()) continue;
            if ((away || stack.isEmpty()) && List.of("back", "tap", "type", "swipe", "scroll", "slide", "time").contains(w[0])) {
                System.out.println("(the app is not on the screen: launch)");
                continue;
            }
            try {
                switch (w[0]) {
                    case "quit": return;
                    case "back": back(); break;
                    case "tap": tap(rest); break;
                    case "type": {
                        View field = find(root(), w[1]);
                        if (field != null || !WebScreen.type(root(), w[1], w.length > 2 ? w[2] : "")) ((EditText) field).setText(w.length > 2 ? w[2] : "");
                        break;
                    }
                    case "swipe": swipe(rest.substring(0, rest.lastIndexOf(' ')).trim(), a[a.length - 1]); break;
                    case "scroll": scroll(rest); break;
                    case "slide": slide(rest.substring(0, rest.lastIndexOf(' ')).trim(), Float.parseFloat(a[a.length - 1])); break;
                    case "time": time(a); break;
                    case "show": break;
                    case "wait": pass(Long.parseLong(rest)); break;
                    case "home": home(); break;
                    case "launch": launch(launch); break;
                    case "finger": finger(rest.equals("ok")); break;
                    case "gps": gps(Double.parseDouble(a[0]), Double.parseDouble(a[1])); break;
                    case "allow": case "deny": permissions(w[0].equals("allow")); break;
                    case "ok": case "cancel": answer(w[0].equals("ok"), rest.isEmpty() ? null : new File(rest)); break;
                    case "offer": System.out.println("(dispatch offers " + BackendStandIn.offerBooking() + ")"); break;
                    case "message": BackendStandIn.sendDispatcherMessage(rest); break;
                    case "persistent": BackendStandIn.sendDispatcherMessage(rest, "Persistent"); break;
                    case "cancel-booking": BackendStandIn.cancelBooking(rest.isEmpty() ? activeBookingId() : rest); break;
                    case "break": BackendStandIn.forceBreak(); break;
                    case "close-shift": BackendStandIn.closeShift(); break;
                    case "job": System.out.println("(dispatch puts " + JobPoolStandIn.addJob(a[0].equals("auction"), Double.parseDouble(a[1]), Long.parseLong(a[2])) + " in the job pool)"); break;
                    case "withdraw": JobPoolStandIn.withdrawJob(rest.replaceFirst("^#", "")); break;
                    case "elsewhere": System.out.println("(the driver signs in on " + BackendStandIn.signInElsewhere() + ")"); break;
                    case "expire": BackendStandIn.expireTokens(); break;
                    default: System.out.println("unknown command: " + w[0]); continue;
                }
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            try {
                settle();
            } catch (RuntimeException e) {
                stopped(e);
            }
        }
    }

    /** What the app threw and did not catch: a phone shows that the app stopped; the runner goes on with the app as it stands. */
    private static void stopped(Throwable e) {
        stopped(e, "the runner goes on with the app as it stands; a phone would close it");
    }

    /** Prints that the app stopped: the exception and its first stack lines, and its causes', then what follows ([then]). */
    static void stopped(Throwable e, String then) {
        System.out.println("app stopped: " + e);
        for (Throwable c = e; c != null; c = c.getCause()) {
            if (c != e) System.out.println("  caused by: " + c);
            StackTraceElement[] at = c.getStackTrace();
            for (int i = 0; i < Math.min(5, at.length); i++) System.out.println("    at " + at[i]);
        }
        System.out.println("  (" + then + ")");
    }

    /** Starts an activity as Android does for its launch mode and flags: a new instance, or an existing one brought to the top (onNewIntent). */
    private void open(Intent intent, int requestCode) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        away = false; // an activity the app starts comes to the front
        int mode = app().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode, flags = intent.getFlags();
        boolean singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean singleTask = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) closeTop();
        } else if ((singleTask || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) && stack.stream().anyMatch(c -> c.get().getClass() == cls)) {
            while (top().getClass() != cls) closeTop();
            if (!singleTask && !singleTop) closeTop();
        }
        if (!stack.isEmpty() && top().getClass() == cls && (singleTop || singleTask)) {
            stack.peek().newIntent(intent);
            settle();
            return;
        }
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        if (requestCode >= 0) forResult.put(stack.peek(), intent);
        settle();
    }

    /**
     * Runs pending work and the services the app started, follows started activities (one outside the
     * app started for a result waits for the person's answer) and finished ones, then prints the screen.
     */
    private void settle() throws Exception {
        runLooper(Long.MAX_VALUE); // the time since the last command (events that came meanwhile, timers)
        // Calls to the backend run on background threads: give their answers time to arrive.
        for (int i = 0; i < 15; i++) round();
        runLooper(100);
        ShadowActivity.IntentForResult next = stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivityForResult();
        if (next != null) shadowOf(top()).getNextStartedActivity(); // the same start, in Robolectric's other list
        ComponentName target = next == null ? null : next.intent.getComponent();
        if (target != null && target.getPackageName().equals(app().getPackageName())) { open(next.intent, next.requestCode); return; }
        if (next != null && next.requestCode >= 0) waiting = next.intent;
        else if (next != null) System.out.println("(opened outside the app: " + next.intent + ")");
        while (!stack.isEmpty() && top().isFinishing()) {
            ActivityController<? extends Activity> done = closeTop();
            Intent request = forResult.remove(done);
            if (request != null && !stack.isEmpty()) {
                shadowOf(top()).receiveResult(request, shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                settle();
                return;
            }
        }
        for (ActivityController<? extends Activity> c : List.copyOf(stack)) { // finished under the top: Android destroys it too
            if (c != stack.peek() && c.get().isFinishing()) { stack.remove(c); forResult.remove(c); close(c); }
        }
        if (stack.isEmpty()) { System.out.println("== the app has closed"); shown(); return; }
        // The windows are measured and laid out by Android's own traversal at each frame, at the screen's size.
        if (root().isLayoutRequested()) frame();
        if (away && !top().isInPictureInPictureMode()) {
            System.out.println("== the phone's home screen (the app is in the background: launch)");
        } else {
            System.out.println("== " + top().getComponentName().getShortClassName() + " (" + top().getTitle() + ")"
                    + (top().isInPictureInPictureMode() ? " in picture-in-picture" : dialog() != null ? " + dialog" : window() != null ? " + pop-up" : ""));
            dump(root());
        }
        shown();
        if (ShadowBiometricPrompt.getCurrentPrompt() != null) System.out.println("  asks for a fingerprint: " + ShadowBiometricPrompt.getCurrentPrompt().getTitle() + " (finger ok | fail, back)");
        else if (asksPermissions()) System.out.println("  asks for " + String.join(", ", waiting.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + " (allow | deny)");
        else if (waiting != null) System.out.println("  waits for a result from outside the app: " + waiting + " (ok [file] | cancel)");
    }

    /**
     * Runs the main looper's work with its clock moved on toward this machine's, by at most {@code max} ms
     * (the rest follows at the next command): delayed work (timers, countdowns) runs as time passes.
     */
    private void runLooper(long max) {
        long step = Math.min(max, Math.max(0, System.currentTimeMillis() - clock));
        idle(step);
        clock += step;
    }

    /** Runs the main looper's work due within [ms] ms; what the app throws there and does not catch stops it (the rest of the work stays queued). */
    private static void idle(long ms) {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        } catch (RuntimeException e) {
            stopped(e);
        }
    }

    /** A tenth of a second: the looper's work and the services', then the background threads' turn. */
    private void round() throws ClassNotFoundException {
        runLooper(100);
        runServices();
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Creates each service the app starts (as Android does), hands later start commands to the same instance, destroys a stopped one. */
    private void runServices() throws ClassNotFoundException {
        for (Intent i; (i = shadowOf(app()).getNextStoppedService()) != null; ) stopService(i.getComponent());
        for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null; ) {
            if (i.getComponent() == null) continue;
            ServiceController<? extends Service> s = services.get(i.getComponent());
            if (s == null) {
                @SuppressWarnings("unchecked")
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
                services.put(i.getComponent(), s = Robolectric.buildService(cls, i).create());
                System.out.println("(service " + cls.getSimpleName() + " runs)");
            }
            s.withIntent(i).startCommand(0, ++startId);
        }
        for (ComponentName name : List.copyOf(services.keySet())) {
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) stopService(name);
        }
    }

    private void stopService(ComponentName name) {
        ServiceController<? extends Service> s = services.remove(name);
        if (s == null) return;
        s.destroy();
        System.out.println("(service " + s.get().getClass().getSimpleName() + " stopped)");
    }

    /** A GPS fix from the device. */
    private void gps(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    private boolean asksPermissions() {
        return waiting != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(waiting.getAction());
    }

    /** The person's answer in the system's permission dialog, delivered as Android delivers it. */
    private void permissions(boolean allow) {
        if (!asksPermissions()) { System.out.println("(no permission request)"); return; }
        String[] names = waiting.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        if (allow) shadowOf(app()).grantPermissions(names);
        else shadowOf(app()).denyPermissions(names);
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        reply(Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /**
     * The person's answer in the activity outside the app that waits for a result: ok (with a file of
     * this machine for a picker; a settings screen has what it is for turned on) or cancel.
     */
    private void answer(boolean ok, File file) throws PackageManager.NameNotFoundException {
        if (waiting == null || asksPermissions()) { System.out.println("(nothing outside the app waits for a result)"); return; }
        if (file != null && !file.isFile()) throw new IllegalArgumentException("no file " + file);
        Context ctx = app();
        if (ok) {
            switch (String.valueOf(waiting.getAction())) {
                case Settings.ACTION_MANAGE_OVERLAY_PERMISSION: ShadowSettings.setCanDrawOverlays(true); break;
                case Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS: shadowOf(ctx.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(ctx.getPackageName(), true); break;
                case Settings.ACTION_APP_NOTIFICATION_SETTINGS: shadowOf(ctx.getSystemService(NotificationManager.class)).setNotificationsEnabled(true); break;
                case Settings.ACTION_LOCATION_SOURCE_SETTINGS: shadowOf(ctx.getSystemService(LocationManager.class)).setLocationEnabled(true); break;
                case Settings.ACTION_APPLICATION_DETAILS_SETTINGS:
                    shadowOf(app()).grantPermissions(ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
                    break;
                default: break;
            }
        }
        reply(ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, file == null ? null : new Intent().setData(Uri.fromFile(file)));
    }

    private void reply(int resultCode, Intent data) {
        Intent request = waiting;
        waiting = null;
        shadowOf(top()).receiveResult(request, resultCode, data);
    }

    private static String activeBookingId() throws org.json.JSONException {
        String booking = BackendStandIn.activeBooking();
        if (booking == null) throw new IllegalStateException("no active booking: name one");
        return new JSONObject(booking).getString("_id");
    }

    private static android.app.Application app() { return RuntimeEnvironment.getApplication(); }

    private Activity top() { return stack.peek().get(); }

    /** The top activity goes. */
    private ActivityController<? extends Activity> closeTop() { return close(stack.pop()); }

    /** An activity ends as Android ends it: paused, stopped, destroyed. */
    private static ActivityController<? extends Activity> close(ActivityController<? extends Activity> c) { return c.pause().stop().destroy(); }

    /**
     * The top-most window that shows over the top activity (a dialog's, or a pop-up's: a spinner's list, a menu): the
     * windows in the order they were added, from the last; a dialog of the top activity lies over it also when it was
     * added before the activity's own window (shown while the activity starts).
     */
    private View window() {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        boolean above = true;
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (windows.get(i) == top().getWindow().getDecorView()) above = false;
            else if (windows.get(i).isShown() && (above || dialogOfTop(windows.get(i)))) return windows.get(i);
        }
        return null;
    }

    private boolean dialogOfTop(View window) {
        Dialog d = dialogOf(window);
        Context c = d == null ? null : d.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c != null && c == top();
    }

    /** The dialog of the top-most window, if it is one. */
    private Dialog dialog() {
        View window = window();
        return window == null ? null : dialogOf(window);
    }

    /** The showing dialog whose window [window] is, if any. */
    private static Dialog dialogOf(View window) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow().getDecorView() == window) return d;
        }
        return null;
    }

    private View root() {
        View window = window();
        return window != null ? window : top().getWindow().getDecorView();
    }

    private static String id(View v) {
        try { return v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId()); }
        catch (RuntimeException e) { return ""; }
    }

    /** One frame of the screen (a sixtieth of a second) on the main looper: the windows' traversal, animations, a gesture's next move. */
    private static void frame() {
        idle(16);
    }

    /** Toasts shown and notifications posted or changed since the screen last showed (the shade's title and text). */
    private void shown() {
        List<Toast> shown = shadowOf(app()).getShownToasts();
        for (; toasts < shown.size(); toasts++) System.out.println("  toast: " + ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text"));
        for (StatusBarNotification n : app().getSystemService(NotificationManager.class).getActiveNotifications()) {
            Bundle extras = n.getNotification().extras;
            String text = extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + extras.getCharSequence(Notification.EXTRA_TEXT);
            if (!text.equals(notifications.put(n.getTag() + "/" + n.getId(), text))) System.out.println("  notification: " + text);
        }
    }

    /** Back: the answer to what waits outside the app, the fingerprint prompt's cancel, or the top window's back. */
    private void back() {
        if (waiting != null) reply(Activity.RESULT_CANCELED, null);
        else if (ShadowBiometricPrompt.getCurrentPrompt() != null) ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED,
                Resources.getSystem().getString(com.android.internal.R.string.biometric_error_user_canceled));
        else if (dialog() != null) dialog().onBackPressed();
        else if (window() != null) { // a pop-up closes on the back key
            window().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else top().onBackPressed();
    }

    /**
     * Taps the view that shows [key] as a finger does: down and up in the middle of what shows of it,
     * through its window. A disabled control (or one in a disabled row) takes the tap and does nothing.
     */
    private void tap(String key) {
        View v = find(root(), key), c = v;
        if (v == null) { if (!WebScreen.tap(root(), key)) System.out.println("(nothing shows " + key + ")"); return; }
        while (!c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        if (!c.isEnabled()) { System.out.println("(disabled)"); return; }
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        View window = root();
        long down = SystemClock.uptimeMillis();
        if (!touch(window, down, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY())) System.out.println("(no click handler)");
        touch(window, down, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY());
    }

    /** A finger's touch event at (x, y) of [window], as the screen delivers it; whether a view took it. */
    private static boolean touch(View window, long downTime, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        boolean taken = window.dispatchTouchEvent(e);
        e.recycle();
        return taken;
    }

    /** A finger's drag across [window] from (x0, y0) to (x1, y1): down, a move at each of ten frames, up. */
    private static void drag(View window, float x0, float y0, float x1, float y1) {
        long down = SystemClock.uptimeMillis();
        touch(window, down, MotionEvent.ACTION_DOWN, x0, y0);
        for (int i = 1; i <= 10; i++) {
            frame();
            touch(window, down, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10);
        }
        touch(window, down, MotionEvent.ACTION_UP, x1, y1);
    }

    /** Swipes the row that shows [key] to the left or right: a drag from the middle of the screen to its edge at the row's height (a list's swipe handling). */
    private void swipe(String key, String direction) {
        if (!direction.equals("left") && !direction.equals("right")) throw new IllegalArgumentException("swipe <text|id> left|right");
        View v = find(root(), key);
        if (v == null) { System.out.println("(nothing shows " + key + ")"); return; }
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        View window = root();
        drag(window, window.getWidth() / 2f, r.exactCenterY(), direction.equals("left") ? 0 : window.getWidth() - 1, r.exactCenterY());
    }

    /** Scrolls the list or scroll view that shows [key] (or holds what shows it) to its end, as a person's flings do: its scroll listeners follow (the next page loads). */
    private void scroll(String key) {
        View v = find(root(), key);
        while (v != null && !scrolls(v)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) System.out.println("(no list shows " + key + ")");
        else if (v instanceof RecyclerView) ((RecyclerView) v).smoothScrollToPosition(Math.max(0, ((RecyclerView) v).getAdapter().getItemCount() - 1));
        else if (v instanceof AbsListView) ((AbsListView) v).smoothScrollToPosition(Math.max(0, ((AbsListView) v).getCount() - 1));
        else if (v instanceof ScrollView) ((ScrollView) v).fullScroll(View.FOCUS_DOWN);
        else ((NestedScrollView) v).fullScroll(View.FOCUS_DOWN);
    }

    /** A list or scroll view a person scrolls (a pager's own list turns pages instead). */
    private static boolean scrolls(View v) {
        return v instanceof RecyclerView && !(v.getParent() instanceof ViewPager2) || v instanceof AbsListView || v instanceof ScrollView || v instanceof NestedScrollView;
    }

    /** Drags a slider's thumb (a Material slider's or a seek bar's) from its value to [value], as a person's finger does. */
    private void slide(String key, float value) {
        View v = find(root(), key);
        if (!(v instanceof Slider || v instanceof SeekBar)) { System.out.println("(no slider shows " + key + ")"); return; }
        if (!v.isEnabled()) { System.out.println("(disabled)"); return; }
        float from, to;
        if (v instanceof Slider) {
            Slider s = (Slider) v;
            float range = s.getValueTo() - s.getValueFrom();
            from = s.getTrackSidePadding() + (s.getValue() - s.getValueFrom()) / range * s.getTrackWidth();
            to = s.getTrackSidePadding() + (value - s.getValueFrom()) / range * s.getTrackWidth();
        } else {
            SeekBar b = (SeekBar) v;
            float range = b.getMax() - b.getMin(), track = b.getWidth() - b.getPaddingLeft() - b.getPaddingRight();
            from = b.getPaddingLeft() + (b.getProgress() - b.getMin()) / range * track;
            to = b.getPaddingLeft() + (value - b.getMin()) / range * track;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        drag(root(), at[0] + from, at[1] + v.getHeight() / 2f, at[0] + to, at[1] + v.getHeight() / 2f);
    }

    /** Sets the date-time picker on the screen to [hh:mm] today, or on a day (the picker keeps to the future when the screen asks it to). */
    private void time(String[] a) {
        SingleDateAndTimePicker picker = picker(root());
        if (picker == null) { System.out.println("(no date-time picker shows)"); return; }
        LocalDate day = a.length > 1 ? LocalDate.parse(a[0]) : LocalDate.now();
        picker.setDefaultDate(Date.from(day.atTime(LocalTime.parse(a[a.length - 1])).atZone(ZoneId.systemDefault()).toInstant()));
    }

    private static SingleDateAndTimePicker picker(View v) {
        return (SingleDateAndTimePicker) find(v, x -> x instanceof SingleDateAndTimePicker);
    }

    /**
     * Lets [seconds] pass as the person waits: the main looper's clock follows this machine's meanwhile,
     * with the services' work (timers; a countdown read from the wall clock runs to its end as well).
     */
    private void pass(long seconds) throws ClassNotFoundException {
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) round();
    }

    /** The Home button: the top activity hears the person leave (its user-leave hint), pauses and, unless it went to picture-in-picture, stops. */
    private void home() {
        if (away || stack.isEmpty()) return;
        stack.peek().userLeaving().pause();
        if (top().isInPictureInPictureMode()) top().onPictureInPictureModeChanged(true, top().getResources().getConfiguration());
        else stack.peek().stop();
        away = true;
    }

    /** The launcher icon: the app's task in the background comes back (out of picture-in-picture, or restarted); without a task, the launcher activity starts. */
    private void launch(Intent launch) throws Exception {
        if (stack.isEmpty()) { open(launch, -1); return; }
        if (!away) return;
        away = false;
        if (top().isInPictureInPictureMode()) {
            ReflectionHelpers.setField(shadowOf(top()), "isInPictureInPictureMode", false);
            top().onPictureInPictureModeChanged(false, top().getResources().getConfiguration());
        } else {
            stack.peek().restart();
        }
        stack.peek().resume();
    }

    /** The person's finger on the sensor while the system asks for it: recognised (ok), or not (fail: the prompt stays). */
    private void finger(boolean ok) {
        if (ShadowBiometricPrompt.getCurrentPrompt() == null) System.out.println("(no fingerprint asked for)");
        else if (ok) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        else ShadowBiometricPrompt.failCurrentSessionOnce();
    }

    /**
     * Whether [v] shows on the screen: shown, and not wholly outside its window or its parents (a pager's
     * other pages, a list's rows scrolled away). The date-time picker's stand-in draws nothing: it shows while shown, as does a web view (no renderer lays out its page).
     */
    private static boolean onScreen(View v) {
        return v.isShown() && (v.getGlobalVisibleRect(new Rect()) || v instanceof SingleDateAndTimePicker || v instanceof android.webkit.WebView);
    }

    /** The first view on the screen, from [v] down, that shows [key]: its id, its text or its description. */
    private static View find(View v, String key) {
        return find(v, x -> key.equals(id(x)) || x instanceof TextView && key.equalsIgnoreCase(String.valueOf(((TextView) x).getText()).trim())
                || key.equalsIgnoreCase(String.valueOf(x.getContentDescription())));
    }

    private static View find(View v, java.util.function.Predicate<View> match) {
        if (!onScreen(v)) return null;
        if (match.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), match);
            if (f != null) return f;
        }
        return null;
    }

    private static boolean checkable(View v) {
        if (v instanceof MaterialCardView) return ((MaterialCardView) v).isCheckable();
        if (v instanceof MaterialButton) return ((MaterialButton) v).isCheckable();
        if (v instanceof Chip) return ((Chip) v).isCheckable();
        return v instanceof CompoundButton || v instanceof CheckedTextView || v instanceof TabLayout.TabView;
    }

    private static boolean control(View v) {
        return v.isClickable() || v instanceof EditText || checkable(v);
    }

    /** A control's state as the screen shows it: on or off, disabled. */
    private static String state(View v) {
        String on = !checkable(v) ? "" : (v instanceof Checkable ? ((Checkable) v).isChecked() : v.isSelected()) ? " (on)" : " (off)";
        return control(v) && !v.isEnabled() ? on + " (disabled)" : on;
    }

    private static void dump(View v) {
        if (!onScreen(v)) return;
        if (v instanceof android.webkit.WebView) { WebScreen.print((android.webkit.WebView) v); return; }
        CharSequence t = v instanceof TextView ? ((TextView) v).getText() : "", hint = v instanceof TextView ? ((TextView) v).getHint() : null;
        String kind = v instanceof EditText ? "field" : v.isClickable() ? "button" : "text";
        if (t.length() > 0) System.out.println("  " + kind + "  " + id(v) + ": " + t + state(v));
        else if (hint != null && hint.length() > 0) System.out.println("  " + kind + "  " + id(v) + ": [" + hint + "]" + state(v));
        else if (v.getContentDescription() != null) System.out.println("  " + (v.isClickable() ? "button" : "image") + "  " + id(v) + ": " + v.getContentDescription() + state(v));
        else if (control(v) && !id(v).isEmpty() && (!(v instanceof ViewGroup) || checkable(v))) System.out.println("  button  " + id(v) + state(v)); // an image button
        else if (v instanceof SignatureView) System.out.println("  pad  " + id(v) + ": a finger draws here (swipe across it)");
        if (v instanceof NavigationBarItemView) {
            ViewParent bar = v.getParent();
            while (bar != null && !(bar instanceof NavigationBarView)) bar = bar.getParent();
            BadgeDrawable badge = bar == null ? null : ((NavigationBarView) bar).getBadge(v.getId());
            if (badge != null && badge.isVisible()) System.out.println("  badge  " + id(v) + ": " + (badge.hasNumber() ? String.valueOf(badge.getNumber()) : badge.hasText() ? badge.getText() : "dot"));
        }
        if (scrolls(v) && (v.canScrollVertically(1) || v.canScrollHorizontally(1))) System.out.println("  list  " + id(v) + ": more beyond the screen (scroll)");
        if (v instanceof SingleDateAndTimePicker) {
            System.out.println("  picker  " + id(v) + ": " + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.UK).format(((SingleDateAndTimePicker) v).getDate()));
        }
        if (v instanceof MapView) map((MapView) v);
        if (v instanceof ViewGroup) {
            List<View> children = new java.util.ArrayList<>();
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) children.add(((ViewGroup) v).getChildAt(i));
            if (v instanceof RecyclerView) children.sort(java.util.Comparator.comparing(View::getY)); // rows as they stand (a chat's list is laid out from its end)
            children.forEach(StartApp::dump);
        }
    }

    /** What the map shows, which its stand-in does not draw: its markers (title, position), polygons and polylines, under its id (a map fragment's: its container's). */
    private static void map(MapView v) {
        String name = id(v);
        for (View p = v; name.isEmpty() && p.getParent() instanceof View; ) name = id(p = (View) p.getParent());
        GoogleMap map = ReflectionHelpers.getField(v, "map");
        for (Marker m : map.getMarkers()) {
            if (m.isVisible()) System.out.println("  map  " + name + ": marker" + (m.getTitle() == null ? "" : " \"" + m.getTitle() + "\"")
                    + String.format(Locale.UK, " %.4f,%.4f", m.getPosition().latitude, m.getPosition().longitude));
        }
        for (Polygon p : map.getPolygons()) System.out.println("  map  " + name + ": polygon " + p.getPoints().size() + " points");
        for (Polyline p : map.getPolylines()) System.out.println("  map  " + name + ": polyline " + p.getPoints().size() + " points");
        if (map.getMarkers().isEmpty() && map.getPolygons().isEmpty() && map.getPolylines().isEmpty()) System.out.println("  map  " + name + ": nothing on it");
    }

    /** The device's geocoder: the address of a position is the stand-in's known place there (its geocode data), or none. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            String place = BackendStandIn.placeNear(lat, lng);
            if (place == null || max < 1) return List.of();
            Address address = new Address(Locale.UK);
            address.setAddressLine(0, place);
            address.setLatitude(lat);
            address.setLongitude(lng);
            return List.of(address);
        }

        @Implementation
        protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener listener) {
            listener.onGeocode(getFromLocation(lat, lng, max));
        }
    }
}
