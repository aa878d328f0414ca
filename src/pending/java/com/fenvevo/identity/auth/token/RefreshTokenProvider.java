package com.fenvevo.identity.auth.token;

import sf.h1_2;

public interface RefreshTokenProvider {
  /**
   * Returns an h1_2. This interface sets no rule on how often it may be called.
   */
  h1_2 observeTokenRefresh();
}
