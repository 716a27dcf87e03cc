/*
 * View binding for the rdl_text_block layout: a LinearLayout root with title, subtitle and caption
 * AppCompatTextViews. inflate inflates without attaching, optionally adds the root to parent, and
 * passes it to bind, which fills the three fields by id.
 */
package bindings2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class TextBlockBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final LinearLayout rootView;

    public TextBlockBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView captionText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for the addView that follows.
        View root = inflater.inflate(R.layout.rdl_text_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextBlockBinding bind(@NonNull View view) {
        // The root must be a LinearLayout. Each findViewById result is cast to AppCompatTextView,
        // so a view of another type under those ids throws ClassCastException. A missing id leaves
        // that field null, since nothing here checks the lookups.
        return new TextBlockBinding((LinearLayout) view,
                view.findViewById(R.id.title_text),
                view.findViewById(R.id.subtitle_text),
                view.findViewById(R.id.caption_text));
    }
}
