/*
 * Captures every argument of LinkTextKt.LinkText and replays that call with the Composer passed to
 * invoke, returning Unit. The arguments cover text, modifier, a ColorPalette, an annotation map,
 * font and layout settings, inline content, a layout callback, a TextStyle and a click callback.
 * It also holds three int flag sets, which invoke adjusts in different ways before the call.
 * Nothing is cached between invokes; each one reads the final fields again.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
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

public final class TextComposable implements kotlin.jvm.functions.Function2 {
   public final String text;
   public final Modifier modifier;
   public final ColorPalette colors;
   public final Map annotations;
   /**
    * fontSize, lineHeight and letterSpacing are longs passed to LinkText unchanged, in the same
    * order they are stored.
    */
   public final long fontSize;
   public final long lineHeight;
   public final FontStyle fontStyle;
   public final FontWeight fontWeight;
   public final FontFamily fontFamily;
   public final long letterSpacing;
   public final TextDecoration textDecoration;
   public final TextAlign textAlign;
   /**
    * A long color, separate from the ColorPalette in colors; both are handed on.
    */
   public final long textColor;
   /**
    * maxLines, softWrap and overflow pass through without checks, so any int, including zero or a
    * negative one, reaches LinkText as is.
    */
   public final int maxLines;
   public final boolean softWrap;
   public final int overflow;
   public final Map inlineContent;
   /**
    * onTextLayout and onClick are both one-argument callbacks; they are stored and forwarded,
    * never called here.
    */
   public final Function1 onTextLayout;
   public final TextStyle style;
   public final kotlin.jvm.functions.Function1 onClick;
   public final int changedFlags;
   public final int defaultFlags;
   /**
    * A third flag set, kept apart from changedFlags and defaultFlags and passed as the last
    * LinkText argument.
    */
   public final int changedFlags2;

   public TextComposable(String text, Modifier modifier, ColorPalette colors, Map annotations, long fontSize, long lineHeight, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long textColor, int maxLines, boolean softWrap, int overflow, Map inlineContent, Function1 onTextLayout, TextStyle style, kotlin.jvm.functions.Function1 onClick, int changedFlags, int defaultFlags, int changedFlags2) {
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
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
      this.changedFlags2 = changedFlags2;
   }

   /**
    * Reads fields only, so invoking twice with the same Composer makes the same LinkText call. The
    * changed argument must be an Integer, but its value is not used.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composer2 = (Composer) composer;
      ((Integer) changed).getClass();
      // the lowest bit is forced on before updateChangedFlags, whatever changedFlags holds: 6 becomes 7, 7
      // stays 7
      int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // defaultFlags goes through updateChangedFlags without the forced bit
      int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
      Function1 onClick = this.onClick;
      // changedFlags2 is passed unchanged, with no updateChangedFlags
      int changedFlags = this.changedFlags2;
      // The Composer is followed by the three flag values in a fixed order: changed2, defaults,
      // then changedFlags2.
      LinkTextKt.LinkText(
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
              this.style,
              onClick,
              composer2,
              changed2,
              defaults,
              changedFlags
      );
      return Unit.INSTANCE;
   }
}
