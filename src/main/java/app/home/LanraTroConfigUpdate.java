/*
 * Takes three values and a continuation, and uses only the third value, a LanraTroConfig, along
 * with the continuation; the first two arguments are ignored. Each call publishes to
 * enabledOnJobState a Pricing built from the current session and the "prefKeyIsEnabledOnJob"
 * preference, which defaults to false when unset. When a config is present, it replaces
 * model.lanraTroConfig and configMap is rebuilt from its zones. HomeLocationUpdate reads both of
 * these for the flag-down check.
 */
package app.home;

import app.booking.Pricing;
import app.collections.ArrayUtils;
import app.logging.LogTreeRegistry;
import app.maps.PolylineDecoder;
import app.runtime.Checks;

import com.caltelin.driver.data.models.LanraTroConfig;
import com.caltelin.driver.data.models.OperationalZone;
import com.caltelin.driver.settings.SessionManager;
import com.caltelin.driver.ui.home.AppConfigViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * Publishes the "enabled on job" state and, when a flag-down configuration is present,
 * stores it and decodes the polyline of every zone that has one.
 */
public final class LanraTroConfigUpdate extends SuspendLambda implements Function4 {
    public final AppConfigViewModel model;
    public LanraTroConfig config;

    public LanraTroConfigUpdate(final AppConfigViewModel model, final Continuation c_) {
        super(4, c_);
        this.model = model;
    }

    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final LanraTroConfig config = (LanraTroConfig) o3;
        final LanraTroConfigUpdate update = new LanraTroConfigUpdate(model, (Continuation) o4);
        update.config = config;
        Unit instance = Unit.INSTANCE;
        return update.invokeSuspend(instance);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(o);
        final LanraTroConfig config = this.config;
        final AppConfigViewModel model = this.model;

        final SessionManager sessionManager = model.sessionManager;
        model.enabledOnJobState.setValue(new Pricing(sessionManager.getSession(), sessionManager.preferences.getBoolean("prefKeyIsEnabledOnJob", false)));
        Unit instance = Unit.INSTANCE;

        // A null config leaves the previous lanraTroConfig and configMap as they were.
        if (config != null) {
            LogTreeRegistry.INSTANCE.info("Fetching flag down configuration...");
            model.lanraTroConfig = config;
            final LinkedHashMap map = model.configMap;
            // Clearing before refilling drops zones that are absent from the new config. If zones
            // is null the map stays empty, and the location check treats an empty map as no zone
            // restriction.
            map.clear();
            final List zones = config.zones;
            if (zones != null) {
                final Iterable iterable = (Iterable) zones;
                final ArrayList destination = new ArrayList();
                for (final Object next : iterable) {
                    final String s = ((OperationalZone) next).polyline;
                    // Zones with a null or empty polyline are left out, so every map entry has a
                    // decoded vertex list.
                    if (s != null && s.length() != 0) {
                        destination.add(next);
                    }
                }
                final ArrayList collection = new ArrayList(ArrayUtils.collectionSizeOrDefault(destination));
                for (final Object next2 : destination) {
                    final OperationalZone operationalZone = (OperationalZone) next2;
                    // Keys are the OperationalZone objects and values are the decoded vertex
                    // lists. LinkedHashMap keeps the config order, which is also the order in
                    // which the location check tests the zones.
                    map.put(operationalZone, PolylineDecoder.decode(operationalZone.polyline));
                    collection.add(instance);
                }
            }
        }
        return instance;
    }
}
