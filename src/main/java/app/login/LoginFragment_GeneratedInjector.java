package app.login;

/** The fragment component as the injector of LoginFragment (HiltFragmentBase fills its fields from the graph). */
public interface LoginFragment_GeneratedInjector {
}
