/*
 * Captures the arguments of LinkTextKt.StyledText, plus two int flag sets. These are text,
 * modifier, a ColorPalette, an annotation map, font and layout settings, inline content, a layout
 * callback, a TextStyle and an object of type r1_2. On invoke it derives both flag values and
 * replays StyledText with the Composer it was given, returning Unit. It mirrors TextComposable,
 * but it has no click callback and no third flag set. It passes the r1_2 field where
 * TextComposable passes onClick.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.r1_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.Map;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.theme.ColorPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextStyleComposable implements kotlin.jvm.functions.Function2 {
   public final String text;
   public final Modifier modifier;
   public final ColorPalette colors;
   public final Map annotations;
   public final long fontSize;
   public final long lineHeight;
   public final FontStyle fontStyle;
   public final FontWeight fontWeight;
   public final FontFamily fontFamily;
   public final long letterSpacing;
   public final TextDecoration textDecoration;
   public final TextAlign textAlign;
   public final long textColor;
   public final int maxLines;
   public final boolean softWrap;
   /**
    * An int handed on unchanged after softWrap, with no range check here.
    */
   public final int overflow;
   /**
    * inlineContent and annotations are both Maps; neither is copied or read here, only forwarded.
    */
   public final Map inlineContent;
   public final Function1 onTextLayout;
   public final TextStyle style;
   /**
    * Stored and passed to StyledText right after style; nothing here reads it.
    */
   public final r1_2 platformContext;
   public final int changedFlags;
   /**
    * Unlike changedFlags, this gets no forced low bit, only updateChangedFlags; for instance, 4
    * goes in as 4.
    */
   public final int defaultFlags;

   public TextStyleComposable(String text, Modifier modifier, ColorPalette colors, Map annotations, long fontSize, long lineHeight, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long textColor, int maxLines, boolean softWrap, int overflow, Map inlineContent, Function1 onTextLayout, TextStyle style, r1_2 platformContext, int changedFlags, int defaultFlags) {
      this.text = text;
      this.modifier = modifier;
      this.colors = colors;
      this.annotations = annotations;
      this.fontSize = fontSize;
      this.lineHeight = lineHeight;
      this.fontStyle = fontStyle;
      this.fontWeight = fontWeight;
      this.fontFamily = fontFamily;
      this.letterSpacing = letterSpacing;
      this.textDecoration = textDecoration;
      this.textAlign = textAlign;
      this.textColor = textColor;
      this.maxLines = maxLines;
      this.softWrap = softWrap;
      this.overflow = overflow;
      this.inlineContent = inlineContent;
      this.onTextLayout = onTextLayout;
      this.style = style;
      this.platformContext = platformContext;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * Casts the first argument to Composer and checks that the second is an Integer, then builds
    * the two flag values before the call. Reordering the fields in the StyledText call would break
    * the positional match with its parameters.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composer2 = (Composer) composer;
      ((Integer) changed).getClass();
      // the lowest bit is always set before updateChangedFlags, e.g. changedFlags 4 gives 5 before
      // spreading
      int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
      TextStyle style = this.style;
      r1_2 platformContext = this.platformContext;
      // StyledText takes the Composer followed by changed2 and defaults, with no third flag value.
      LinkTextKt.StyledText(
              this.text,
              this.modifier,
              this.colors,
              this.annotations,
              this.fontSize,
              this.lineHeight,
              this.fontStyle,
              this.fontWeight,
              this.fontFamily,
              this.letterSpacing,
              this.textDecoration,
              this.textAlign,
              this.textColor,
              this.maxLines,
              this.softWrap,
              this.overflow,
              this.inlineContent,
              this.onTextLayout,
              style,
              platformContext,
              composer2,
              changed2,
              defaults
      );
      return Unit.INSTANCE;
   }
}
