package com.brilatix.livesafe.utils;

/**
 * Tells Home and "view all" whether the LiveSafe module has a working implementation. Java, so
 * callers can read it both as the property isOperationalImplementation and as the call
 * isOperationalImplementation(). LivesafeActivity hosts the LiveSafe screens (parent fragment with
 * the trait name), so the answer is yes, as SsoGeckoWebViewFragment answers for its engine.
 */
public final class LivesafeImplementationChecker {

  public boolean isOperationalImplementation() {
    return true;
  }
}
