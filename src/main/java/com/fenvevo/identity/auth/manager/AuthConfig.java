/*
 * Builds the OAuth redirect URI from the app's package name, so the callback scheme matches the
 * installed app id.
 */
package com.fenvevo.identity.auth.manager;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class AuthConfig {
  private final Context context;

  @Inject
  public AuthConfig(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  public final Uri getRedirectUri() {
    Uri uri = Uri.parse(context.getPackageName() + "://auth-callback");
    Intrinsics.checkNotNullExpressionValue(uri, "parse(\"${context.packageName}://auth-callback\")");
    return uri;
  }
}
