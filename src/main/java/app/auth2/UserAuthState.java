package app.auth2;

/** The driver's log-in state: Authenticated with its token and profile, or Unauthenticated with the reason. */
public abstract class UserAuthState {
}
