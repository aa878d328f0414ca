/*
 * Behaves differently by type. Method c fills result.a, result.b and result.c from versions.a and
 * versions.d. Method b creates a Cipher, and the static start opens HomeActivity. In c, types 19,
 * 20 and 21 have their own rules, and every other type takes the default rule, including the 26
 * set by the no-argument constructor. The clamping constructor never gives 19 to 21.
 */
package app.ui.flow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.caltelin.driver.ui.home.HomeActivity;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class HomeLauncher implements v7.c_2, la.o_2 {
    public int type;

    @Override
    public final v7.b_2 c(Context context, String str, v7.a_2 versions) {
        int type = this.type;
        int i = 0;
        switch (type) {
            // Type 19 asks versions.d with true first. A nonzero result sets c to 1 and skips
            // versions.a. Otherwise result.a is stored, and c becomes -1 when it is nonzero and is
            // left unset here when both are 0.
            case 19:
                {
                    v7.b_2 result = new v7.b_2();
                    int remoteVersion = versions.d(context, str, true);
                    result.b = remoteVersion;
                    if (remoteVersion != 0) {
                        result.c = 1;
                    } else {
                        int localVersion = versions.a(context, str);
                        result.a = localVersion;
                        if (localVersion != 0) {
                            result.c = -1;
                        }
                    }
                    return result;
                }
            // Type 20 only calls versions.d with false. It sets c to 0 when that returns 0 and to
            // 1 otherwise, and never sets result.a.
            case 20:
                {
                    v7.b_2 result = new v7.b_2();
                    int remoteVersion = versions.d(context, str, false);
                    result.b = remoteVersion;
                    if (remoteVersion == 0) {
                        result.c = 0;
                    } else {
                        result.c = 1;
                    }
                    return result;
                }
            // versions.d is called with false when localVersion is nonzero and with true when it
            // is 0. If both are 0, c is 0. Otherwise a zero local compares as 0. For example,
            // local 3 and remote 5 gives 3 >= 5, which is false, so c is 1, and local 5 and remote
            // 5 gives -1.
            case 21:
                {
                    v7.b_2 result = new v7.b_2();
                    int localVersion = versions.a(context, str);
                    result.a = localVersion;
                    int remoteVersion;
                    if (localVersion != 0) {
                        remoteVersion = versions.d(context, str, false);
                        result.b = remoteVersion;
                    } else {
                        remoteVersion = versions.d(context, str, true);
                        result.b = remoteVersion;
                    }
                    int current = result.a;
                    if (current == 0) {
                        if (remoteVersion == 0) {
                            result.c = 0;
                            return result;
                        }
                    } else {
                        i = current;
                    }
                    if (i >= remoteVersion) {
                        result.c = -1;
                    } else {
                        result.c = 1;
                    }
                    return result;
                }
            // Same as type 21 except on ties. Local 5 and remote 5 gives 5 >= 5, so c is 1, and
            // local 5 and remote 3 gives -1.
            default:
                {
                    v7.b_2 result = new v7.b_2();
                    int localVersion = versions.a(context, str);
                    result.a = localVersion;
                    int remoteVersion;
                    if (localVersion != 0) {
                        remoteVersion = versions.d(context, str, false);
                        result.b = remoteVersion;
                    } else {
                        remoteVersion = versions.d(context, str, true);
                        result.b = remoteVersion;
                    }
                    int current = result.a;
                    if (current == 0) {
                        if (remoteVersion == 0) {
                            result.c = 0;
                            return result;
                        }
                    } else {
                        i = current;
                    }
                    if (remoteVersion >= i) {
                        result.c = 1;
                    } else {
                        result.c = -1;
                    }
                    return result;
                }
        }
    }

    public HomeLauncher(int type) {
        this.type = type;
    }

    // Types 1 to 17 are kept, any other type becomes 0
    public HomeLauncher(int type, int marker) {
        this(type >= 1 && type <= 17 ? type : 0);
    }

    public HomeLauncher() {
        this(26);
    }

    @Override
    public final Object b(String str, Provider provider) throws NoSuchPaddingException, NoSuchAlgorithmException {
        // A null provider lets Cipher.getInstance pick a provider; otherwise the given one is
        // used. Either call throws the declared exceptions for a transformation it cannot serve.
        if (provider == null) {
            return Cipher.getInstance(str);
        }
        return Cipher.getInstance(str, provider);
    }

    public float ratio(float first, float second) { return 1.0f; }

    /**
     * Passes the bundle text to ch.c_2.a.b, then starts HomeActivity from context, copying the
     * extras only when the bundle is non-null.
     */
    public static void start(Context context, Bundle bundle) {
        gd.c_2.k(context, "context");
        ch.c_2.a.b("Starting HomeActivity with bundle -> " + bundle);
        Intent intent = new Intent(context, HomeActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
