/*
 * Base activity for screens that gate creation on login state and share fragment navigation and
 * transition animations. onCreate pulls its collaborators from the common injection component. It
 * then either turns away a logged-out user, by cancelling the SDK call or redirecting to login, or
 * finishes the setup (orientation, action bar, menu refresh on back-stack change) and only then
 * calls the subclass's onSafeCreate. The showFragment overloads all lead into one method that
 * replaces the container's fragment, where -1 means no animation resource. onResume re-checks the
 * access token when the config provider marks the app as returning from background.
 */
package com.fenvevo.base.common.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvevo.base.common.R;
import com.fenvevo.base.common.affiliate.AffiliateHelper;
import com.fenvevo.base.common.config.ConfigProvider;
import com.fenvevo.base.common.config.LoginStateProvider;
import com.fenvevo.base.common.di.BaseCommonInjectionManager;
import com.fenvevo.base.common.token.AccessTokenChecker;
import com.fenvevo.base.common.token.ExpiredTokenHandler;
import com.fenvevo.base.common.util.DeeplinkHelper;
import com.fenvevo.base.common.util.ViewUtils;

import logging.Logger;

public abstract class SumUpBaseActivity extends AppCompatActivity {

    public ConfigProvider mConfigProvider;

    private AccessTokenChecker mAccessTokenChecker;

    private LoginStateProvider mLoginStateProvider;

    /**
     * Subclasses do their setup here instead of in onCreate; it runs only after the login check
     * passes and the base setup is done, and never on the logged-out path.
     */
    public abstract void onSafeCreate(Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // BaseCommonInjectionManager.baseCommonComponent must be set before any subclass is
        // created, since every collaborator comes from it here.
        mConfigProvider = BaseCommonInjectionManager.baseCommonComponent.configProvider();
        mLoginStateProvider = BaseCommonInjectionManager.baseCommonComponent.loginStateProvider();
        mAccessTokenChecker = BaseCommonInjectionManager.baseCommonComponent.accessTokenChecker();
        ExpiredTokenHandler expiredTokenHandler = BaseCommonInjectionManager.baseCommonComponent.expiredTokenHandler();
        AffiliateHelper affiliateHelper = BaseCommonInjectionManager.baseCommonComponent.affiliateHelper();

        // Both conditions are needed: a subclass whose requiresAccessToken returns false is
        // created normally even when logged out.
        if (!mLoginStateProvider.isLoggedIn() && requiresAccessToken()) {
            // App was killed in the background, user must log in again
            super.onCreate(null);
            // This SDK branch calls no finish() itself, unlike the redirect branch below.
            if (mConfigProvider.isSdk()) {
                // Handle logout for SDK by canceling the request
                affiliateHelper.cancelAffiliateCallNotLoggedIn(this,
                        "Log in first before proceeding");
            } else {
                // Handle logout for other cases by redirecting to the login screen
                Logger.info("App was killed in the background, redirecting to login");
                // The launching intent's deep link, if it has one, is extracted and passed to the
                // login redirect.
                expiredTokenHandler.redirectToLogin(
                        DeeplinkHelper.retrieveDeepLink(getIntent()));
                finish();
            }
        } else {
            super.onCreate(savedInstanceState);

            // Tablets always allow user rotation; phones lock to portrait unless a subclass
            // returns false from withOrientation, in which case no orientation is requested at
            // all.
            if (getResources().getBoolean(R.bool.isTablet)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            } else if (!withOrientation()) {
                Logger.verbose("No orientation set, it should follow the orientation of the activity below it, see comment around TransactionStateActivity in AndroidManifest.");
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
            }

            setUpActionBar();

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentManager.OnBackStackChangedListener listener =
                    new FragmentManager.OnBackStackChangedListener() {
                        // Only onBackStackChanged does work; these two callbacks are left empty.
                        @Override
                        public void onBackStackChangeStarted(Fragment fragment,
                                                             boolean pushing) {
                        }

                        @Override
                        public void onBackStackChangeCommitted(Fragment fragment,
                                                               boolean pushed) {
                        }

                        @Override
                        public void onBackStackChanged() {
                            // Rebuilding the options menu after each push or pop lets the fragment
                            // now shown contribute its own menu items.
                            supportInvalidateOptionsMenu();
                        }
                    };
            fragmentManager.addOnBackStackChangedListener(listener);

            // Called last, so subclasses can rely on the action bar and listener already being set
            // up.
            onSafeCreate(savedInstanceState);
        }
    }

    public void setLabel(int resourceId, int value) {
        setLabel(resourceId, Integer.toString(value));
    }

    public void showFragment(int containerViewId, @NonNull Fragment fragment,
                             boolean addToBackStack) {
        // Four -1 values mean no custom animations; the tag defaults to the fragment's simple
        // class name.
        showFragment(containerViewId, fragment, addToBackStack, -1, -1, -1, -1);
    }

    public Fragment getFragment(Class<? extends Fragment> fragmentClass) {
        // Finds only fragments that were shown without an explicit tag, because those are tagged
        // with their simple class name.
        return getFragment(fragmentClass.getSimpleName());
    }

    public Fragment getFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    public void setLabel(int resourceId, CharSequence value) {
        ViewUtils.setLabel(this, resourceId, value);
    }

    public void showFragment(int containerViewId, Fragment fragment, boolean addToBackStack, int enter, int exit, int popEnter, int popExit) {
        String tag = fragment.getClass().getSimpleName();

        showFragment(containerViewId, fragment, tag, addToBackStack, enter, exit, popEnter,
                popExit);
    }

    public void showFragment(Fragment fragment, String tag, boolean addToBackStack) {
        showFragment(R.id.fragment_container, fragment, tag, addToBackStack, -1, -1, -1, -1);
    }

    public void showFragment(Fragment fragment, boolean addToBackStack) {
        showFragment(R.id.fragment_container, fragment, addToBackStack);
    }

    public void showFragment(int containerViewId, Fragment fragment, String tag,
                             boolean addToBackStack, int enter, int exit, int popEnter, int popExit) {
        // Committing on a finishing activity is skipped and logged rather than attempted.
        if (isFinishing()) {
            Logger.error("Activity is finishing, not showing fragment");
            return;
        }
        Logger.debug("showFragment() " + fragment.getClass().getSimpleName());

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (addToBackStack) {
            // The default open transition is used only when no pop animations are given, so for
            // example enter and exit alone get both this transition and the custom animations.
            if (popEnter == -1 && popExit == -1) {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            }
            // A null entry name means the entry can only be popped in order, not by name.
            transaction.addToBackStack(null);
        }
        // Any single value other than -1 makes all four values go to setCustomAnimations.
        if (enter != -1 || exit != -1 || popEnter != -1 || popExit != -1) {
            transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        }
        // replace removes whatever fragments the container holds before adding this one under the
        // tag.
        transaction.replace(containerViewId, fragment, tag);
        // Allows the commit after onSaveInstanceState instead of throwing, but the change may be
        // lost if the activity is then restored from saved state.
        transaction.commitAllowingStateLoss();
    }

    public void animateDown() {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void animateUp() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void fadeInFragment(@NonNull Fragment fragment) {
        // Not added to the back stack, so pressing back does not undo this replacement.
        showFragment(R.id.fragment_container, fragment, false, R.anim.fade_in, R.anim.fade_out, -1, -1);
    }

    @Nullable
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    public boolean isActivityAlive() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    public void onBackPressed() {
        Logger.verbose("onBackPressed() " + getClass().getName());
        super.onBackPressed();
        // animateDown runs after every back press, whether it finished the activity or only popped
        // a fragment.
        animateDown();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up arrow, enabled in setUpActionBar, behaves exactly like the back
            // key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the check, so only the first activity resumed after a return
        // from background triggers it, and only a logged-in user's token is checked.
        if (mConfigProvider.isAppInBackground()) {
            Logger.debug("Resuming app from background");
            mConfigProvider.setAppInBackground(false);
            if (mLoginStateProvider.isLoggedIn()) {
                mAccessTokenChecker.checkAccessToken();
            }
        }
    }

    /**
     * Goes back only if the activity is neither finishing nor being recreated for a
     * configuration change.
     */
    public void onSafeBackPressed() {
        if (!isFinishing() && !isChangingConfigurations()) {
            onBackPressed();
        }
    }

    public void setUpActionBar() {
        // Null when the theme provides no action bar, in which case no up arrow is shown.
        if (getSupportActionBar() != null) {
            Logger.debug("Default action bar provided by system, showing back button");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void slideInFragment(@NonNull Fragment fragment) {
        showFragment(R.id.fragment_container, fragment, false, R.anim.slide_in_right, R.anim.slide_out_left, -1, -1);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every forward launch slides in from the right, the mirror of animateDown on back.
        animateUp();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        animateUp();
    }

    /**
     * Subclasses override this with false to be created while logged out.
     */
    public boolean requiresAccessToken() {
        return true;
    }

    /**
     * Returning false leaves a phone's orientation unrequested; tablets ignore this.
     */
    public boolean withOrientation() {
        return true;
    }

}
