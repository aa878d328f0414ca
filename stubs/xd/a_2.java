package xd;

/**
 * Stands for dagger.Lazy (obfuscated name).
 */
public interface a_2<T> extends dagger.Lazy<T> {
}
