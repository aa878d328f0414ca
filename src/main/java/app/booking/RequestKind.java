package app.booking;

/** A change the driver asks of the dispatch side: a status change, dispatch settings, a map zoom, or none. */
public abstract class RequestKind {
}
