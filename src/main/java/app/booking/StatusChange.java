package app.booking;

/** A shift status change and what the server answered to it. */
public abstract class StatusChange extends RequestKind {
}
