/*
 * Auth state carrying an optional UserAuthException; equality compares exceptions through gd.c_2.b
 * and the hash follows the exception.
 */
package app.auth2;

import com.caltelin.driver.network.UserAuthException;

public final class Unauthenticated
        extends UserAuthState {

    public final UserAuthException exception;

    /**
     * No check is made here, so exception may be null.
     */
    public Unauthenticated(UserAuthException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Unauthenticated)) {
            return false;
        }
        Unauthenticated unauthenticated = (Unauthenticated) object;
        if (!gd.c_2.b(this.exception, unauthenticated.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null exception hashes to 0; otherwise the exception's own hashCode is returned as is.
        UserAuthException userAuthException = this.exception;
        int n;
        if (userAuthException == null) {
            n = 0;
        } else {
            n = userAuthException.hashCode();
        }
        return n;

    }

    @Override
    public final String toString() {
        // Fixed text, so the exception message never appears in the string form.
        return "Unauthenticated";
    }
}
