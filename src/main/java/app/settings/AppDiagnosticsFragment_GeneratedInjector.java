package app.settings;

/** The fragment component as the injector of AppDiagnosticsFragment (HiltFragmentBase fills its fields from the graph). */
public interface AppDiagnosticsFragment_GeneratedInjector {
}
