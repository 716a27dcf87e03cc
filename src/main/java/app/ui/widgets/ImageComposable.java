/*
 * Captures the arguments of RemoteImageKt.BolderTextComposable and replays that call with the
 * Composer passed to invoke. These are a content description, modifier, image URL, alignment,
 * content scale, color filter and alpha. The changed flags get their low bit set and go through
 * updateChangedFlags on each call, while defaultFlags is handed on as stored. Invoking returns
 * Unit.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ImageComposable implements kotlin.jvm.functions.Function2 {
   public final String contentDescription;
   public final Modifier modifier;
   public final String imageUrl;
   public final Alignment alignment;
   public final ContentScale contentScale;
   public final ColorFilter colorFilter;
   /**
    * A float passed on unchanged, with no range check here.
    */
   public final float alpha;
   public final int changedFlags;
   public final int defaultFlags;

   public ImageComposable(
           String contentDescription,
           Modifier modifier,
           String imageUrl,
           Alignment alignment,
           ContentScale contentScale,
           ColorFilter colorFilter,
           float alpha,
           int changedFlags,
           int defaultFlags
   ) {
      this.contentDescription = contentDescription;
      this.modifier = modifier;
      this.imageUrl = imageUrl;
      this.alignment = alignment;
      this.contentScale = contentScale;
      this.colorFilter = colorFilter;
      this.alpha = alpha;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * Only the Composer argument is used. The changed argument is cast to Integer, which throws for
    * any other type, and is otherwise ignored.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composer2 = (Composer)composer;
      ((Integer)changed).getClass();
      // For example, changedFlags 8 goes into updateChangedFlags as 9.
      int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      float alpha = this.alpha;
      int defaults = this.defaultFlags;
      RemoteImageKt.BolderTextComposable(
              this.contentDescription,
              this.modifier,
              this.imageUrl,
              this.alignment,
              this.contentScale,
              this.colorFilter,
              alpha,
              composer2,
              changed2,
              defaults
      );
      return Unit.INSTANCE;
   }
}
