package app.ongoing;

/** The fragment component as the injector of Cab9GoWebViewFragment (HiltFragmentBase fills its fields from the graph). */
public interface Cab9GoWebViewFragment_GeneratedInjector {
}
