// Stand-in (stubs/): Zendesk's Android SDK (not served on Maven Central), with only the members the app calls.
package zendesk.core;

/** An end-user identity handed to Zendesk. */
public interface Identity {
}
