package inject;

/**
 * Stands for javax.inject.Provider (renamed).
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
