/*
 * Builds one fixed color scheme at class initialization and serves it through the ColorScheme
 * interface. Class initialization runs in textual order. INSTANCE is created first, then the five
 * initialized fields get their values, and the static block at the end assigns every other field.
 * Each getter returns one field, so reading ThemePalette.x directly and calling the matching
 * getter on INSTANCE give the same long. Many fields receive the same ColorKt.Color argument, so
 * many differently named getters return equal values, and light and dark variants are often
 * identical.
 */
package app.theme3;

import colors.ColorTriple;

import androidx.compose.ui.graphics.ColorKt;

import palette.ColorQuintet;

import org.jetbrains.annotations.NotNull;

/**
 * Because the class declares no constructor, Java supplies a public no-argument one, so `new
 * ThemePalette()` compiles anywhere. The class has no instance fields and every getter reads
 * static state, so any such extra instance behaves exactly like INSTANCE. Marking the class final
 * stops subclasses from overriding the getters. Making each getter final as well changes nothing
 * further.
 */
public final class ThemePalette implements ColorScheme {
   /**
    * INSTANCE is constructed before primaryRed and every later field has a value, because static
    * initializers run top to bottom. The implicit constructor reads nothing, so this ordering has
    * no effect today. If a constructor body ever called a getter, it would see 0L for every color.
    * The annotation lets Kotlin callers treat INSTANCE as a non-null type.
    */
   @NotNull
   public static final ThemePalette INSTANCE = new ThemePalette();
   /**
    * The literal needs its L suffix because it exceeds Integer.MAX_VALUE, and without it the line
    * fails to compile. Compose's Color is a Kotlin value class, so from Java ColorKt.Color returns
    * its underlying long, which is why every field here is a long. The value comes from a method
    * call, so it is not a compile-time constant. Other classes read it at runtime, and their first
    * read triggers initialization of this class.
    */
   public static final long primaryRed = ColorKt.Color(4294637040L);
   /**
    * Takes the same argument as primaryRed, so the two fields compare equal with ==.
    * getHeaderContent returns primaryRed and getTabUnselected returns this field, so those two
    * getters always agree unless one of these lines changes.
    */
   public static final long primaryRedVariant = ColorKt.Color(4294637040L);
   /**
    * Takes the same argument as accentOrangeVariant and as all ten coral fields. getTabBackground
    * returns this field and getTabSelected returns accentOrangeVariant, so a selected tab and the
    * tab background get equal values while the arguments stay the same.
    */
   public static final long accentOrange = ColorKt.Color(4294937190L);
   /**
    * Kept as a separate field from accentOrange even though the argument matches. This lets
    * getTabSelected diverge from getTabBackground by editing one line, without touching the coral
    * fields or other getters.
    */
   public static final long accentOrangeVariant = ColorKt.Color(4294937190L);
   /**
    * Takes the same argument as primaryRed and every offWhite field. getTabIndicatorTrack returns
    * it, so the tab indicator track, the header content, the unselected tab and each
    * offWhite-backed getter all yield one equal value.
    */
   public static final long surfaceWhite = ColorKt.Color(4294637040L);
   /**
    * From here on, every field is a blank final that the static block assigns. Java requires each
    * to be assigned exactly once before the block ends. A new declaration with no assignment, or a
    * second assignment, fails to compile. green1 through green6 all get
    * ColorKt.Color(4279743082L).
    */
   public static final long green1;
   /**
    * red1 through red10 all get ColorKt.Color(4292422944L). No field refers to another, so a
    * change to the family means editing all ten assignments.
    */
   public static final long red1;
   /**
    * All 62 offWhite fields get ColorKt.Color(4294637040L), the same argument as primaryRed and
    * surfaceWhite.
    */
   public static final long offWhite1;
   /**
    * ink1 through ink26 all get ColorKt.Color(4279176995L).
    */
   public static final long ink1;
   /**
    * slate1 through slate22 all get ColorKt.Color(4282203469L).
    */
   public static final long slate1;
   /**
    * gray1 through gray15 all get ColorKt.Color(4287269524L). The darkGray fields use a different
    * argument, so the two families change independently.
    */
   public static final long gray1;
   /**
    * offWhite2 backs getOddsUpIndicatorDark and offWhite1 backs getOddsUpIndicator. Both get the
    * offWhite argument, so the dark and light odds-up indicators are equal.
    */
   public static final long offWhite2;
   public static final long offWhite3;
   public static final long slate2;
   public static final long gray2;
   /**
    * orange1 through orange22 all get ColorKt.Color(4294917120L). The coral fields and the
    * accentOrange pair use a different argument.
    */
   public static final long orange1;
   /**
    * offWhite4 backs getOddsDownContentDark, while getOddsDownContent returns orange2. The two
    * arguments differ, so the light and dark odds-down content colors are not equal.
    */
   public static final long offWhite4;
   public static final long slate3;
   public static final long gray3;
   public static final long orange2;
   public static final long orange3;
   public static final long slate4;
   public static final long gray4;
   public static final long offWhite5;
   public static final long gray5;
   /**
    * amber1 through amber6 all get ColorKt.Color(4294414345L).
    */
   public static final long amber1;
   /**
    * tomato1 and tomato2 both get ColorKt.Color(4293936184L).
    */
   public static final long tomato1;
   public static final long ink2;
   public static final long slate5;
   public static final long gray6;
   public static final long red2;
   public static final long red3;
   public static final long slate6;
   public static final long gray7;
   public static final long green2;
   public static final long ink3;
   public static final long slate7;
   public static final long gray8;
   public static final long green3;
   public static final long green4;
   public static final long slate8;
   public static final long gray9;
   public static final long ink4;
   public static final long offWhite6;
   public static final long orange4;
   public static final long orange5;
   public static final long offWhite7;
   public static final long ink5;
   /**
    * darkGray1 through darkGray13 all get ColorKt.Color(4283782500L).
    */
   public static final long darkGray1;
   public static final long slate9;
   public static final long offWhite8;
   public static final long orange6;
   public static final long offWhite9;
   public static final long ink6;
   public static final long orange7;
   public static final long slate10;
   public static final long darkGray2;
   public static final long gray10;
   public static final long offWhite10;
   /**
    * charcoal1 through charcoal11 all get ColorKt.Color(4280624695L).
    */
   public static final long charcoal1;
   public static final long orange8;
   public static final long offWhite11;
   public static final long slate11;
   public static final long offWhite12;
   /**
    * coral1 through coral10 all get ColorKt.Color(4294937190L), the same argument as accentOrange
    * and accentOrangeVariant.
    */
   public static final long coral1;
   public static final long ink7;
   public static final long orange9;
   /**
    * rust1 and rust2 both get ColorKt.Color(4286717196L).
    */
   public static final long rust1;
   public static final long offWhite13;
   public static final long offWhite14;
   public static final long charcoal2;
   public static final long offWhite15;
   public static final long darkGray3;
   public static final long orange10;
   public static final long slate12;
   public static final long orange11;
   public static final long offWhite16;
   public static final long orange12;
   public static final long ink8;
   public static final long tomato2;
   public static final long slate13;
   public static final long gray11;
   public static final long slate14;
   public static final long ink9;
   public static final long charcoal3;
   public static final long ink10;
   public static final long ink11;
   public static final long offWhite17;
   public static final long darkGray4;
   public static final long offWhite18;
   public static final long ink12;
   public static final long red4;
   /**
    * rose1 through rose3 all get ColorKt.Color(4294537318L).
    */
   public static final long rose1;
   /**
    * mint1 through mint3 all get ColorKt.Color(4282895753L).
    */
   public static final long mint1;
   public static final long slate15;
   public static final long gray12;
   public static final long darkGray5;
   public static final long offWhite19;
   public static final long ink13;
   public static final long ink14;
   public static final long orange13;
   public static final long offWhite20;
   /**
    * beige1 through beige3 all get ColorKt.Color(4294306784L).
    */
   public static final long beige1;
   public static final long offWhite21;
   public static final long offWhite22;
   public static final long coral2;
   public static final long coral3;
   public static final long coral4;
   public static final long ink15;
   public static final long offWhite23;
   public static final long coral5;
   public static final long coral6;
   public static final long coral7;
   public static final long ink16;
   public static final long ink17;
   public static final long offWhite24;
   public static final long gray13;
   public static final long slate16;
   public static final long coral8;
   public static final long ink18;
   public static final long offWhite25;
   public static final long beige2;
   public static final long charcoal4;
   public static final long ink19;
   /**
    * raspberry is the only stored field whose argument is 4290248781. getBackgroundDefault is its
    * only reader among the getters, so changing its assignment affects that one getter alone.
    */
   public static final long raspberry;
   public static final long rust2;
   public static final long ink20;
   public static final long offWhite26;
   public static final long offWhite27;
   public static final long amber2;
   public static final long offWhite28;
   public static final long offWhite29;
   public static final long offWhite30;
   public static final long offWhite31;
   public static final long ink21;
   public static final long slate17;
   public static final long slate18;
   public static final long ink22;
   public static final long mint2;
   public static final long rose2;
   public static final long slate19;
   public static final long orange14;
   public static final long offWhite32;
   public static final long coral9;
   /**
    * pink1 through pink4 all get ColorKt.Color(4294901880L).
    */
   public static final long pink1;
   public static final long offWhite33;
   public static final long slate20;
   public static final long offWhite34;
   public static final long red5;
   public static final long offWhite35;
   public static final long green5;
   public static final long offWhite36;
   public static final long amber3;
   public static final long offWhite37;
   public static final long charcoal5;
   public static final long offWhite38;
   public static final long red6;
   public static final long offWhite39;
   public static final long slate21;
   public static final long gray14;
   public static final long amber4;
   public static final long offWhite40;
   public static final long amber5;
   public static final long offWhite41;
   public static final long pink2;
   public static final long offWhite42;
   public static final long pink3;
   public static final long offWhite43;
   public static final long orange15;
   public static final long offWhite44;
   /**
    * lightGray is the only stored field assigned ColorKt.Color(4292532957L). It backs
    * getFixtureTime.
    */
   public static final long lightGray;
   public static final long orange16;
   public static final long orange17;
   public static final long pink4;
   public static final long ink23;
   public static final long orange18;
   public static final long offWhite45;
   public static final long offWhite46;
   public static final long offWhite47;
   public static final long orange19;
   public static final long amber6;
   public static final long offWhite48;
   public static final long ink24;
   public static final long rose3;
   public static final long offWhite49;
   public static final long darkGray6;
   public static final long mint3;
   public static final long offWhite50;
   public static final long darkGray7;
   public static final long offWhite51;
   public static final long offWhite52;
   public static final long charcoal6;
   public static final long orange20;
   /**
    * peach is the only stored field assigned ColorKt.Color(4294954405L). It backs
    * getAccountAccentLight, whose counterpart getAccountAccent returns orange20, a different
    * argument.
    */
   public static final long peach;
   public static final long ink25;
   public static final long charcoal7;
   public static final long red7;
   public static final long beige3;
   public static final long charcoal8;
   public static final long slate22;
   public static final long darkGray8;
   public static final long gray15;
   public static final long darkGray9;
   public static final long red8;
   public static final long green6;
   public static final long offWhite53;
   public static final long darkGray10;
   /**
    * silver1 and silver2 both get ColorKt.Color(4288980140L).
    */
   public static final long silver1;
   public static final long darkGray11;
   public static final long offWhite54;
   public static final long orange21;
   public static final long darkGray12;
   public static final long offWhite55;
   public static final long charcoal9;
   public static final long offWhite56;
   public static final long silver2;
   public static final long red9;
   public static final long darkGray13;
   public static final long red10;
   public static final long charcoal10;
   public static final long offWhite57;
   public static final long offWhite58;
   public static final long ink26;
   public static final long charcoal11;
   public static final long offWhite59;
   public static final long offWhite60;
   public static final long coral10;
   public static final long orange22;
   public static final long offWhite61;
   /**
    * offWhite62 is the last blank final declared. A new field declared after it also needs exactly
    * one assignment in the static block, or the class will not compile.
    */
   public static final long offWhite62;

   /**
    * Each getter returns one static field. Reading ThemePalette.red8 directly and calling
    * getMenuBadge() on any instance give the same value. The fields are final primitives set during
    * class initialization, which the JVM runs once and finishes before another thread can use the
    * class. The getters therefore need no synchronization.
    */
   @Override
   public final long getMenuBadge() {
      return red8;
   }

   /**
    * getDialogBody returns offWhite14 and getDialogBackground returns offWhite13. Both get the
    * offWhite argument, so dialog body and dialog background are equal values.
    */
   @Override
   public final long getDialogBody() {
      return offWhite14;
   }

   /**
    * getRadioSelected returns orange19 while getRadioBackground returns offWhite47. Their
    * arguments differ, so a selected radio stands apart from its background.
    */
   @Override
   public final long getRadioSelected() {
      return orange19;
   }

   @Override
   public final long getSelectionWonBackgroundPressedDark() {
      return gray9;
   }

   @Override
   public final long getFooterContent() {
      return charcoal3;
   }

   @Override
   public final long getOutcomeSelectedBorder() {
      return offWhite51;
   }

   @Override
   public final long getToastInfo() {
      return amber4;
   }

   @Override
   public final long getRadioBackground() {
      return offWhite47;
   }

   /**
    * getInputFocusedDark returns rust1 and getInputFocused returns orange9. The arguments differ,
    * so the focused-input color is one of the pairs where the dark variant is not equal to the
    * light one.
    */
   @Override
   public final long getInputFocusedDark() {
      return rust1;
   }

   @Override
   public final long getContentPrimary() {
      return ink13;
   }

   @Override
   public final long getBoostIndicator() {
      return amber1;
   }

   @Override
   public final long getSelectionWonContent() {
      return ink3;
   }

   /**
    * getToastSuccess returns pink2 and getBannerSuccess returns pink3. Both come from the pink
    * family's shared argument, so toast and banner success backgrounds are equal.
    */
   @Override
   public final long getToastSuccess() {
      return pink2;
   }

   @Override
   public final long getOutcomeOddsUpBorder() {
      return darkGray6;
   }

   @Override
   public final long getChipContent() {
      return slate18;
   }

   @Override
   public final long getContentStrong() {
      return ink14;
   }

   @Override
   public final long getBannerInfo() {
      return amber5;
   }

   @Override
   public final long getOutcomeLabel() {
      return ink11;
   }

   @Override
   public final long getSheetBackground() {
      return offWhite15;
   }

   @Override
   public final long getLegalText() {
      return darkGray3;
   }

   @Override
   public final long getStatsLabel() {
      return ink26;
   }

   @Override
   public final long getBrandContainer() {
      return offWhite11;
   }

   @Override
   public final long getSkeletonBase() {
      return darkGray2;
   }

   /**
    * getJalvedorContent returns slate14. It shares the slate argument with getJalvedorSuccessDark
    * (slate13) and getBorderDefault (slate12), among others.
    */
   @Override
   public final long getJalvedorContent() {
      return slate14;
   }

   @Override
   public final long getLiveIndicator() {
      return green1;
   }

   @Override
   public final long getMenuIcon() {
      return gray15;
   }

   @Override
   public final long getJalvedorStakeText() {
      return offWhite16;
   }

   @Override
   public final long getBrandPrimary() {
      return orange13;
   }

   @Override
   public final long getInputFocused() {
      return orange9;
   }

   @Override
   public final long getBorderDefault() {
      return slate12;
   }

   @Override
   public final long getOutcomeBackground() {
      return offWhite17;
   }

   /**
    * getOutcomeOdds returns gray12. getOutcomeOddsUp returns mint1 and getOutcomeOddsDown returns
    * darkGray5, so the neutral, up and down odds use three different arguments.
    */
   @Override
   public final long getOutcomeOdds() {
      return gray12;
   }

   @Override
   public final long getOutcomeOddsUp() {
      return mint1;
   }

   @Override
   public final long getSwitchThumb() {
      return pink4;
   }

   /**
    * getOnSurfaceAlternative returns coral2, whose argument equals accentOrange's, so it matches
    * getTabBackground.
    */
   @Override
   public final long getOnSurfaceAlternative() {
      return coral2;
   }

   @Override
   public final long getKeyboardKeyBorder() {
      return darkGray8;
   }

   @Override
   public final long getIconFixtureInfo() {
      return offWhite28;
   }

   @Override
   public final long getOddsUpContent() {
      return ink1;
   }

   @Override
   public final long getToastErrorContent() {
      return offWhite39;
   }

   @Override
   public final long getMarketHeaderAccent() {
      return red10;
   }

   @Override
   public final long getOutcomeWinContent() {
      return offWhite50;
   }

   @Override
   public final long getScoreboardBackground() {
      return charcoal9;
   }

   @Override
   public final long getSelectionWonIndicator() {
      return green2;
   }

   /**
    * getSelectionLostIndicatorDark returns red2 and getSelectionLostIndicator returns tomato1. The
    * arguments differ, so this indicator changes between the light and dark variants.
    */
   @Override
   public final long getSelectionLostIndicatorDark() {
      return red2;
   }

   @Override
   public final long getIconInvert() {
      return coral6;
   }

   /**
    * getSelectionWonBackgroundDark returns slate8 and getSelectionWonBackground returns slate7.
    * Both get the slate argument, so the won background is identical in both variants.
    */
   @Override
   public final long getSelectionWonBackgroundDark() {
      return slate8;
   }

   @Override
   public final long getJalvedorBackground() {
      return ink8;
   }

   @Override
   public final long getOnBrandPrimary() {
      return offWhite20;
   }

   @Override
   public final long getStatsBarHome() {
      return offWhite57;
   }

   @Override
   public final long getSuspendedContent() {
      return gray5;
   }

   @Override
   public final long getFilterSelectedContent() {
      return offWhite34;
   }

   @Override
   public final long getScrim() {
      return slate10;
   }

   @Override
   public final long getAlertContent() {
      return offWhite36;
   }

   @Override
   public final long getSnackbarContent() {
      return charcoal1;
   }

   @Override
   public final long getSuccessContainer() {
      return mint2;
   }

   @Override
   public final long getOnSurfaceTile() {
      return ink15;
   }

   @Override
   public final long getDialogBackground() {
      return offWhite13;
   }

   @Override
   public final long getGeneralSwitch() {
      return amber2;
   }

   @Override
   public final long getSelectionLostIndicator() {
      return tomato1;
   }

   @Override
   public final long getFilterBackground() {
      return offWhite33;
   }

   /**
    * getSelectionWonContentDark returns green4 and getSelectionWonContent returns ink3. The
    * arguments differ, unlike the won indicator pair, where green2 and green3 are equal.
    */
   @Override
   public final long getSelectionWonContentDark() {
      return green4;
   }

   @Override
   public final long getJalvedorSuccess() {
      return orange11;
   }

   @Override
   public final long getFixtureTime() {
      return lightGray;
   }

   @Override
   public final long getRatingText() {
      return ink24;
   }

   @Override
   public final long getOddsUpBackgroundPressed() {
      return gray1;
   }

   @Override
   public final long getOnSurfacePrimary() {
      return offWhite21;
   }

   /**
    * getOddsUpIndicator returns offWhite1. Its dark counterpart returns offWhite2, and both have
    * the same argument.
    */
   @Override
   public final long getOddsUpIndicator() {
      return offWhite1;
   }

   @Override
   public final long getSurfacePrimary() {
      return offWhite19;
   }

   /**
    * getOddsDownIndicatorDark returns orange1 and getOddsDownIndicator returns orange3. Both are
    * orange-family fields, so the two values are equal.
    */
   @Override
   public final long getOddsDownIndicatorDark() {
      return orange1;
   }

   /**
    * getJalvedorSuccessDark returns slate13 while getJalvedorSuccess returns orange11. The
    * arguments differ, so this pair changes between variants.
    */
   @Override
   public final long getJalvedorSuccessDark() {
      return slate13;
   }

   /**
    * getOddsUpContentDark returns offWhite3 while getOddsUpContent returns ink1. The arguments
    * differ, so odds-up content changes between variants.
    */
   @Override
   public final long getOddsUpContentDark() {
      return offWhite3;
   }

   /**
    * getTabIndicatorTrack returns surfaceWhite, one of the five fields set by an initializer
    * rather than by the static block.
    */
   @Override
   public final long getTabIndicatorTrack() {
      return surfaceWhite;
   }

   @Override
   public final long getAlertBrand() {
      return green5;
   }

   @Override
   public final long getFixtureLive() {
      return orange14;
   }

   @Override
   public final long getPromotionBadge() {
      return amber3;
   }

   @Override
   public final long getPromotionContent() {
      return offWhite37;
   }

   @Override
   public final long getFixtureStreaming() {
      return pink1;
   }

   @Override
   public final long getBannerError() {
      return slate21;
   }

   @Override
   public final long getBannerErrorContent() {
      return gray14;
   }

   @Override
   public final long getProgressIndicator() {
      return orange16;
   }

   @Override
   public final long getHighlightYellow() {
      return orange6;
   }

   @Override
   public final long getBadgeBackground() {
      return orange4;
   }

   /**
    * getHeaderContent returns primaryRed. Its argument is the offWhite argument, so the result
    * equals every offWhite-backed getter, for example getDialogBody.
    */
   @Override
   public final long getHeaderContent() {
      return primaryRed;
   }

   @Override
   public final long getStatsBarAway() {
      return offWhite58;
   }

   @Override
   public final long getToastInfoContent() {
      return offWhite40;
   }

   @Override
   public final long getSelectionWonIndicatorDark() {
      return green3;
   }

   @Override
   public final long getJackpotHighlight() {
      return orange7;
   }

   @Override
   public final long getCashoutLabel() {
      return darkGray12;
   }

   @Override
   public final long getMenuSelected() {
      return red7;
   }

   @Override
   public final long getTimelineContent() {
      return coral10;
   }

   @Override
   public final long getPlaceholderText() {
      return darkGray1;
   }

   @Override
   public final long getOutcomeWin() {
      return mint3;
   }

   @Override
   public final long getKeyboardKeyContent() {
      return charcoal8;
   }

   @Override
   public final long getJalvedorHeader() {
      return tomato2;
   }

   @Override
   public final long getOutcomeOddsDownBorder() {
      return rose3;
   }

   @Override
   public final long getChipSelectedContent() {
      return ink22;
   }

   @Override
   public final long getLoadingIndicator() {
      return orange17;
   }

   /**
    * getBackgroundDefault returns raspberry, a field whose argument no other stored field uses.
    */
   @Override
   public final long getBackgroundDefault() {
      return raspberry;
   }

   /**
    * getOnSurfaceTile2 returns offWhite23 and getOnSurfaceTile returns ink15. Their arguments
    * differ, so the two tile foregrounds are distinct despite the shared name.
    */
   @Override
   public final long getOnSurfaceTile2() {
      return offWhite23;
   }

   @Override
   public final long getSurfaceSecondary() {
      return beige1;
   }

   @Override
   public final long getSearchBackground() {
      return offWhite54;
   }

   @Override
   public final long getMarketHeaderContent() {
      return darkGray13;
   }

   @Override
   public final long getSelectionWonBackground() {
      return slate7;
   }

   @Override
   public final long getBannerSuccess() {
      return pink3;
   }

   @Override
   public final long getScoreboardSecondary() {
      return silver2;
   }

   @Override
   public final long getMarketHeaderBackground() {
      return ink10;
   }

   @Override
   public final long getTimelineBackground() {
      return offWhite59;
   }

   @Override
   public final long getFixtureCardBackground() {
      return offWhite44;
   }

   @Override
   public final long getStatsValue() {
      return charcoal11;
   }

   @Override
   public final long getSelectionLostBackgroundPressed() {
      return gray6;
   }

   @Override
   public final long getFilterContent() {
      return slate20;
   }

   @Override
   public final long getBackgroundToast() {
      return offWhite29;
   }

   @Override
   public final long getNotificationDot() {
      return orange5;
   }

   @Override
   public final long getTimelineEvent() {
      return orange22;
   }

   @Override
   public final long getFixtureBackground() {
      return offWhite52;
   }

   @Override
   public final long getJackpotBackground() {
      return offWhite9;
   }

   /**
    * getOutcomeBackgroundDark returns slate15 while getOutcomeBackground returns offWhite17. The
    * arguments differ, so the outcome background changes between variants.
    */
   @Override
   public final long getOutcomeBackgroundDark() {
      return slate15;
   }

   @Override
   public final long getMenuOnline() {
      return green6;
   }

   @Override
   public final long getTooltipContent() {
      return offWhite6;
   }

   /**
    * getAccountAccentLight returns peach and getAccountAccent returns orange20. The arguments
    * differ, so the two accents are distinct values.
    */
   @Override
   public final long getAccountAccentLight() {
      return peach;
   }

   @Override
   public final long getButtonDisabledContent() {
      return offWhite31;
   }

   @Override
   public final long getSnackbarAction() {
      return orange8;
   }

   @Override
   public final long getDialogTitle() {
      return charcoal2;
   }

   @Override
   public final long getShadow() {
      return gray10;
   }

   @Override
   public final long getFooterBackground() {
      return ink9;
   }

   @Override
   public final long getSearchText() {
      return darkGray11;
   }

   /**
    * getTabUnselected returns primaryRedVariant, which has the same argument as primaryRed. The
    * result therefore equals getHeaderContent and getTabIndicatorTrack.
    */
   @Override
   public final long getTabUnselected() {
      return primaryRedVariant;
   }

   @Override
   public final long getCashoutAvailable() {
      return orange12;
   }

   /**
    * getTabBackground returns accentOrange and getTabSelected returns accentOrangeVariant. With
    * equal arguments the two getters return the same long.
    */
   @Override
   public final long getTabBackground() {
      return accentOrange;
   }

   @Override
   public final long getOddsDownContentDark() {
      return offWhite4;
   }

   @Override
   public final long getMenuDivider() {
      return beige3;
   }

   @Override
   public final long getIconOnBrand() {
      return offWhite24;
   }

   @Override
   public final long getAlertError() {
      return red5;
   }

   @Override
   public final long getSelectionWonBackgroundPressed() {
      return gray8;
   }

   @Override
   public final long getSnackbarBackground() {
      return offWhite10;
   }

   @Override
   public final long getOddsUpBackground() {
      return slate1;
   }

   @Override
   public final long getNavigationBarBackground() {
      return ink19;
   }

   @Override
   public final long getIconSuccess() {
      return coral8;
   }

   @Override
   public final long getUserTag() {
      return coral4;
   }

   @Override
   public final long getChipOutline() {
      return offWhite8;
   }

   @Override
   public final long getMenuContent() {
      return charcoal7;
   }

   @Override
   public final long getButtonGhostContent() {
      return slate17;
   }

   @Override
   public final long getToastError() {
      return red6;
   }

   @Override
   public final long getOverlayDark() {
      return ink5;
   }

   /**
    * getIconInvert2 returns coral7 and getIconInvert returns coral6. Both are coral fields, so the
    * two getters return equal values.
    */
   @Override
   public final long getIconInvert2() {
      return coral7;
   }

   @Override
   public final long getOutcomeBorder() {
      return ink12;
   }

   @Override
   public final long getErrorContainer() {
      return rose2;
   }

   @Override
   public final long getInputBackground() {
      return offWhite12;
   }

   @Override
   public final long getIconPrimary() {
      return ink17;
   }

   @Override
   public final long getCashoutContent() {
      return offWhite55;
   }

   @Override
   public final long getOnSurfaceGeneralSwitch() {
      return coral5;
   }

   @Override
   public final long getOutcomeSelectedBackground() {
      return darkGray7;
   }

   @Override
   public final long getSheetHandle() {
      return slate19;
   }

   @Override
   public final long getCheckboxCheck() {
      return offWhite45;
   }

   @Override
   public final long getSelectionLostBackgroundDark() {
      return slate6;
   }

   @Override
   public final long getButtonOutline() {
      return charcoal6;
   }

   @Override
   public final long getSelectionLostBackgroundPressedDark() {
      return gray7;
   }

   @Override
   public final long getOddsDownIndicator() {
      return orange3;
   }

   @Override
   public final long getInputValid() {
      return coral1;
   }

   @Override
   public final long getAlertInfo() {
      return charcoal5;
   }

   @Override
   public final long getBalancePositive() {
      return orange10;
   }

   @Override
   public final long getOddsDownContent() {
      return orange2;
   }

   @Override
   public final long getButtonSecondaryContent() {
      return offWhite30;
   }

   /**
    * getErrorPrimary returns red1. getMenuBadge, getAlertError, getToastError, getOutcomeLocked,
    * getMenuSelected, getScoreboardHighlight, getMarketHeaderAccent, getSelectionLostIndicatorDark
    * and getSelectionLostContentDark also return red fields, so editing one red assignment makes
    * only its own getter diverge from the rest.
    */
   @Override
   public final long getErrorPrimary() {
      return red1;
   }

   /**
    * getOnErrorPrimary returns ink20. The ink argument differs from the red argument behind
    * getErrorPrimary.
    */
   @Override
   public final long getOnErrorPrimary() {
      return ink20;
   }

   @Override
   public final long getBoostContent() {
      return offWhite5;
   }

   @Override
   public final long getScoreboardContent() {
      return offWhite56;
   }

   @Override
   public final long getRatingStar() {
      return amber6;
   }

   @Override
   public final long getTimelineLine() {
      return offWhite60;
   }

   @Override
   public final long getOutcomeLocked() {
      return red4;
   }

   @Override
   public final long getOutcomeSelectedContent() {
      return offWhite18;
   }

   @Override
   public final long getBadgeContent() {
      return offWhite7;
   }

   @Override
   public final long getSwitchTrackOn() {
      return orange18;
   }

   /**
    * getOddsUpBackgroundPressedDark returns gray2 and getOddsUpBackgroundPressed returns gray1.
    * Both are gray fields, so the pressed states are equal across variants.
    */
   @Override
   public final long getOddsUpBackgroundPressedDark() {
      return gray2;
   }

   @Override
   public final long getOnTimelineEvent() {
      return offWhite61;
   }

   @Override
   public final long getButtonPrimaryBackground() {
      return offWhite27;
   }

   @Override
   public final long getToastSuccessContent() {
      return offWhite42;
   }

   @Override
   public final long getButtonPrimaryContent() {
      return offWhite26;
   }

   @Override
   public final long getSwitchTrackOff() {
      return ink23;
   }

   @Override
   public final long getTooltipBackground() {
      return ink4;
   }

   @Override
   public final long getOutcomeOddsUpContent() {
      return darkGray4;
   }

   @Override
   public final long getIconStrong() {
      return ink18;
   }

   @Override
   public final long getSelectionLostBackground() {
      return slate5;
   }

   @Override
   public final long getJalvedorDivider() {
      return gray11;
   }

   @Override
   public final long getInputLabel() {
      return slate11;
   }

   @Override
   public final long getCashoutButton() {
      return orange21;
   }

   @Override
   public final long getAccountContent() {
      return ink25;
   }

   @Override
   public final long getOddsUpIndicatorDark() {
      return offWhite2;
   }

   @Override
   public final long getOddsDownBackgroundPressedDark() {
      return gray3;
   }

   @Override
   public final long getKeyboardBackground() {
      return slate22;
   }

   @Override
   public final long getSheetAction() {
      return orange15;
   }

   @Override
   public final long getStatsBackground() {
      return charcoal10;
   }

   @Override
   public final long getOnAlertInfo() {
      return offWhite38;
   }

   @Override
   public final long getRatingBackground() {
      return offWhite48;
   }

   @Override
   public final long getStatsContent() {
      return offWhite62;
   }

   @Override
   public final long getInputText() {
      return ink7;
   }

   @Override
   public final long getIconSecondary() {
      return gray13;
   }

   @Override
   public final long getSelectionLostContent() {
      return ink2;
   }

   /**
    * getTabSelected returns accentOrangeVariant, whose argument is shared with accentOrange and
    * the coral family.
    */
   @Override
   public final long getTabSelected() {
      return accentOrangeVariant;
   }

   @Override
   public final long getOutcomeOddsDown() {
      return darkGray5;
   }

   @Override
   public final long getOutcomeOddsDownContent() {
      return offWhite49;
   }

   @Override
   public final long getScoreboardHighlight() {
      return red9;
   }

   @Override
   public final long getAccountAccent() {
      return orange20;
   }

   @Override
   public final long getBannerSuccessContent() {
      return offWhite43;
   }

   @Override
   public final long getOutcomeLockedIcon() {
      return rose1;
   }

   @Override
   public final long getBrandDark() {
      return slate9;
   }

   @Override
   public final long getSearchHint() {
      return darkGray10;
   }

   @Override
   public final long getBackgroundStakeSelector() {
      return rust2;
   }

   @Override
   public final long getSearchIcon() {
      return silver1;
   }

   @Override
   public final long getIconInverse() {
      return offWhite25;
   }

   @Override
   public final long getMenuBackground() {
      return offWhite53;
   }

   @Override
   public final long getOnAlertError() {
      return offWhite35;
   }

   @Override
   public final long getBodyText() {
      return ink16;
   }

   @Override
   public final long getFixtureLiveContent() {
      return offWhite32;
   }

   @Override
   public final long getOddsUpBackgroundDark() {
      return slate2;
   }

   @Override
   public final long getIconTertiary() {
      return slate16;
   }

   @Override
   public final long getBannerInfoContent() {
      return offWhite41;
   }

   @Override
   public final long getRatingBarBackground() {
      return coral3;
   }

   @Override
   public final long getMenuSecondary() {
      return darkGray9;
   }

   @Override
   public final long getOddsDownBackground() {
      return slate4;
   }

   @Override
   public final long getButtonTertiaryContent() {
      return ink21;
   }

   @Override
   public final long getDividerLight() {
      return beige2;
   }

   @Override
   public final long getOddsDownBackgroundDark() {
      return slate3;
   }

   @Override
   public final long getJackpotGold() {
      return ink6;
   }

   @Override
   public final long getNavigationBarContent() {
      return charcoal4;
   }

   @Override
   public final long getCheckboxBorder() {
      return offWhite46;
   }

   /**
    * getSelectionLostContentDark returns red3 and getSelectionLostContent returns ink2. Their
    * arguments differ, so lost content changes between variants.
    */
   @Override
   public final long getSelectionLostContentDark() {
      return red3;
   }

   @Override
   public final long getOddsDownBackgroundPressed() {
      return gray4;
   }

   @Override
   public final long getFixtureScoreBackground() {
      return coral9;
   }

   /**
    * getOnSurfaceHighlight returns offWhite22, another offWhite-backed getter equal to
    * getHeaderContent.
    */
   @Override
   public final long getOnSurfaceHighlight() {
      return offWhite22;
   }

   // Every color goes through ColorKt.Color; results that are not stored are discarded.
   static {
      ColorKt.Color(4294637040L);
      // green1 is the first field this block assigns. Reading a blank final by simple name before
      // its assignment here is a compile error under definite assignment. A qualified read such as
      // ThemePalette.green1 compiles but yields 0L.
      green1 = ColorKt.Color(4279743082L);
      red1 = ColorKt.Color(4292422944L);
      ColorKt.Color(4294414345L);
      ColorKt.Color(4279176995L);
      // Field declarations follow the order of assignments in this block, so a family suffix
      // number only marks where a field is assigned. offWhite1 is the first offWhite assigned
      // here, and offWhite2 and offWhite3 follow a few statements later.
      offWhite1 = ColorKt.Color(4294637040L);
      ink1 = ColorKt.Color(4279176995L);
      ColorKt.Color(4294306784L);
      ColorKt.Color(4279176995L);
      slate1 = ColorKt.Color(4282203469L);
      gray1 = ColorKt.Color(4287269524L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4287269524L);
      offWhite2 = ColorKt.Color(4294637040L);
      offWhite3 = ColorKt.Color(4294637040L);
      ColorKt.Color(4294306784L);
      ColorKt.Color(4294306784L);
      slate2 = ColorKt.Color(4282203469L);
      gray2 = ColorKt.Color(4287269524L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4287269524L);
      ColorKt.Color(4287269524L);
      ColorKt.Color(4283782500L);
      // orange1 is the first orange field assigned. Its argument differs from the one used by
      // accentOrange and the coral fields.
      orange1 = ColorKt.Color(4294917120L);
      offWhite4 = ColorKt.Color(4294637040L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294306784L);
      slate3 = ColorKt.Color(4282203469L);
      gray3 = ColorKt.Color(4287269524L);
      orange2 = ColorKt.Color(4294917120L);
      orange3 = ColorKt.Color(4294917120L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294924042L);
      slate4 = ColorKt.Color(4282203469L);
      gray4 = ColorKt.Color(4287269524L);
      offWhite5 = ColorKt.Color(4294637040L);
      ColorKt.Color(4294306784L);
      gray5 = ColorKt.Color(4287269524L);
      ColorKt.Color(4283782500L);
      amber1 = ColorKt.Color(4294414345L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294815778L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4287269524L);
      ColorKt.Color(4294414345L);
      ColorKt.Color(4294414345L);
      ColorKt.Color(4294815778L);
      ColorKt.Color(4294815778L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4287269524L);
      // tomato1 backs getSelectionLostIndicator. Its argument is used only by tomato1 and tomato2.
      tomato1 = ColorKt.Color(4293936184L);
      ink2 = ColorKt.Color(4279176995L);
      ColorKt.Color(4294537318L);
      ColorKt.Color(4279176995L);
      slate5 = ColorKt.Color(4282203469L);
      gray6 = ColorKt.Color(4287269524L);
      red2 = ColorKt.Color(4292422944L);
      red3 = ColorKt.Color(4292422944L);
      ColorKt.Color(4294537318L);
      ColorKt.Color(4294537318L);
      slate6 = ColorKt.Color(4282203469L);
      gray7 = ColorKt.Color(4287269524L);
      green2 = ColorKt.Color(4279743082L);
      ink3 = ColorKt.Color(4279176995L);
      ColorKt.Color(4282895753L);
      ColorKt.Color(4279176995L);
      slate7 = ColorKt.Color(4282203469L);
      gray8 = ColorKt.Color(4287269524L);
      green3 = ColorKt.Color(4279743082L);
      green4 = ColorKt.Color(4279743082L);
      ColorKt.Color(4282895753L);
      ColorKt.Color(4282895753L);
      slate8 = ColorKt.Color(4282203469L);
      gray9 = ColorKt.Color(4287269524L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294306784L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4287269524L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294306784L);
      ColorKt.Color(4294306784L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4287269524L);
      ink4 = ColorKt.Color(4279176995L);
      offWhite6 = ColorKt.Color(4294637040L);
      orange4 = ColorKt.Color(4294917120L);
      ColorKt.Color(4288980140L);
      orange5 = ColorKt.Color(4294917120L);
      offWhite7 = ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ink5 = ColorKt.Color(4279176995L);
      // darkGray1 backs getPlaceholderText. Its argument is not the gray family's, so the darkGray
      // and gray fields can differ.
      darkGray1 = ColorKt.Color(4283782500L);
      slate9 = ColorKt.Color(4282203469L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294937190L);
      offWhite8 = ColorKt.Color(4294637040L);
      orange6 = ColorKt.Color(4294917120L);
      ColorKt.Color(4280624695L);
      offWhite9 = ColorKt.Color(4294637040L);
      ink6 = ColorKt.Color(4279176995L);
      orange7 = ColorKt.Color(4294917120L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4287269524L);
      slate10 = ColorKt.Color(4282203469L);
      darkGray2 = ColorKt.Color(4283782500L);
      gray10 = ColorKt.Color(4287269524L);
      offWhite10 = ColorKt.Color(4294637040L);
      // charcoal1 backs getSnackbarContent. All eleven charcoal fields get this argument.
      charcoal1 = ColorKt.Color(4280624695L);
      orange8 = ColorKt.Color(4294917120L);
      offWhite11 = ColorKt.Color(4294637040L);
      slate11 = ColorKt.Color(4282203469L);
      offWhite12 = ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      // coral1 backs getInputValid. Its argument equals accentOrange's.
      coral1 = ColorKt.Color(4294937190L);
      ink7 = ColorKt.Color(4279176995L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4287269524L);
      orange9 = ColorKt.Color(4294917120L);
      // rust1 backs getInputFocusedDark. Its argument is shared only with rust2, which is assigned
      // much later.
      rust1 = ColorKt.Color(4286717196L);
      offWhite13 = ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      offWhite14 = ColorKt.Color(4294637040L);
      charcoal2 = ColorKt.Color(4280624695L);
      offWhite15 = ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      darkGray3 = ColorKt.Color(4283782500L);
      orange10 = ColorKt.Color(4294917120L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      slate12 = ColorKt.Color(4282203469L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4286717196L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4282203469L);
      orange11 = ColorKt.Color(4294917120L);
      offWhite16 = ColorKt.Color(4294637040L);
      orange12 = ColorKt.Color(4294917120L);
      ColorKt.Color(4294917120L);
      ink8 = ColorKt.Color(4279176995L);
      tomato2 = ColorKt.Color(4293936184L);
      slate13 = ColorKt.Color(4282203469L);
      gray11 = ColorKt.Color(4287269524L);
      slate14 = ColorKt.Color(4282203469L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294306784L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4294917120L);
      ink9 = ColorKt.Color(4279176995L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      charcoal3 = ColorKt.Color(4280624695L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4287269524L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4292422944L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294537318L);
      ink10 = ColorKt.Color(4279176995L);
      ink11 = ColorKt.Color(4279176995L);
      offWhite17 = ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      darkGray4 = ColorKt.Color(4283782500L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      offWhite18 = ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      ink12 = ColorKt.Color(4279176995L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      red4 = ColorKt.Color(4292422944L);
      ColorKt.Color(4294637040L);
      // rose1 backs getOutcomeLockedIcon. rose2 and rose3 get the same argument further down.
      rose1 = ColorKt.Color(4294537318L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294637040L);
      // mint1 backs getOutcomeOddsUp. mint2 and mint3 get the same argument later.
      mint1 = ColorKt.Color(4282895753L);
      ColorKt.Color(4282203469L);
      slate15 = ColorKt.Color(4282203469L);
      gray12 = ColorKt.Color(4287269524L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4287269524L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      darkGray5 = ColorKt.Color(4283782500L);
      ColorKt.Color(4294637040L);
      offWhite19 = ColorKt.Color(4294637040L);
      ink13 = ColorKt.Color(4279176995L);
      ink14 = ColorKt.Color(4279176995L);
      orange13 = ColorKt.Color(4294917120L);
      offWhite20 = ColorKt.Color(4294637040L);
      // beige1 backs getSurfaceSecondary. beige2 backs getDividerLight and beige3 backs
      // getMenuDivider, and all three are equal.
      beige1 = ColorKt.Color(4294306784L);
      ColorKt.Color(4294917120L);
      offWhite21 = ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294637040L);
      offWhite22 = ColorKt.Color(4294637040L);
      coral2 = ColorKt.Color(4294937190L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279743082L);
      coral3 = ColorKt.Color(4294937190L);
      coral4 = ColorKt.Color(4294937190L);
      ink15 = ColorKt.Color(4279176995L);
      offWhite23 = ColorKt.Color(4294637040L);
      coral5 = ColorKt.Color(4294937190L);
      coral6 = ColorKt.Color(4294937190L);
      coral7 = ColorKt.Color(4294937190L);
      ink16 = ColorKt.Color(4279176995L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4287269524L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ink17 = ColorKt.Color(4279176995L);
      offWhite24 = ColorKt.Color(4294637040L);
      gray13 = ColorKt.Color(4287269524L);
      ColorKt.Color(4294637040L);
      slate16 = ColorKt.Color(4282203469L);
      coral8 = ColorKt.Color(4294937190L);
      ink18 = ColorKt.Color(4279176995L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      offWhite25 = ColorKt.Color(4294637040L);
      beige2 = ColorKt.Color(4294306784L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4287269524L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4278738234L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      charcoal4 = ColorKt.Color(4280624695L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4292532957L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4292532957L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4292532957L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4292532957L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4292532957L);
      ColorKt.Color(4292532957L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4292532957L);
      ColorKt.Color(4292532957L);
      ColorKt.Color(4294924042L);
      ColorKt.Color(4279176995L);
      ink19 = ColorKt.Color(4279176995L);
      ColorKt.Color(3423538979L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(3423538979L);
      ColorKt.Color(3423538979L);
      ColorTriple.create(437194531, 4279176995L, 4279176995L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4278613575L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4282895753L);
      // raspberry is assigned with the argument 4290248781, which no other stored field uses.
      raspberry = ColorKt.Color(4290248781L);
      rust2 = ColorKt.Color(4286717196L);
      ink20 = ColorKt.Color(4279176995L);
      offWhite26 = ColorKt.Color(4294637040L);
      offWhite27 = ColorKt.Color(4294637040L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4292422944L);
      ColorKt.Color(4279743082L);
      amber2 = ColorKt.Color(4294414345L);
      offWhite28 = ColorKt.Color(4294637040L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4294637040L);
      offWhite29 = ColorKt.Color(4294637040L);
      ColorKt.Color(4294414345L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4293721587L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      offWhite30 = ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4285493115L);
      ColorKt.Color(4285493115L);
      ColorKt.Color(4282203469L);
      offWhite31 = ColorKt.Color(4294637040L);
      ink21 = ColorKt.Color(4279176995L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294901880L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4288980140L);
      ColorKt.Color(4294637040L);
      slate17 = ColorKt.Color(4282203469L);
      slate18 = ColorKt.Color(4282203469L);
      ink22 = ColorKt.Color(4279176995L);
      ColorKt.Color(4294901880L);
      mint2 = ColorKt.Color(4282895753L);
      ColorKt.Color(4294637040L);
      rose2 = ColorKt.Color(4294537318L);
      slate19 = ColorKt.Color(4282203469L);
      orange14 = ColorKt.Color(4294917120L);
      offWhite32 = ColorKt.Color(4294637040L);
      coral9 = ColorKt.Color(4294937190L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      // pink1 backs getFixtureStreaming. pink2, pink3 and pink4 share its argument and back
      // getToastSuccess, getBannerSuccess and getSwitchThumb.
      pink1 = ColorKt.Color(4294901880L);
      offWhite33 = ColorKt.Color(4294637040L);
      slate20 = ColorKt.Color(4282203469L);
      offWhite34 = ColorKt.Color(4294637040L);
      red5 = ColorKt.Color(4292422944L);
      offWhite35 = ColorKt.Color(4294637040L);
      green5 = ColorKt.Color(4279743082L);
      offWhite36 = ColorKt.Color(4294637040L);
      amber3 = ColorKt.Color(4294414345L);
      offWhite37 = ColorKt.Color(4294637040L);
      charcoal5 = ColorKt.Color(4280624695L);
      offWhite38 = ColorKt.Color(4294637040L);
      red6 = ColorKt.Color(4292422944L);
      offWhite39 = ColorKt.Color(4294637040L);
      slate21 = ColorKt.Color(4282203469L);
      gray14 = ColorKt.Color(4287269524L);
      amber4 = ColorKt.Color(4294414345L);
      offWhite40 = ColorKt.Color(4294637040L);
      amber5 = ColorKt.Color(4294414345L);
      offWhite41 = ColorKt.Color(4294637040L);
      pink2 = ColorKt.Color(4294901880L);
      offWhite42 = ColorKt.Color(4294637040L);
      pink3 = ColorKt.Color(4294901880L);
      offWhite43 = ColorKt.Color(4294637040L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4282203469L);
      orange15 = ColorKt.Color(4294917120L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294815778L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294414345L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294815778L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294924042L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4287269524L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4278686805L);
      ColorKt.Color(4279743082L);
      ColorKt.Color(4279743082L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4293936184L);
      ColorKt.Color(4293936184L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294901880L);
      ColorKt.Color(4292532957L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4292422944L);
      ColorKt.Color(4294414345L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294901880L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4293936184L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294537318L);
      ColorKt.Color(4294414345L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294815778L);
      ColorKt.Color(4279743082L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4285493115L);
      ColorKt.Color(4282895753L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4285493115L);
      ColorKt.Color(4294243573L);
      ColorKt.Color(4294901880L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4285493115L);
      ColorKt.Color(4294911903L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4285493115L);
      ColorKt.Color(4294769917L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4278738234L);
      ColorKt.Color(4285915303L);
      ColorKt.Color(4294537318L);
      ColorKt.Color(4293936184L);
      offWhite44 = ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294901880L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294901880L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294901880L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294924042L);
      ColorKt.Color(4279743082L);
      ColorKt.Color(4287269524L);
      ColorKt.Color(4279743082L);
      ColorKt.Color(4294243573L);
      ColorKt.Color(4278738234L);
      // lightGray is assigned the one argument used by no other stored field.
      lightGray = ColorKt.Color(4292532957L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294924042L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294924042L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4279743082L);
      ColorKt.Color(4292422944L);
      ColorKt.Color(4288980140L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4291569410L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4285493115L);
      ColorKt.Color(4292532957L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4287269524L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294924042L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4285493115L);
      orange16 = ColorKt.Color(4294917120L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4279743082L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4288980140L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4287269524L);
      ColorKt.Color(4294815778L);
      ColorKt.Color(4294414345L);
      ColorKt.Color(4293936184L);
      ColorKt.Color(4294537318L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4292422944L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4286717196L);
      ColorKt.Color(4287269524L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294937190L);
      orange17 = ColorKt.Color(4294917120L);
      ColorKt.Color(4294901880L);
      ColorKt.Color(4290248781L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294306784L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294937190L);
      pink4 = ColorKt.Color(4294901880L);
      ink23 = ColorKt.Color(4279176995L);
      ColorKt.Color(4294306784L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294306784L);
      ColorKt.Color(4294901880L);
      ColorKt.Color(4294901880L);
      ColorKt.Color(4294901880L);
      ColorKt.Color(4294901880L);
      orange18 = ColorKt.Color(4294917120L);
      offWhite45 = ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294901880L);
      ColorKt.Color(4294901880L);
      offWhite46 = ColorKt.Color(4294637040L);
      ColorKt.Color(4294901880L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4285493115L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4285493115L);
      ColorKt.Color(4294924042L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4294537318L);
      ColorKt.Color(4294888906L);
      ColorKt.Color(4285915303L);
      ColorKt.Color(4292422944L);
      ColorKt.Color(4279743082L);
      ColorKt.Color(4282895753L);
      ColorKt.Color(4294924042L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294637040L);
      offWhite47 = ColorKt.Color(4294637040L);
      orange19 = ColorKt.Color(4294917120L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4282895753L);
      ColorKt.Color(4294537318L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      amber6 = ColorKt.Color(4294414345L);
      offWhite48 = ColorKt.Color(4294637040L);
      ink24 = ColorKt.Color(4279176995L);
      ColorKt.Color(4292422944L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4286717196L);
      rose3 = ColorKt.Color(4294537318L);
      offWhite49 = ColorKt.Color(4294637040L);
      darkGray6 = ColorKt.Color(4283782500L);
      mint3 = ColorKt.Color(4282895753L);
      offWhite50 = ColorKt.Color(4294637040L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4294815778L);
      ColorKt.Color(4294637040L);
      darkGray7 = ColorKt.Color(4283782500L);
      offWhite51 = ColorKt.Color(4294637040L);
      offWhite52 = ColorKt.Color(4294637040L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      // Same argument shape as the earlier ColorTriple.create call: an int first, then two long
      // literals. 1292832547 fits in an int.
      ColorTriple.create(1292832547, 4279176995L, 4279176995L);
      ColorKt.Color(4286717196L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279743082L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4285493115L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      charcoal6 = ColorKt.Color(4280624695L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4291624959L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4290487808L);
      ColorKt.Color(4294307700L);
      ColorKt.Color(4294564773L);
      ColorKt.Color(4288314416L);
      ColorKt.Color(4293318324L);
      ColorKt.Color(4287393104L);
      ColorKt.Color(4291297304L);
      ColorKt.Color(4294110256L);
      ColorKt.Color(4282302463L);
      ColorKt.Color(4290407679L);
      ColorKt.Color(4285524001L);
      ColorKt.Color(4293318324L);
      ColorKt.Color(4294918227L);
      ColorTriple.create(1123736982, 4293322728L, 4294630806L);
      ColorQuintet.create(1111408639, 1119513855, 1114630177, 1122424500, 1124024403);
      // The literal has no L suffix, so Java resolves this call to the int overload of
      // ColorKt.Color rather than the long one. Adding an L would select the other overload.
      ColorKt.Color(1122428904);
      ColorKt.Color(1123736982);
      ColorKt.Color(4293322728L);
      ColorKt.Color(4289323148L);
      ColorKt.Color(4294622139L);
      ColorKt.Color(4288402151L);
      ColorKt.Color(4290295992L);
      ColorTriple.create(1122428904, 4294630806L, 4294610719L);
      ColorQuintet.create(1118429324, 1123728315, 1117508327, 1119402168, 1123736982);
      ColorKt.Color(1123716895);
      ColorKt.Color(4290043099L);
      ColorKt.Color(4294958473L);
      ColorKt.Color(4294626522L);
      ColorKt.Color(4292004597L);
      ColorKt.Color(4282097225L);
      ColorKt.Color(4290853346L);
      ColorTriple.create(1119149275, 4280712375L, 4287239974L);
      ColorQuintet.create(1124064649, 1123732698, 1121110773, 1111203401, 1119959522);
      ColorKt.Color(1109818551);
      ColorKt.Color(1116346150);
      ColorKt.Color(4294895797L);
      ColorKt.Color(4278198372L);
      ColorKt.Color(4294891652L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294498282L);
      ColorKt.Color(4294163676L);
      ColorKt.Color(4288934889L);
      ColorKt.Color(4284935131L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294924042L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294924042L);
      ColorKt.Color(4282203469L);
      orange20 = ColorKt.Color(4294917120L);
      // peach is assigned an argument shared with no other stored field.
      peach = ColorKt.Color(4294954405L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4280624695L);
      ink25 = ColorKt.Color(4279176995L);
      ColorKt.Color(4294961363L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294414345L);
      ColorKt.Color(4282203469L);
      charcoal7 = ColorKt.Color(4280624695L);
      ColorKt.Color(4282203469L);
      red7 = ColorKt.Color(4292422944L);
      beige3 = ColorKt.Color(4294306784L);
      charcoal8 = ColorKt.Color(4280624695L);
      slate22 = ColorKt.Color(4282203469L);
      darkGray8 = ColorKt.Color(4283782500L);
      ColorKt.Color(4282203469L);
      gray15 = ColorKt.Color(4287269524L);
      darkGray9 = ColorKt.Color(4283782500L);
      // red8 is the value behind getMenuBadge. It equals red1 through red10 as long as all ten
      // assignments keep the same argument.
      red8 = ColorKt.Color(4292422944L);
      green6 = ColorKt.Color(4279743082L);
      offWhite53 = ColorKt.Color(4294637040L);
      darkGray10 = ColorKt.Color(4283782500L);
      // silver1 backs getSearchIcon and silver2 backs getScoreboardSecondary, so the two getters
      // are equal.
      silver1 = ColorKt.Color(4288980140L);
      darkGray11 = ColorKt.Color(4283782500L);
      offWhite54 = ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4288980140L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4282203469L);
      orange21 = ColorKt.Color(4294917120L);
      darkGray12 = ColorKt.Color(4283782500L);
      offWhite55 = ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      charcoal9 = ColorKt.Color(4280624695L);
      offWhite56 = ColorKt.Color(4294637040L);
      silver2 = ColorKt.Color(4288980140L);
      red9 = ColorKt.Color(4292422944L);
      darkGray13 = ColorKt.Color(4283782500L);
      red10 = ColorKt.Color(4292422944L);
      ColorKt.Color(4279176995L);
      charcoal10 = ColorKt.Color(4280624695L);
      offWhite57 = ColorKt.Color(4294637040L);
      offWhite58 = ColorKt.Color(4294637040L);
      ink26 = ColorKt.Color(4279176995L);
      charcoal11 = ColorKt.Color(4280624695L);
      offWhite59 = ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      offWhite60 = ColorKt.Color(4294637040L);
      coral10 = ColorKt.Color(4294937190L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294937190L);
      orange22 = ColorKt.Color(4294917120L);
      offWhite61 = ColorKt.Color(4294637040L);
      // offWhite62 is the last field this block assigns. Every blank final is definitely assigned
      // from here on, and the statements below leave the fields as they are.
      offWhite62 = ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294414345L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294414345L);
      ColorKt.Color(4294897863L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4294769917L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4287269524L);
      ColorKt.Color(4283782500L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4286717196L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294306784L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4294961363L);
      ColorKt.Color(4294306784L);
      ColorKt.Color(4294306784L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4282203469L);
      ColorKt.Color(4285493115L);
      ColorKt.Color(4294917120L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4288980140L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4279176995L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294937190L);
      ColorKt.Color(4287269524L);
      ColorKt.Color(4285493115L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4288980140L);
      ColorKt.Color(4280624695L);
      ColorKt.Color(4294637040L);
      ColorKt.Color(4294637040L);
      // If any ColorKt.Color call in this block throws, class initialization fails with
      // ExceptionInInitializerError. Any later use of ThemePalette then throws
      // NoClassDefFoundError, so every statement here must succeed before any field or getter can
      // be used.
      ColorKt.Color(4288980140L);
   }
}
