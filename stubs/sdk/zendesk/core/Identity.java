// Stand-in for the Zendesk core SDK (not served here): the user identity given to Zendesk.setIdentity.
package zendesk.core;

public interface Identity {
}
