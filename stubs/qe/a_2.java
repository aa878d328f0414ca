package qe;

/**
 * Stands for javax.inject.Provider (obfuscated name).
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}
