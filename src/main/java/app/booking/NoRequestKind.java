/*
 * One shared INSTANCE stands for "no pending request", so checks compare against it.
 */
package app.booking;

/** No pending request. */
public final class NoRequestKind extends RequestKind {
    public static final NoRequestKind INSTANCE = new NoRequestKind();

    private NoRequestKind() {}

    @Override
    public String toString() {
        return "NoRequestKind";
    }
}
