// Stand-in for the Zendesk messaging SDK (not served here): its R8-named helper built for a context and a mode value; no chat runs here, so it only holds them.
package zendesk.classic.messaging;

import android.content.Context;

public class k_2 {
    public final Context context;
    public final Object mode;

    public k_2(Context context, Object mode) {
        this.context = context;
        this.mode = mode;
    }
}
