/*
 * Completes a FutureBase only once, through a compare-and-set of its value from null. set stores a
 * value, setException stores a Failure, and setFuture ties this future to another one. Each
 * returns true only when this call made the change.
 */
package app.futures;

import java.util.Objects;

/**
 * A future which may be completed by another task.
 *
 * @param <V> the type of the value
 */

public final class SettableFuture<V> extends FutureBase<V> {

  public final boolean set(V value) {
    // A null value means not yet completed, so a null result is stored as FutureBase.NULL.
    Object valueToSet = value == null ? FutureBase.NULL : value;
    if (FutureBase.helper.casValue(this, null, valueToSet)) {
      FutureBase.complete(this);
      return true;
    }
    return false;
  }

  public final boolean setException(Throwable throwable) {
    Object valueToSet = new Failure(Objects.requireNonNull(throwable));
    if (FutureBase.helper.casValue(this, null, valueToSet)) {
      FutureBase.complete(this);
      return true;
    }
    return false;
  }

  public final boolean setFuture(ca.a_2 future) {
    future.getClass();
    Object localValue = value;
    if (localValue == null) {
      if (future.isDone()) {
        Object valueToSet = getDoneValue(future);
        if (FutureBase.helper.casValue(this, null, valueToSet)) {
          complete(this);
          return true;
        }
        return false;
      }
      // While the Listener sits in value, set, setException and setFuture all return false.
      Listener listener = new Listener(this, future);
      if (FutureBase.helper.casValue(this, null, listener)) {
        try {
          future.a(listener, DirectExecutor.INSTANCE);
        } catch (Throwable t) {
          Failure failure;
          try {
            failure = new Failure(t);
          } catch (Throwable oomMaybe) {
            failure = Failure.FALLBACK;
          }
          // Swapping from the listener leaves in place any result the listener has already stored.
          // FALLBACK covers a failure to build the Failure itself.
          FutureBase.helper.casValue(this, listener, failure);
        }
        return true;
      }
      localValue = value;
    }
    // If this future was already cancelled, the cancellation and its interrupt flag pass to the
    // given future.
    if (localValue instanceof Cancellation) {
      future.cancel(((Cancellation) localValue).mayInterrupt);
    }
    return false;
  }
}
