// Stand-in for the Zendesk SDKs (not served here): the screen that the Zendesk activity stand-ins show, saying that support is not available.
package zendesk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class UnavailableActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Support is not available here.");
        setContentView(text);
    }

    /** An intent for the given screen; a non-Activity context gets FLAG_ACTIVITY_NEW_TASK. */
    public static Intent intentFor(Context context, Class<? extends Activity> screen) {
        Intent intent = new Intent(context, screen);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
