/*
 * Handles a ShowFileChooser event for the dashboard fragment by checking each permission from
 * ViewBindings.requiredPermissions. If any is missing, the event's callback is answered with null
 * and fileChooserLauncher requests them, so the user must open the chooser again after granting.
 * If all are held, the callback becomes the fragment's filePathCallback and cameraLauncher opens
 * an image picker; a DashboardResultCallback of non-zero kind answers and clears that stored
 * callback.
 */
package app.dashboard.web;

import android.content.Context;
import android.webkit.ValueCallback;

import com.caltelin.driver.ui.dashboard.NewDashboardWebViewFragment;

import compat.PermissionCheck;

import kotlin.coroutines.Continuation;

import functions.TwoArgFunction;

import java.util.Collection;
import java.util.Iterator;

import coroutine.impl.CoroutineLambda;

import app.logging.LogTreeRegistry;

import permissions.ViewBindings;

import kotlin.Unit;

public final class FileChooserPermissionCoroutine
extends CoroutineLambda
implements TwoArgFunction {
    public final NewDashboardWebViewFragment fragment;
    public Object scope;

    public FileChooserPermissionCoroutine(NewDashboardWebViewFragment newDashboardWebViewFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = newDashboardWebViewFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        FileChooserPermissionCoroutine fileChooserPermissionCoroutine = new FileChooserPermissionCoroutine(this.fragment, continuation);
        fileChooserPermissionCoroutine.scope = object;
        return fileChooserPermissionCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The event is stored as scope on a fresh instance, which invokeSuspend then reads back.
        FileChooserPermissionCoroutine coroutine = (FileChooserPermissionCoroutine) this.create((ShowFileChooser) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ShowFileChooser event = (ShowFileChooser) this.scope;
        // False when scope is null, in which case nothing happens and no callback is answered.
        if (event instanceof ShowFileChooser) {
            ValueCallback callback = event.callback;
            int defaultValue = NewDashboardWebViewFragment.defaultValue;
            NewDashboardWebViewFragment newDashboardWebViewFragment = this.fragment;
            Context context = newDashboardWebViewFragment.requireContext();
            Iterable permissions = (Iterable) ViewBindings.requiredPermissions();
            boolean granted = true;
            // An iterable that is an empty collection skips the loop, leaving granted true, so an
            // empty permission list goes straight to the picker.
            if (!(permissions instanceof Collection) || !((Collection) permissions).isEmpty()) {
                Iterator iterator = permissions.iterator();
                while (iterator.hasNext()) {
                    // Any result other than 0 from checkSelfPermission counts as missing and stops
                    // the scan at the first such permission.
                    if (PermissionCheck.checkSelfPermission(context, (String) iterator.next()) != 0) {
                        granted = false;
                        break;
                    }
                }
            }
            if (!granted) {
                // Missing permissions: cancel this chooser and request them
                if (callback != null) {
                    callback.onReceiveValue(null);
                }
                // The permission list is fetched again and turned into a String array for the
                // launcher's request.
                Object[] requested = ((Collection) ViewBindings.requiredPermissions()).toArray(new String[0]);
                newDashboardWebViewFragment.fileChooserLauncher.launch(requested);
            } else {
                try {
                    // A chooser still waiting from an earlier event is answered with null before
                    // being replaced, so it is not left without a reply.
                    ValueCallback pending = newDashboardWebViewFragment.filePathCallback;
                    if (pending != null) {
                        pending.onReceiveValue(null);
                    }
                    newDashboardWebViewFragment.filePathCallback = callback;
                    newDashboardWebViewFragment.cameraLauncher.launch(new String[]{"image/*"});
                }
                catch (Exception exception) {
                    ValueCallback pending = newDashboardWebViewFragment.filePathCallback;
                    if (pending != null) {
                        pending.onReceiveValue(null);
                    }
                    // On failure, whatever callback is stored is cancelled and cleared so the
                    // page's chooser does not stay pending; the exception is only logged.
                    newDashboardWebViewFragment.filePathCallback = null;
                    LogTreeRegistry.logger.error(exception);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
