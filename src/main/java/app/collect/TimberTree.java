package app.collect;

import timber.log.Timber;

/** Hands each log line of the app on to Timber's forest. */
final class TimberTree extends b_2 {
    @Override
    public void g(int priority, String tag, String message, Throwable throwable) {
        if (tag != null) {
            Timber.tag(tag);
        }
        Timber.log(priority, "%s", message);
    }
}
