package providers;

/** Stands for javax.inject.Provider (renamed). */
public interface Provider2<T> extends javax.inject.Provider<T> {
}
