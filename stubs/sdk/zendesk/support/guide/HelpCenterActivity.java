// Stand-in for the Zendesk Support SDK (not served here): the help-centre screen, which says that support is not available.
package zendesk.support.guide;

import android.content.Context;
import zendesk.core.UnavailableActivity;

public class HelpCenterActivity extends UnavailableActivity {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public void show(Context context) {
            context.startActivity(intentFor(context, HelpCenterActivity.class));
        }
    }
}
