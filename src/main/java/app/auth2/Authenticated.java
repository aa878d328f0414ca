/*
 * Immutable auth state pairing a LoginConfig with a Driver; equality checks both fields through
 * gd.c_2.b and the hash mixes both field hashes.
 */
package app.auth2;

import com.caltelin.driver.data.models.Driver;
import com.caltelin.driver.data.models.LoginConfig;

public final class Authenticated
        extends UserAuthState {

    public final Driver driver;

    public final LoginConfig loginConfig;

    /**
     * Both arguments pass through gd.c_2.k with their parameter names before being stored, and the
     * final fields never change afterwards.
     */
    public Authenticated(LoginConfig loginConfig, Driver driver) {
        gd.c_2.k(loginConfig, "loginConfig");
        gd.c_2.k(driver, "driver");
        this.loginConfig = loginConfig;
        this.driver = driver;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Authenticated)) {
            return false;
        }
        Authenticated authenticated = (Authenticated) object;
        if (!gd.c_2.b(this.loginConfig, authenticated.loginConfig)) {
            return false;
        }
        if (!gd.c_2.b(this.driver, authenticated.driver)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes driver + 31 * loginConfig with int wraparound; for loginConfig hash 2 and
        // driver hash 5 the result is 5 + 62 = 67.
        return this.driver.hashCode() + (this.loginConfig.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Returns a fixed name, so logging this state never prints driver or login details.
        return "Authenticated";
    }
}
