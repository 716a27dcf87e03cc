// Stand-in for the Zendesk Support SDK (not served here): the request-form screen, which says that support is not available; the tags travel in the intent.
package zendesk.support.request;

import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import zendesk.core.UnavailableActivity;

public class RequestActivity extends UnavailableActivity {
    public static final String EXTRA_TAGS = "zendesk.support.request.TAGS";

    /** A click on the screen's close button: finishes the screen. */
    public static void c0(RequestActivity activity, android.view.View view) {
        activity.finish();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Config {
        final ArrayList<String> tags;

        Config(List<String> tags) {
            this.tags = new ArrayList<>(tags);
        }

        public List<String> getTags() {
            return tags;
        }
    }

    public static class Builder {
        private final List<String> tags = new ArrayList<>();

        public Builder withTags(List<String> tags) {
            this.tags.addAll(tags);
            return this;
        }

        public Config config() {
            return new Config(tags);
        }

        public Intent intent(Context context, Config config) {
            return intentFor(context, RequestActivity.class).putStringArrayListExtra(EXTRA_TAGS, config.tags);
        }
    }
}
