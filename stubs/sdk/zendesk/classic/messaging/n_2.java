// Stand-in for the Zendesk messaging SDK (not served here): its R8-named type from which the messaging configuration (o_2) is made; no chat runs here, so it has no members.
package zendesk.classic.messaging;

public class n_2 {
}
