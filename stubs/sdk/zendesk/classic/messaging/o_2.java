// Stand-in for the Zendesk messaging SDK (not served here): its R8-named messaging configuration, made from an n_2 and handed to the messaging dialog (j_2); no chat runs here, so it only holds its source.
package zendesk.classic.messaging;

public class o_2 {
    public final n_2 source;

    public o_2(n_2 source) {
        this.source = source;
    }
}
