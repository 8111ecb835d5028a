// Stand-in (stubs/): Zendesk's Android SDK (not served on Maven Central), with only the members the app calls.
package zendesk.support;

import zendesk.core.Zendesk;

/** The support module, initialised from the core instance. */
public enum Support {
  INSTANCE;

  private Zendesk zendesk;

  public void init(Zendesk zendesk) {
    this.zendesk = zendesk;
  }

  public boolean isInitialized() {
    return zendesk != null;
  }
}
