/*
 * Wires the app and device modifiers and a Pythia exporter into ObservabilityWrapperImpl, then
 * logs one event through the ObservabilityFactory singleton. It checks the single parameter map
 * the exporter hands to its sink. The event's own parameter arrives unchanged beside the
 * modifiers' parameters, which come under the exporter's renamed keys such as os.device_model.
 */
package com.fenvevo.base.analytics.observability;

import static org.junit.Assert.assertEquals;

import com.fenvevo.analyticskit.RemoteConfig;
import com.fenvevo.analyticskit.model.RemoteFeatureConfiguration;
import com.fenvevo.base.analytics.model.AppConfiguration;
import com.fenvevo.base.analytics.observability.exporters.PythiaExporter;
import com.fenvevo.base.analytics.observability.exporters.PythiaExporterLogMapper;
import com.fenvevo.base.analytics.observability.modifiers.AppModifier;
import com.fenvevo.base.analytics.observability.modifiers.DeviceModifier;
import com.fenvevo.base.common.config.model.DeviceInformation;
import com.fenvevo.observabilitylib.ObservabilityFactory;
import com.fenvevo.observabilitylib.core.LogParameterValue;
import com.fenvevo.observabilitylib.tracking.event.LogEvent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An event logged once the wrapper has set observability up: the modifiers add their parameters, the Pythia exporter renames them. */
@RunWith(RobolectricTestRunner.class)
public class ObservabilityModifierChainTest {

  @Test
  public void eventCarriesTheModifiersParametersUnderPythiaNames() throws Exception {
    // The modifiers read these positional values back: the identifier, version code 42, version
    // name 4.2 and the ABI all reappear as parameters below.
    DeviceInformation device = new DeviceInformation("device-1", "Pixel 8", "Google", "pixel",
        "15", "ANDROID", "com.caltelin.androidApp.Driver", 42, "4.2", "arm64-v8a");
    RemoteConfig remoteConfig = new RemoteConfig() {
      // Every flag reads as off except observabilitykit_enabled, and no remote feature
      // configuration exists for any identifier.
      @Override public boolean boolForIdentifier(String identifier) { return "observabilitykit_enabled".equals(identifier); }
      @Override public RemoteFeatureConfiguration remoteFeatureConfigurationForIdentifier(String identifier) { return null; }
    };
    List<Map<String, String>> sent = new ArrayList<>();
    // The sink lambda ignores the level and the message and keeps each parameter map, so the size
    // of sent is the number of exported events.
    PythiaExporter exporter = new PythiaExporter((level, message, parameters) -> sent.add(parameters), new PythiaExporterLogMapper());
    Set<com.fenvevo.observabilitylib.core.modifier.Modifier> modifiers = new LinkedHashSet<>(List.of(
        new AppModifier(() -> device), new DeviceModifier(() -> device, RuntimeEnvironment.getApplication())));

    new ObservabilityWrapperImpl(remoteConfig, new AppConfiguration(false, "production"), modifiers, Set.of(exporter)).init();
    LogEvent event = new LogEvent("reader_connected", Map.of("reader", new LogParameterValue.StringLiteral("solo")));
    // log is a suspend function, so runBlocking drives it to completion before the assertions run;
    // the factory it goes through is the singleton that init has just set up.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ObservabilityFactory.INSTANCE.log(event, continuation));

    assertEquals(1, sent.size());
    Map<String, String> parameters = sent.get(0);
    assertEquals("com.caltelin.androidApp.Driver", parameters.get("app_identifier"));
    assertEquals("4.2", parameters.get("app_version"));
    assertEquals("42", parameters.get("build_version"));
    // sumup_device_kind is not one of the DeviceInformation fields; phone is what DeviceModifier
    // reports from the Robolectric application context.
    assertEquals("phone", parameters.get("sumup_device_kind"));
    assertEquals("Pixel 8", parameters.get("os.device_model"));
    assertEquals("arm64-v8a", parameters.get("os.preferred_abi"));
    // Expected in lower case, although the device record carries ANDROID.
    assertEquals("android", parameters.get("platform_name"));
    assertEquals("solo", parameters.get("reader"));
  }
}
