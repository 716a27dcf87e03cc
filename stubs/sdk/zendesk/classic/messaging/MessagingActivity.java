// Stand-in for the Zendesk messaging SDK (not served here): the chat screen, which says that support is not available.
package zendesk.classic.messaging;

import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import zendesk.core.UnavailableActivity;

public class MessagingActivity extends UnavailableActivity {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final List<Object> engines = new ArrayList<>();

        public Builder withEngines(Object... engines) {
            this.engines.addAll(Arrays.asList(engines));
            return this;
        }

        public Intent intent(Context context, List<?> configurations) {
            return intentFor(context, MessagingActivity.class);
        }
    }
}
