/*
 * Holds a LinearLayout root and three AppCompatTextViews. The class has no bind method, so it is
 * built through the constructor, as TabsBinding.bind does for its banner. getRoot returns the
 * LinearLayout.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

/** TextViewが3つ */
public final class ThreeTextBinding implements ViewBinding {

    @NonNull public final LinearLayout rootView;
    @NonNull public final AppCompatTextView firstText;
    @NonNull public final AppCompatTextView secondText;
    @NonNull public final AppCompatTextView thirdText;

    /**
     * The three texts share a type, so argument order decides which view each field names.
     */
    public ThreeTextBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
