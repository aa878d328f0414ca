package com.caltelin.driver.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.auth2.LogoutUseCase;
import app.auth2.Unauthenticated;
import app.di.AppComponent;
import backend.BackendStandIn;
import com.caltelin.driver.testing.StandInSession;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.base.Cab9DriverApp;
import com.caltelin.driver.data.repos.UserManager;
import com.caltelin.driver.ui.home.HomeActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;


import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * The sign-in jobs through the app's own Application, graph and LoginActivity against the backend
 * stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * The activity the current test drives, set by launch() and by the conflict test; tests
     * destroy it through this field before launching another.
     */
    private ActivityController<LoginActivity> controller;

    @BeforeClass
    public static void startBackend() {
        System.setProperty("driver.baseUrl", BackendStandIn.start(0));
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Before
    public void resetBackend() {
        BackendStandIn.reset();
        StandInSession.freshWorkManager();
    }

    @Test
    public void withoutSessionTheWelcomeScreenShows() {
        LoginActivity activity = launch();
        assertTrue(visible(activity, R.id.btn_login));
        assertTrue(visible(activity, R.id.btn_signup));
    }

    @Test
    public void passwordLoginRegistersThisDeviceAndGoesOn() {
        LoginActivity activity = openLogin();
        signIn(activity, BackendStandIn.COMPANY_CODE, BackendStandIn.USERNAME, BackendStandIn.PASSWORD);
        // This test does not pre-agree the location terms, so the terms dialog appears after
        // sign-in and must be answered before the next activity starts.
        clickDialog(DialogInterface.BUTTON_NEGATIVE); // location terms: I agree
        Intent next = waitForNextActivity(activity);
        assertNotNull(next);
        assertTrue(activity.sessionManager.preferences.getBoolean("prefKeyIsLoggedIn", false));
        assertEquals(BackendStandIn.USERNAME, activity.sessionManager.getUsername());
    }

    @Test
    public void emptyFieldsAreShownOnTheFields() {
        LoginActivity activity = openLogin();
        signIn(activity, BackendStandIn.COMPANY_CODE, "", "");
        TextInputLayout username = activity.findViewById(R.id.input_username);
        // Both fields are empty, but only the username layout's error is checked.
        assertEquals(activity.getString(R.string.err_invalid_username), String.valueOf(username.getError()));
    }

    @Test
    public void wrongPasswordShowsTheBackendsMessage() {
        LoginActivity activity = openLogin();
        // The terms are agreed in advance so that the first dialog shown is the backend's answer
        // to the wrong password, not the terms dialog.
        agreeLocationTerms(activity);
        signIn(activity, BackendStandIn.COMPANY_CODE, BackendStandIn.USERNAME, "wrong");
        AlertDialog dialog = waitForDialog();
        assertNotNull(dialog);
        assertTrue(message(dialog).length() > 0);
    }

    @Test
    public void accountOnAnotherDeviceCanMoveToThisOne() {
        anotherDeviceSignsIn();
        LoginActivity activity = openLogin();
        agreeLocationTerms(activity);
        signIn(activity, BackendStandIn.COMPANY_CODE, BackendStandIn.USERNAME, BackendStandIn.PASSWORD);
        AlertDialog dialog = waitForDialog();
        assertEquals(activity.getString(R.string.dialog_title_new_device), title(dialog));
        clickDialog(DialogInterface.BUTTON_NEGATIVE); // Yes
        assertNotNull(waitForNextActivity(activity));
    }

    @Test
    public void storedSessionIsRestoredAtStart() {
        LoginActivity first = openLogin();
        agreeLocationTerms(first);
        signIn(first, BackendStandIn.COMPANY_CODE, BackendStandIn.USERNAME, BackendStandIn.PASSWORD);
        assertNotNull(waitForNextActivity(first));
        // The first activity is destroyed and the new one is launched without tapping login, so
        // only a stored session can lead to a next activity.
        controller.pause().stop().destroy();
        LoginActivity again = launch();
        assertNotNull(waitForNextActivity(again));
    }

    @Test
    public void sessionTakenOverElsewhereShowsTheAnotherDeviceDialog() {
        LoginActivity first = openLogin();
        agreeLocationTerms(first);
        signIn(first, BackendStandIn.COMPANY_CODE, BackendStandIn.USERNAME, BackendStandIn.PASSWORD);
        assertNotNull(waitForNextActivity(first));
        controller.pause().stop().destroy();
        anotherDeviceSignsIn();
        LoginActivity again = launch(); // the restore finds the other device: the login form opens with the reason
        AlertDialog dialog = waitForDialog();
        assertEquals(again.getString(R.string.dialog_title_another_device), title(dialog));
        clickDialog(DialogInterface.BUTTON_NEGATIVE); // OK
        controller.pause().stop().destroy();
        // Launched again while still taken over: one form with the reason, and Back shows a welcome screen that works.
        LoginActivity third = launch();
        // The third launch shows the reason dialog again; it must be dismissed before Back is
        // pressed.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertBackShowsAWorkingWelcomeScreen(third);
    }

    /**
     * Back from the login form must reach a welcome screen whose sign-up button really navigates
     * to signupWebFragment; the last Back leaves that page again.
     */
    private static void assertBackShowsAWorkingWelcomeScreen(LoginActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        activity.findViewById(R.id.btn_signup).performClick();
        idle();
        NavController navController = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_login)).getNavController();
        assertEquals(R.id.signupWebFragment, navController.getCurrentDestination().getId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    @Test
    public void resetPasswordSendsTheLink() {
        LoginActivity activity = openLogin();
        activity.<View>findViewById(R.id.btn_forgot_password).performClick();
        idle();
        activity.<TextView>findViewById(R.id.txt_forgot_pwd_username).setText(BackendStandIn.USERNAME);
        activity.findViewById(R.id.btn_submit).performClick();
        AlertDialog dialog = waitForDialog();
        assertEquals(activity.getString(R.string.dialog_title_reset_password), title(dialog));
    }


    @Test
    public void deviceConflictOnHomeReturnsToTheLoginFormWithTheReasonWhereAnUnlockMovesTheAccountHere() throws Exception {
        HomeActivity home = signInToHome();
        BackendStandIn.signInElsewhere();
        // Any call of the signed-in driver now gets the backend's 409.
        OkHttpClient client = (OkHttpClient) appComponent(home).authOkHttpClientProvider.get();
        // A direct call through the app's authenticated OkHttp client triggers the conflict; the
        // test then waits for the app itself to start LoginActivity.
        try (Response response = client.newCall(new Request.Builder()
                .url(BackendStandIn.baseUrl() + "v1.1/driver-api/state?versionNumber=7.6.2").build()).execute()) {
            assertEquals(409, response.code());
        }
        Intent next = waitForNextActivity(home);
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The default is true, so a missing key fails this check; it passes only if the flag was
        // explicitly written as false.
        assertTrue(!home.getSharedPreferences("session_preferences", 0).getBoolean("prefKeyIsLoggedIn", true));

        // The login form opens and says why; the sensor then unlocks the stored sign-in, and Yes moves the account here.
        controller = Robolectric.buildActivity(LoginActivity.class, next).setup();
        LoginActivity login = controller.get();
        assertEquals(login.getString(R.string.dialog_title_another_device), title(waitForDialog()));
        clickDialog(DialogInterface.BUTTON_NEGATIVE); // OK
        assertBackShowsAWorkingWelcomeScreen(login);
        login.findViewById(R.id.btn_login).performClick(); // back to the form
        idle();
        // Calling onSuccess directly stands in for the sensor confirming.
        login.onSuccess();
        // The outer wait polls until the latest dialog has the new-device title, and each poll
        // also waits for some dialog to show.
        assertTrue(waitFor(() -> title(waitForDialog()).equals(login.getString(R.string.dialog_title_new_device))));
        clickDialog(DialogInterface.BUTTON_NEGATIVE); // Yes
        // A one-element array holds the intent because the lambda can only capture effectively
        // final locals.
        Intent[] started = new Intent[1];
        assertTrue(waitFor(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null
                && HomeActivity.class.getName().equals(started[0].getComponent().getClassName())));
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() throws Exception {
        HomeActivity home = signInToHome();
        UserManager userManager = (UserManager) appComponent(home).userManagerProvider.get();
        // The suspending use case runs to completion on the test thread before the assertions.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new LogoutUseCase(userManager, false).invoke(continuation));
        // A default of true means only a flag explicitly cleared to false satisfies this check.
        assertTrue(!userManager.sessionManager.preferences.getBoolean("prefKeyIsLoggedIn", true));
        assertTrue(userManager.userState.getValue() instanceof Unauthenticated);
        Intent next = waitForNextActivity(home);
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }


    @Test
    public void biometricOfferedOnceAfterLoginThenUnlocksTheStoredSignIn() {
        // Robolectric's biometric shadows stand for the sensor: present and enrolled.
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.fingerprint", true);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);

        LoginActivity first = openLogin();
        agreeLocationTerms(first);
        // Marking the permission tutorial done matches signInToHome's setup before a sign-in is
        // expected to go on.
        first.appSettings.setPermissionTutorialDone(true);
        signIn(first, BackendStandIn.COMPANY_CODE, BackendStandIn.USERNAME, BackendStandIn.PASSWORD);
        AlertDialog offer = waitForDialog();
        assertEquals(first.getString(R.string.dialog_title_unlock_with_biometric), title(offer));
        clickDialog(DialogInterface.BUTTON_NEGATIVE); // Yes: the sensor confirms
        first.onSuccess();
        assertNotNull(waitForNextActivity(first));
        assertTrue(first.appSettings.isBiometricEnable());

        // Signed out (credentials kept): the login screen offers the unlock, the sensor opens it.
        first.sessionManager.preferences.edit().putBoolean("prefKeyIsLoggedIn", false).apply();
        controller.pause().stop().destroy();
        LoginActivity again = openLogin();
        assertTrue(visible(again, R.id.btn_biometric_login));
        again.findViewById(R.id.btn_biometric_login).performClick();
        idle();
        // The first sign-in's Authenticated state is still published, so the next screen may open
        // before this sign-in ends: it is awaited by its own outcome, so that none of its calls
        // reaches the next test's backend.
        Object before = again.getViewModel().userManager.userEvents.getValue();
        again.onSuccess();
        assertTrue(waitFor(() -> again.getViewModel().userManager.userEvents.getValue() != before));
        assertNotNull(waitForNextActivity(again));
    }

    // --- helpers -------------------------------------------------------------------------------

    /** Signs the seeded driver in (permission tutorial done) and opens the home screen it leads to. */
    private HomeActivity signInToHome() {
        LoginActivity login = openLogin();
        agreeLocationTerms(login);
        login.appSettings.setPermissionTutorialDone(true);
        signIn(login, BackendStandIn.COMPANY_CODE, BackendStandIn.USERNAME, BackendStandIn.PASSWORD);
        Intent next = waitForNextActivity(login);
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The login is destroyed before the home screen is built from its intent, so only one
        // activity stays live.
        controller.pause().stop().destroy(); // the login has finished
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        idle();
        return home;
    }

    private static AppComponent appComponent(Activity activity) {
        return (AppComponent) ((Cab9DriverApp) activity.getApplication()).generatedComponent();
    }

    private LoginActivity launch() {
        // setup() moves the activity through create, start and resume and makes it visible, so its
        // views can be clicked at once.
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        idle();
        return controller.get();
    }

    private LoginActivity openLogin() {
        LoginActivity activity = launch();
        activity.findViewById(R.id.btn_login).performClick();
        idle();
        return activity;
    }

    private void agreeLocationTerms(LoginActivity activity) {
        // Writing the preference directly skips the location terms dialog.
        activity.appSettings.preferences.edit().putBoolean("prefKeyIsLocationTermsAgreed", true).apply();
    }

    private void signIn(LoginActivity activity, String company, String username, String password) {
        activity.<TextView>findViewById(R.id.txt_company_code).setText(company);
        activity.<TextView>findViewById(R.id.txt_username).setText(username);
        activity.<TextView>findViewById(R.id.txt_password).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        idle();
    }

    /** The seeded driver signs in on another device (that installation becomes the registered one). */
    private static void anotherDeviceSignsIn() {
        BackendStandIn.signInElsewhere();
    }

    private static void idle() {
        // Runs the main looper's queued tasks, which is how posted UI work such as navigation and
        // dialogs gets done during a test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean waitFor(BooleanSupplier done) {
        // The polling gives up after 30 seconds and returns false; an interrupt also ends it with
        // false and keeps the thread's interrupt flag set.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    private static Intent waitForNextActivity(Activity activity) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so a second wait on the same
        // activity finds only a later start; on timeout this returns null.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static AlertDialog waitForDialog() {
        // Waiting for isShowing skips a dialog that is already dismissed; on timeout the latest
        // dialog, or null, is still returned.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void clickDialog(int which) {
        AlertDialog dialog = waitForDialog();
        // Tests pass BUTTON_NEGATIVE for the affirmative choices, as their inline comments note.
        dialog.getButton(which).performClick();
        idle();
    }

    private static String title(AlertDialog dialog) {
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        // A dialog without a title view yields an empty string, so equality checks fail instead of
        // throwing.
        return title == null ? "" : String.valueOf(title.getText());
    }

    private static String message(AlertDialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : String.valueOf(message.getText());
    }

    private static boolean visible(LoginActivity activity, int id) {
        View v = activity.findViewById(id);
        // isShown is true only when the view and all of its ancestors are visible and attached, so
        // a view on an inactive screen counts as not visible.
        return v != null && v.isShown();
    }
}
