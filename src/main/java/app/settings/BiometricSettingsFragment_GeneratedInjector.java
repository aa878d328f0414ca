package app.settings;

/** The fragment component as the injector of BiometricSettingsFragment (HiltFragmentBase fills its fields from the graph). */
public interface BiometricSettingsFragment_GeneratedInjector {
}
