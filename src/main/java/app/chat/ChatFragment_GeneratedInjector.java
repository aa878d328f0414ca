package app.chat;

/** The fragment component as the injector of ChatFragment (HiltFragmentBase fills its fields from the graph). */
public interface ChatFragment_GeneratedInjector {
}
