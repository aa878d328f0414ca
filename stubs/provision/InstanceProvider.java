package provision;

/** Stands for javax.inject.Provider (renamed). */
public interface InstanceProvider<T> extends javax.inject.Provider<T> {
}
