/*
 * Keeps a modifier, a title String, two ints and changed flags, and renders
 * PageHeaderKt.PageHeader with them when invoke supplies a Composer; the Integer argument is
 * unboxed and ignored.
 */
package signup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldWrapper implements Function2
{
    public final Modifier modifier;
    public final String title;
    /**
     * titleResId and subtitleResId are plain ints, passed on without any check, next to the
     * separate title String.
     */
    public final int titleResId;
    public final int subtitleResId;
    public final int changedFlags;

    public TextFieldWrapper(Modifier modifier, String title, int titleResId, int subtitleResId, int changedFlags)
    {
        this.modifier = modifier;
        this.title = title;
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer)
    {
        Composer composer1 = (Composer) composer;
        ((Integer) integer).intValue();

        // Bit 0 is always set before RecomposeScopeImplKt.updateChangedFlags, so changedFlags 6 goes in as 7. The
        // stored field keeps its value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        // The last argument is a fixed 0, not drawn from any field.
        PageHeaderKt.PageHeader(modifier, title, titleResId, subtitleResId, composer1, changed, 0);

        return Unit.INSTANCE;
    }
}
