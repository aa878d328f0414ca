package app.login;

/** The fragment component as the injector of ResetPasswordFragment (HiltFragmentBase fills its fields from the graph). */
public interface ResetPasswordFragment_GeneratedInjector {
}
