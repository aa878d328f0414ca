package com.caltelin.driver.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * The start command: starts the app from its manifest (Application, then the launcher activity) in
 * Robolectric, prints what each screen shows and takes a person's input from standard input. As
 * Android would, it runs the services the app starts and answers what the app asks the system for
 * (permissions, activities for a result) as the person says; the person also plays the device (GPS
 * fixes) and dispatch (the backend stand-in's public calls).
 * Not matched by surefire's default includes; run through {@link RunApp} (README, "Start").
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<ActivityController<? extends Activity>, Intent> forResult = new HashMap<>();
    private final Map<ComponentName, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;
    private long clock = System.currentTimeMillis();
    /** What the app asked the system for (a permission request or an activity outside the app started for a result), until the person answers. */
    private Intent waiting;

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
        WebScreen.install();
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        if (launch == null) throw new AssertionError("no launcher activity in the manifest");
        try {
            open(launch, -1);
        } catch (ClassNotFoundException e) {
            System.out.println("the launcher activity " + e.getMessage() + " is not in the build yet (README, \"Files left out of the build\")");
            return;
        }
        System.out.println("commands: tap <text|id> | type <id> <text> | back | show | quit\n"
                + "  device: gps <lat> <lng> | allow | deny | ok [file] | cancel\n"
                + "  dispatch: offer | message <text> | persistent <text> | cancel-booking [id] | break | close-shift"
                + " | job <auction|fixed> <amount> <hours>");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 3);
            String rest = line.trim().substring(w[0].length()).trim();
            String[] a = rest.split("\\s+");
            if (w[0].isEmpty()) continue;
            try {
                switch (w[0]) {
                    case "quit": return;
                    case "back": if (waiting != null) reply(Activity.RESULT_CANCELED, null); else if (dialog() != null) dialog().onBackPressed(); else top().onBackPressed(); break;
                    case "tap": tap(rest); break;
                    case "type": if (find(root(), w[1]) != null || !WebScreen.type(root(), w[1], w.length > 2 ? w[2] : "")) ((EditText) find(root(), w[1])).setText(w.length > 2 ? w[2] : ""); break;
                    case "show": break;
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
                    default: System.out.println("unknown command: " + w[0]); continue;
                }
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            settle();
        }
    }

    /** Starts an activity as Android does for its launch mode and flags: a new instance, or an existing one brought to the top (onNewIntent). */
    private void open(Intent intent, int requestCode) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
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
        for (int i = 0; i < 15; i++) {
            runLooper(100);
            runServices();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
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
        if (stack.isEmpty()) { System.out.println("== the app has closed"); return; }
        View root = root();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + top().getComponentName().getShortClassName() + " (" + top().getTitle() + ")"
                + (dialog() != null ? " + dialog" : ""));
        dump(root);
        if (asksPermissions()) System.out.println("  asks for " + String.join(", ", waiting.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + " (allow | deny)");
        else if (waiting != null) System.out.println("  waits for a result from outside the app: " + waiting + " (ok [file] | cancel)");
    }

    /**
     * Runs the main looper's work with its clock moved on toward this machine's, by at most {@code max} ms
     * (the rest follows at the next command): delayed work (timers, countdowns) runs as time passes.
     */
    private void runLooper(long max) {
        long step = Math.min(max, Math.max(0, System.currentTimeMillis() - clock));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        clock += step;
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

    /** The top activity goes, as Android ends it: paused, stopped, destroyed. */
    private ActivityController<? extends Activity> closeTop() { return stack.pop().pause().stop().destroy(); }

    /** The top-most dialog that shows over the top activity: the windows in the order they were added, from the last. */
    private Dialog dialog() {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0 && windows.get(i) != top().getWindow().getDecorView(); i--) {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.getWindow().getDecorView() == windows.get(i)) return d;
            }
        }
        return null;
    }

    private View root() {
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private static String id(View v) {
        try { return v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId()); }
        catch (RuntimeException e) { return ""; }
    }

    /** Taps the view that shows [key], or its nearest clickable parent (a row whose title is a plain text), as a finger does. */
    private void tap(String key) {
        View v = find(root(), key);
        if (v == null) { if (!WebScreen.tap(root(), key)) System.out.println("(nothing shows " + key + ")"); return; }
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        if (!v.performClick()) System.out.println("(no click handler)");
    }

    private static View find(View v, String key) {
        if (!v.isShown()) return null;
        if (key.equals(id(v)) || v instanceof TextView && key.equalsIgnoreCase(String.valueOf(((TextView) v).getText()).trim())
                || key.equalsIgnoreCase(String.valueOf(v.getContentDescription()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), key);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static void dump(View v) {
        if (!v.isShown()) return;
        if (v instanceof android.webkit.WebView) { WebScreen.print((android.webkit.WebView) v); return; }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText(), hint = ((TextView) v).getHint();
            String kind = v instanceof EditText ? "field" : v.isClickable() ? "button" : "text";
            if (t != null && t.length() > 0) System.out.println("  " + kind + "  " + id(v) + ": " + t);
            else if (hint != null && hint.length() > 0) System.out.println("  " + kind + "  " + id(v) + ": [" + hint + "]");
        } else if (v.getContentDescription() != null) {
            System.out.println("  " + (v.isClickable() ? "button" : "image") + "  " + id(v) + ": " + v.getContentDescription());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i));
        }
    }
}
