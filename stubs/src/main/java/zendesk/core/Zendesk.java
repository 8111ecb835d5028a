// Stand-in (stubs/): Zendesk's Android SDK (not served on Maven Central), with only the members the app calls.
package zendesk.core;

import android.content.Context;

/** Keeps the account settings and the identity it is given. */
public enum Zendesk {
  INSTANCE;

  private String zendeskUrl;
  private String applicationId;
  private String oauthClientId;
  private Identity identity;

  public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
    this.zendeskUrl = zendeskUrl;
    this.applicationId = applicationId;
    this.oauthClientId = oauthClientId;
  }

  public boolean isInitialized() {
    return zendeskUrl != null;
  }

  public void setIdentity(Identity identity) {
    this.identity = identity;
  }

  public Identity getIdentity() {
    return identity;
  }
}
