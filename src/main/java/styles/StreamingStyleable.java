package styles;

import com.evdavio.feature.velderio.ui.views.fragments.streaming.R;

/** The attributes StreamingView reads from its layout (index 0: autoPlay). */
public final class StreamingStyleable {
    public static final int[] streamingView = R.styleable.StreamingView;

    private StreamingStyleable() {}
}
