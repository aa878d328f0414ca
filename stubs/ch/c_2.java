package ch;

/** Stands for Timber's holder: {@code a} is the app's log fan-out (Timber.Forest). */
public final class c_2 {
    private c_2() {}

    public static final app.collect.a_2 a = app.collect.c_2.a;
}
