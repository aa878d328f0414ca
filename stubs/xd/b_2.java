package xd;

/**
 * Stands for dagger.MembersInjector (obfuscated name).
 */
public interface b_2<T> extends dagger.MembersInjector<T> {
}
