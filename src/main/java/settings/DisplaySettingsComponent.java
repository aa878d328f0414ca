package settings;

/** The fragment component as the injector of DisplaySettingsFragment (InjectableFragment fills its fields from the graph). */
public interface DisplaySettingsComponent {
}
