package com.brilatix.livesafe.utils;

/**
 * Tells Home and "view all" whether the LiveSafe module has a working implementation. Java, so
 * callers can read it both as the property isOperationalImplementation and as the call
 * isOperationalImplementation(). The LiveSafe SDK is not part of the app and LivesafeActivity only
 * shows "Empty implementation", so the answer is no.
 */
public final class LivesafeImplementationChecker {

  public boolean isOperationalImplementation() {
    return false;
  }
}
