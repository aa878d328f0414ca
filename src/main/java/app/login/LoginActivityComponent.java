package app.login;

/** The activity component as the injector of LoginActivity (LoginActivityBase fills its fields from the graph). */
public interface LoginActivityComponent {
}
