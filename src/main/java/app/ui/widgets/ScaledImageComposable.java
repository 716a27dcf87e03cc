/*
 * Stores a content description, modifier, image URL, alignment, content scale and a visibility
 * flag, and on invoke calls RemoteImageKt.remoteImage with them and the Composer, returning Unit.
 * The fields are final, so every invoke replays the same inputs. Only the flag value handed on is
 * recomputed from changedFlags each time.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ScaledImageComposable implements kotlin.jvm.functions.Function2 {
   public final String contentDescription;
   public final Modifier modifier;
   public final String imageUrl;
   public final Alignment alignment;
   public final ContentScale contentScale;
   public final boolean visible;
   /**
    * Not passed as stored: invoke sets its low bit and runs it through updateChangedFlags first.
    */
   public final int changedFlags;
   public final int defaultFlags;

   public ScaledImageComposable(String contentDescription, Modifier modifier, String imageUrl, Alignment alignment, ContentScale contentScale, boolean visible, int changedFlags, int defaultFlags) {
      this.contentDescription = contentDescription;
      this.modifier = modifier;
      this.imageUrl = imageUrl;
      this.alignment = alignment;
      this.contentScale = contentScale;
      this.visible = visible;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * Casts the first argument to Composer, which throws if another type arrives; the changed
    * argument only has to be an Integer.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composer2 = (Composer)composer;
      ((Integer)changed).getClass();
      // low bit forced on before updateChangedFlags, e.g. 0 becomes 1; defaultFlags is passed as stored
      int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      boolean visible = this.visible;
      int defaults = this.defaultFlags;
      RemoteImageKt.remoteImage(
              this.contentDescription,
              this.modifier,
              this.imageUrl,
              this.alignment,
              this.contentScale,
              visible,
              composer2,
              changed2,
              defaults
      );
      return Unit.INSTANCE;
   }
}
