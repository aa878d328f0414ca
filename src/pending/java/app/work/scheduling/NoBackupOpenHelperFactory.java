/*
 * Builds a FrameworkOpenHelper from a configuration's name and callback, using the context stored
 * at construction and passing true for both trailing flags.
 */
package app.work.scheduling;

import android.content.Context;

import app.sqlite.OpenHelper;
import app.sqlite.OpenHelperCallback;
import app.sqlite.OpenHelperConfiguration;
import app.sqlite.OpenHelperFactory;
import app.sqlite.framework.FrameworkOpenHelper;

public final class NoBackupOpenHelperFactory implements OpenHelperFactory {
    public final Context context;

    public NoBackupOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public final OpenHelper create(OpenHelperConfiguration configuration) {
        Context context = this.context;
        String na = configuration.name;
        OpenHelperCallback callback = configuration.callback;
        // A null or empty name is rejected with IllegalArgumentException before any helper is
        // created; for example, a name of length 0 gives hasName false.
        boolean hasName = (na == null || na.length() == 0) ? false : true;
        if (!hasName) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        }
        return new FrameworkOpenHelper(context, na, callback, true, true);
    }
}
