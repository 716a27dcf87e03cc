// Stand-in for the Zendesk messaging SDK (not served here): its R8-named messaging type that the app's chat controllers are built with; no chat runs here, so it has no members.
package zendesk.classic.messaging;

public class d_2 {
}
