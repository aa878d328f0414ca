package app.home;

/** The fragment component as the injector of HomeFragment (HiltFragmentBase fills its fields from the graph). */
public interface HomeFragment_GeneratedInjector {
}
