package app.inject;

/** Marker of the user-scope component (the ProviderSet rebuilt on each auth change). */
public interface AuthProviders {
}
