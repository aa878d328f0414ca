package com.caltelin.driver.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Deque;
import backend.BackendStandIn;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command: starts the app from its manifest (Application, then the launcher activity) in
 * Robolectric, prints what each screen shows and takes a person's input from standard input.
 * Not matched by surefire's default includes; run through {@link RunApp} (README, "Start").
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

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
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        if (launch == null) throw new AssertionError("no launcher activity in the manifest");
        try {
            open(launch);
        } catch (ClassNotFoundException e) {
            System.out.println("the launcher activity " + e.getMessage() + " is not in the build yet (README, \"Files left out of the build\")");
            return;
        }
        System.out.println("commands: tap <text|id> | type <id> <text> | back | show | quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 3);
            if (w[0].isEmpty()) continue;
            try {
                switch (w[0]) {
                    case "quit": return;
                    case "back": top().onBackPressed(); break;
                    case "tap": if (!find(root(), w.length > 2 ? w[1] + " " + w[2] : w[1]).performClick()) System.out.println("(no click handler)"); break;
                    case "type": ((EditText) find(root(), w[1])).setText(w.length > 2 ? w[2] : ""); break;
                    case "show": break;
                    default: System.out.println("unknown command: " + w[0]); continue;
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            settle();
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        settle();
    }

    /** Runs pending work, follows started activities and finished ones, then prints the screen. */
    private void settle() throws ClassNotFoundException {
        // Calls to the backend run on background threads: give their answers time to arrive.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) { open(next); return; }
        while (!stack.isEmpty() && top().isFinishing()) stack.pop().pause().stop().destroy();
        if (stack.isEmpty()) { System.out.println("== the app has closed"); return; }
        View root = root();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + top().getComponentName().getShortClassName() + " (" + top().getTitle() + ")"
                + (dialog() != null ? " + dialog" : ""));
        dump(root);
    }

    private Activity top() { return stack.peek().get(); }

    private Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private View root() {
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private static String id(View v) {
        try { return v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId()); }
        catch (RuntimeException e) { return ""; }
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
