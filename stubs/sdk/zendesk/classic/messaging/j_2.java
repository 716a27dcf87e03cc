// Stand-in for the Zendesk messaging SDK (not served here): its R8-named messaging dialog helper, built for an activity with a configuration and an engine configuration; no chat runs here, so it only holds them.
package zendesk.classic.messaging;

import androidx.appcompat.app.AppCompatActivity;

public class j_2 {
    public final AppCompatActivity activity;
    public final o_2 configuration;
    public final Object engineConfig;

    public j_2(AppCompatActivity activity, o_2 configuration, Object engineConfig) {
        this.activity = activity;
        this.configuration = configuration;
        this.engineConfig = engineConfig;
    }
}
