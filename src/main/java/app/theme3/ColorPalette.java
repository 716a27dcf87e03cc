/*
 * Holds one fixed set of color values for a ColorScheme and serves them through a single shared
 * instance. Every value is produced by ColorKt.Color while the class initializes, either in a
 * field initializer or in the static block, and is stored in a public static final long field. The
 * interface getters then hand those fields back, so callers can read ColorPalette.someField
 * directly or go through ColorPalette.INSTANCE. Many fields are built from the same argument and
 * so hold equal values, which means many getters with unrelated names return identical colors. All
 * fields are final, so nothing changes after initialization.
 */
package app.theme3;

import androidx.compose.ui.graphics.ColorKt;

import colors.ColorTriple;

import org.jetbrains.annotations.NotNull;

import palette.ColorQuintet;

/**
 * The class and each of its getters are final, so no subclass can change which field a ColorScheme
 * method maps to. A different palette has to be a separate ColorScheme implementation. No
 * constructor is declared, so Java supplies a public no-argument one and further instances can be
 * created. Every instance reads the same static fields.
 */
public final class ColorPalette implements ColorScheme {

  /**
   * Static initializers run in the order they appear, so this is set before any color field. The
   * implicit constructor touches no field, and each getter reads its field only when called, so
   * INSTANCE gives correct values once initialization finishes. Touching INSTANCE, any color field
   * or any getter from another class initializes the whole class, which runs every ColorKt.Color
   * call in the static block first.
   */
  @NotNull
  public static final ColorPalette INSTANCE = new ColorPalette();

  /**
   * The color fields get their values from ColorKt.Color when the class initializes: first these inline
   * initializers, then the static block top to bottom. If any call in either place throws,
   * initialization fails. The first access then throws ExceptionInInitializerError, and every
   * later access throws NoClassDefFoundError.
   */
  public static final long white1 = ColorKt.Color(4294967295L);
  /**
   * red1 and red2 use the same argument, so getContentPrimary() and getContentStrong() return
   * equal values. The initializer is a method call, not a constant expression, so these fields are
   * not compile-time constants. Other classes therefore read them at run time instead of copying
   * the value into their own code.
   */
  public static final long red1 = ColorKt.Color(4293795130L);
  public static final long red2 = ColorKt.Color(4293795130L);
  /**
   * white1 through white4 share one argument. As a result, getSurfacePrimary(), getBrandPrimary(),
   * getOnSurfaceHighlight() and getOnSurfaceAlternative() all return equal values.
   */
  public static final long white2 = ColorKt.Color(4294967295L);
  public static final long white3 = ColorKt.Color(4294967295L);
  public static final long white4 = ColorKt.Color(4294967295L);
  /**
   * This is the last field with an inline initializer. Every later lightGreyN field (lightGrey2 to
   * lightGrey15) gets this same argument, so getOnSurfacePrimary() equals getBorderDefault(),
   * getSkeletonBase(), getDialogBody() and the other lightGrey-backed getters.
   */
  public static final long lightGrey1 = ColorKt.Color(4291611852L);
  /**
   * From here on every field is a blank final. The compiler requires each one to be assigned
   * exactly once in the static block and rejects the class if an assignment is missing or
   * duplicated. Until its assignment runs, a field holds 0L, and only code running on the
   * initializing thread could observe that.
   */
  public static final long white5;
  /**
   * lime1, lime2 and lime3 share one argument, so getRatingBarBackground(), getIconInvert2() and
   * getIconSuccess() return equal values.
   */
  public static final long lime1;
  /**
   * Every blackN field, from black1 to black57, is built from this same argument. Any getter
   * backed by one of them returns an equal value, whatever the getter is called:
   * getOnSurfaceTile2(), getBodyText() and getHighlightYellow() are three examples.
   */
  public static final long black1;
  /**
   * All fifty whiteN fields, including the four inline ones, share one argument. Swapping one
   * whiteN for another in a getter leaves its result unchanged.
   */
  public static final long white6;
  /**
   * red3 and every later redN field use the same argument as red1 and red2. Every red-backed
   * getter, from getOnSurfaceGeneralSwitch() to getTimelineEvent(), therefore returns the same
   * value.
   */
  public static final long red3;
  public static final long red4;
  public static final long white7;
  public static final long lime2;
  public static final long black2;
  public static final long black3;
  public static final long black4;
  public static final long black5;
  public static final long white8;
  /**
   * offWhite1 to offWhite10 share one argument. Among others, getNavigationBarBackground(),
   * getScrim(), getKeyboardBackground() and getScoreboardBackground() return equal values.
   */
  public static final long offWhite1;
  public static final long white9;
  public static final long white10;
  public static final long black6;
  public static final long white11;
  public static final long white12;
  public static final long black7;
  /**
   * purple1 to purple5 share one argument, so getUserTag(), getGeneralSwitch(),
   * getBoostIndicator(), getPromotionBadge() and getRatingStar() return equal values.
   */
  public static final long purple1;
  public static final long red5;
  public static final long white13;
  /**
   * lightPink1 to lightPink7 share one argument. Among others, getIconSecondary(),
   * getIconTertiary(), getInputLabel() and getInputFocusedDark() return equal values.
   */
  public static final long lightPink1;
  public static final long lightPink2;
  public static final long lime3;
  public static final long black8;
  public static final long white14;
  public static final long purple2;
  public static final long white15;
  public static final long red6;
  public static final long black9;
  /**
   * green1 to green12 share one argument. Every green-backed getter, such as getOddsUpIndicator(),
   * getLiveIndicator(), getProgressIndicator() and getMenuOnline(), returns the same value.
   */
  public static final long green1;
  public static final long white16;
  /**
   * mint1 to mint4 share one argument, so getOddsUpBackground(), getOddsUpBackgroundDark(),
   * getSelectionWonBackground() and getSelectionWonBackgroundDark() return equal values.
   */
  public static final long mint1;
  public static final long offWhite2;
  public static final long green2;
  public static final long black10;
  public static final long mint2;
  public static final long lightGrey2;
  public static final long black11;
  public static final long red7;
  /**
   * rose1, rose2 and rose3 share one argument, so getOddsDownBackground(),
   * getOddsDownBackgroundDark() and getAccountAccentLight() return equal values.
   */
  public static final long rose1;
  public static final long rose2;
  public static final long lightGrey3;
  public static final long red8;
  public static final long lightPink3;
  public static final long white17;
  public static final long black12;
  public static final long black13;
  public static final long black14;
  public static final long lightGrey4;
  public static final long offWhite3;
  public static final long black15;
  public static final long black16;
  public static final long black17;
  public static final long lightGrey5;
  public static final long black18;
  public static final long black19;
  public static final long black20;
  public static final long lightGrey6;
  public static final long black21;
  public static final long black22;
  public static final long offWhite4;
  public static final long black23;
  public static final long black24;
  public static final long black25;
  public static final long black26;
  public static final long red9;
  public static final long purple3;
  public static final long green3;
  /**
   * orange1 to orange10 share one argument. This covers both selection-lost indicators, both
   * outcome-odds-down getters, both outcome-locked getters, getAlertError(), getErrorPrimary(),
   * getJalvedorHeader() and getToastError().
   */
  public static final long orange1;
  public static final long white18;
  public static final long white19;
  public static final long black27;
  /**
   * darkGrey1, darkGrey2 and darkGrey3 share one argument, so getDividerLight(),
   * getTabIndicatorTrack() and getTimelineLine() return equal values.
   */
  public static final long darkGrey1;
  /**
   * yellow1 and yellow2 share one argument, so getSelectionLostBackground() and
   * getSelectionLostBackgroundDark() return equal values.
   */
  public static final long yellow1;
  public static final long red10;
  /**
   * cream is the only field built from this argument. getSelectionLostBackgroundPressed() is the
   * one getter backed by it.
   */
  public static final long cream;
  public static final long orange2;
  public static final long green4;
  public static final long red11;
  public static final long black28;
  public static final long yellow2;
  public static final long black29;
  public static final long lightGrey7;
  public static final long black30;
  public static final long white20;
  public static final long red12;
  public static final long white21;
  public static final long lightPink4;
  public static final long black31;
  public static final long green5;
  public static final long white22;
  public static final long red13;
  public static final long lightGrey8;
  public static final long white23;
  public static final long white24;
  public static final long darkGrey2;
  public static final long black32;
  public static final long black33;
  public static final long lightGrey9;
  public static final long white25;
  public static final long lightGrey10;
  public static final long black34;
  public static final long orange3;
  /**
   * paleGrey1 and paleGrey2 share one argument, so getOutcomeBackgroundDark() equals
   * getStatsBackground().
   */
  public static final long paleGrey1;
  public static final long black35;
  public static final long black36;
  public static final long lightGrey11;
  /**
   * grey1 to grey6 share one argument. getOutcomeOdds(), getMenuSecondary(), getSearchHint(),
   * getSearchText(), getCashoutLabel() and getMarketHeaderContent() therefore return equal values.
   */
  public static final long grey1;
  public static final long green6;
  public static final long orange4;
  public static final long orange5;
  public static final long green7;
  public static final long orange6;
  public static final long green8;
  public static final long black37;
  public static final long black38;
  public static final long red14;
  public static final long red15;
  public static final long black39;
  public static final long white26;
  public static final long lightPink5;
  public static final long lightGrey12;
  public static final long white27;
  public static final long black40;
  public static final long orange7;
  public static final long lightPink6;
  public static final long green9;
  public static final long orange8;
  public static final long white28;
  public static final long white29;
  public static final long white30;
  public static final long red16;
  public static final long white31;
  public static final long green10;
  public static final long purple4;
  public static final long orange9;
  /**
   * charcoal1 to charcoal5 share one argument, so getFilterContent(), getAlertInfo(),
   * getBannerError(), getToastInfo() and getBannerInfo() all return equal values.
   */
  public static final long charcoal1;
  public static final long white32;
  public static final long white33;
  public static final long white34;
  public static final long white35;
  public static final long green11;
  public static final long red17;
  public static final long white36;
  public static final long red18;
  public static final long mint3;
  public static final long offWhite5;
  public static final long mint4;
  public static final long lightGrey13;
  /**
   * pink is the only field with this argument, and getSuspendedContent() is the one getter backed
   * by it.
   */
  public static final long pink;
  public static final long red19;
  public static final long black41;
  public static final long black42;
  public static final long black43;
  public static final long black44;
  public static final long black45;
  public static final long charcoal2;
  public static final long white37;
  public static final long orange10;
  public static final long white38;
  public static final long charcoal3;
  public static final long white39;
  public static final long charcoal4;
  public static final long white40;
  public static final long charcoal5;
  public static final long white41;
  public static final long red20;
  public static final long white42;
  public static final long red21;
  public static final long white43;
  public static final long red22;
  public static final long lightPink7;
  public static final long black46;
  public static final long lightGrey14;
  public static final long white44;
  public static final long black47;
  public static final long black48;
  public static final long black49;
  public static final long purple5;
  public static final long white45;
  public static final long black50;
  public static final long black51;
  public static final long red23;
  public static final long rose3;
  public static final long white46;
  public static final long offWhite6;
  public static final long red24;
  public static final long black52;
  public static final long offWhite7;
  public static final long offWhite8;
  public static final long lightGrey15;
  /**
   * midGrey1, midGrey2 and midGrey3 share one argument, so getMenuIcon(), getSearchIcon() and
   * getScoreboardSecondary() return equal values.
   */
  public static final long midGrey1;
  public static final long grey2;
  public static final long red25;
  public static final long green12;
  public static final long black53;
  public static final long grey3;
  public static final long midGrey2;
  public static final long grey4;
  public static final long black54;
  public static final long red26;
  public static final long grey5;
  public static final long offWhite9;
  public static final long offWhite10;
  public static final long black55;
  public static final long midGrey3;
  public static final long red27;
  public static final long grey6;
  public static final long red28;
  public static final long paleGrey2;
  public static final long white47;
  public static final long white48;
  public static final long red29;
  public static final long white49;
  public static final long black56;
  public static final long darkGrey3;
  public static final long red30;
  public static final long red31;
  public static final long white50;
  public static final long black57;

  static {
    // Many colors are created here without being stored in a field.
    ColorKt.Color(4294967295L);
    // Statements in this block run strictly top to bottom. Each ColorKt.Color call here takes a
    // long below 4294967296, so every argument fits in 32 unsigned bits. The L suffix is needed
    // only because the value exceeds Integer.MAX_VALUE.
    ColorKt.Color(4294967295L);
    // This is the first blank final assigned. Moving an assignment within the block changes only
    // when ColorKt.Color is called for it, not which field gets which argument.
    white5 = ColorKt.Color(4294967295L);
    // Field assignments in this block follow the same order as the field declarations above, so
    // the numbering of same-named fields also follows the order in which they are set.
    ColorKt.Color(4293795130L);
    lime1 = ColorKt.Color(4289057831L);
    black1 = ColorKt.Color(4278190080L);
    white6 = ColorKt.Color(4294967295L);
    red3 = ColorKt.Color(4293795130L);
    ColorKt.Color(4293795130L);
    red4 = ColorKt.Color(4293795130L);
    white7 = ColorKt.Color(4294967295L);
    lime2 = ColorKt.Color(4289057831L);
    black2 = ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4293795130L);
    black3 = ColorKt.Color(4278190080L);
    black4 = ColorKt.Color(4278190080L);
    black5 = ColorKt.Color(4278190080L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294218644L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    white8 = ColorKt.Color(4294967295L);
    ColorKt.Color(4293795130L);
    offWhite1 = ColorKt.Color(4294769916L);
    // The arguments here and in the next few calls differ from those of any field. None of these
    // calls assigns anything, so no getter's value depends on them.
    ColorKt.Color(2566914048L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(3858759680L);
    ColorKt.Color(3439329279L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    white9 = ColorKt.Color(4294967295L);
    ColorKt.Color(4294769916L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    white10 = ColorKt.Color(4294967295L);
    // This literal has no L suffix, so Java treats it as an int. Overload resolution prefers a
    // parameter of exact type int over widening to long, so this call goes to the int overload of
    // ColorKt.Color instead of the long one its neighbours use.
    ColorKt.Color(436207616);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    black6 = ColorKt.Color(4278190080L);
    white11 = ColorKt.Color(4294967295L);
    ColorKt.Color(4279210788L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    white12 = ColorKt.Color(4294967295L);
    black7 = ColorKt.Color(4278190080L);
    purple1 = ColorKt.Color(4286344628L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    red5 = ColorKt.Color(4293795130L);
    white13 = ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    lightPink1 = ColorKt.Color(4294759128L);
    lightPink2 = ColorKt.Color(4294759128L);
    lime3 = ColorKt.Color(4289057831L);
    black8 = ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    white14 = ColorKt.Color(4294967295L);
    ColorKt.Color(4294759128L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294616835L);
    ColorKt.Color(4279210788L);
    purple2 = ColorKt.Color(4286344628L);
    white15 = ColorKt.Color(4294967295L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4283190348L);
    red6 = ColorKt.Color(4293795130L);
    ColorKt.Color(4278190080L);
    black9 = ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294953502L);
    ColorKt.Color(4280782059L);
    ColorKt.Color(4278234623L);
    ColorKt.Color(4283190348L);
    ColorKt.Color(4278190080L);
    green1 = ColorKt.Color(4279210788L);
    white16 = ColorKt.Color(4294967295L);
    ColorKt.Color(4279086118L);
    ColorKt.Color(4294967295L);
    mint1 = ColorKt.Color(4285850259L);
    offWhite2 = ColorKt.Color(4294769916L);
    ColorKt.Color(4285850259L);
    ColorKt.Color(4294769916L);
    green2 = ColorKt.Color(4279210788L);
    black10 = ColorKt.Color(4278190080L);
    ColorKt.Color(4279086118L);
    ColorKt.Color(4278190080L);
    mint2 = ColorKt.Color(4285850259L);
    lightGrey2 = ColorKt.Color(4291611852L);
    ColorKt.Color(4285850259L);
    ColorKt.Color(4291611852L);
    black11 = ColorKt.Color(4278190080L);
    red7 = ColorKt.Color(4293795130L);
    rose1 = ColorKt.Color(4294485424L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4278190080L);
    rose2 = ColorKt.Color(4294485424L);
    lightGrey3 = ColorKt.Color(4291611852L);
    ColorKt.Color(4294915152L);
    red8 = ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    lightPink3 = ColorKt.Color(4294759128L);
    white17 = ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    black12 = ColorKt.Color(4278190080L);
    black13 = ColorKt.Color(4278190080L);
    black14 = ColorKt.Color(4278190080L);
    lightGrey4 = ColorKt.Color(4291611852L);
    offWhite3 = ColorKt.Color(4294769916L);
    black15 = ColorKt.Color(4278190080L);
    black16 = ColorKt.Color(4278190080L);
    black17 = ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    lightGrey5 = ColorKt.Color(4291611852L);
    black18 = ColorKt.Color(4278190080L);
    black19 = ColorKt.Color(4278190080L);
    black20 = ColorKt.Color(4278190080L);
    lightGrey6 = ColorKt.Color(4291611852L);
    black21 = ColorKt.Color(4278190080L);
    black22 = ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    offWhite4 = ColorKt.Color(4294769916L);
    black23 = ColorKt.Color(4278190080L);
    ColorKt.Color(4294769916L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    // This comes after a long run of unassigned calls with the same argument. Only the calls that
    // assign a field decide a getter's value, so inserting or removing calls between assignments
    // changes no field.
    black24 = ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    black25 = ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    black26 = ColorKt.Color(4278190080L);
    ColorKt.Color(4286344628L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4287925448L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4291544545L);
    red9 = ColorKt.Color(4293795130L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294769916L);
    purple3 = ColorKt.Color(4286344628L);
    ColorKt.Color(4292861165L);
    green3 = ColorKt.Color(4279210788L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294485424L);
    orange1 = ColorKt.Color(4294616835L);
    white18 = ColorKt.Color(4294967295L);
    ColorKt.Color(4291544545L);
    white19 = ColorKt.Color(4294967295L);
    ColorKt.Color(4287925448L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294759128L);
    ColorKt.Color(4294967295L);
    black27 = ColorKt.Color(4278190080L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4292861165L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4293365135L);
    darkGrey1 = ColorKt.Color(4283190348L);
    yellow1 = ColorKt.Color(4294958408L);
    red10 = ColorKt.Color(4293795130L);
    ColorKt.Color(4294616835L);
    ColorKt.Color(4294967295L);
    cream = ColorKt.Color(4294964933L);
    orange2 = ColorKt.Color(4294616835L);
    green4 = ColorKt.Color(4279210788L);
    red11 = ColorKt.Color(4293795130L);
    ColorKt.Color(4294616835L);
    black28 = ColorKt.Color(4278190080L);
    yellow2 = ColorKt.Color(4294958408L);
    black29 = ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    lightGrey7 = ColorKt.Color(4291611852L);
    black30 = ColorKt.Color(4278190080L);
    white20 = ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    red12 = ColorKt.Color(4293795130L);
    white21 = ColorKt.Color(4294967295L);
    lightPink4 = ColorKt.Color(4294759128L);
    black31 = ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    green5 = ColorKt.Color(4279210788L);
    white22 = ColorKt.Color(4294967295L);
    red13 = ColorKt.Color(4293795130L);
    lightGrey8 = ColorKt.Color(4291611852L);
    ColorKt.Color(4294962311L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4283190348L);
    ColorKt.Color(4278190080L);
    white23 = ColorKt.Color(4294967295L);
    ColorKt.Color(4286344628L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4294616835L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4279210788L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294759128L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    white24 = ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4293388263L);
    ColorKt.Color(4289111718L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    darkGrey2 = ColorKt.Color(4283190348L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4293388263L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    black32 = ColorKt.Color(4278190080L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4291611852L);
    black33 = ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4283190348L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4291611852L);
    lightGrey9 = ColorKt.Color(4291611852L);
    ColorKt.Color(4284900966L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294769916L);
    white25 = ColorKt.Color(4294967295L);
    ColorKt.Color(4294759128L);
    lightGrey10 = ColorKt.Color(4291611852L);
    black34 = ColorKt.Color(4278190080L);
    ColorKt.Color(4294759128L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294958408L);
    ColorKt.Color(4283190348L);
    ColorKt.Color(4283190348L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    orange3 = ColorKt.Color(4294616835L);
    paleGrey1 = ColorKt.Color(4293388263L);
    black35 = ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4279210788L);
    black36 = ColorKt.Color(4278190080L);
    lightGrey11 = ColorKt.Color(4291611852L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    grey1 = ColorKt.Color(4289111718L);
    ColorKt.Color(4278190080L);
    green6 = ColorKt.Color(4279210788L);
    orange4 = ColorKt.Color(4294616835L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    orange5 = ColorKt.Color(4294616835L);
    green7 = ColorKt.Color(4279210788L);
    ColorKt.Color(4286344628L);
    orange6 = ColorKt.Color(4294616835L);
    ColorKt.Color(4286344628L);
    green8 = ColorKt.Color(4279210788L);
    black37 = ColorKt.Color(4278190080L);
    black38 = ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    red14 = ColorKt.Color(4293795130L);
    red15 = ColorKt.Color(4293795130L);
    black39 = ColorKt.Color(4278190080L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294759128L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    white26 = ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4283190348L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294915152L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(2566914048L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4279210788L);
    ColorKt.Color(4294769916L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294759128L);
    lightPink5 = ColorKt.Color(4294759128L);
    ColorKt.Color(4279210788L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    lightGrey12 = ColorKt.Color(4291611852L);
    ColorKt.Color(4292542174L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    white27 = ColorKt.Color(4294967295L);
    black40 = ColorKt.Color(4278190080L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294769916L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    orange7 = ColorKt.Color(4294616835L);
    lightPink6 = ColorKt.Color(4294759128L);
    ColorKt.Color(4278190080L);
    green9 = ColorKt.Color(4279210788L);
    ColorKt.Color(4278190080L);
    orange8 = ColorKt.Color(4294616835L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4286344628L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294769916L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4279210788L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4279210788L);
    ColorKt.Color(4289111718L);
    ColorKt.Color(4294616835L);
    ColorKt.Color(4278190080L);
    // ColorTriple.create takes an int and two longs. Its second and third arguments equal those
    // used for the green and red fields. It runs in sequence with the color calls during
    // initialization, and an exception from it fails initialization just as one from ColorKt.Color
    // would.
    ColorTriple.create(16777215, 4279210788L, 4293795130L);
    ColorKt.Color(4284900966L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4293795130L);
    white28 = ColorKt.Color(4294967295L);
    white29 = ColorKt.Color(4294967295L);
    white30 = ColorKt.Color(4294967295L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4293795130L);
    red16 = ColorKt.Color(4293795130L);
    white31 = ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    green10 = ColorKt.Color(4279210788L);
    purple4 = ColorKt.Color(4286344628L);
    orange9 = ColorKt.Color(4294616835L);
    charcoal1 = ColorKt.Color(4282203453L);
    white32 = ColorKt.Color(4294967295L);
    white33 = ColorKt.Color(4294967295L);
    white34 = ColorKt.Color(4294967295L);
    white35 = ColorKt.Color(4294967295L);
    ColorKt.Color(4283190348L);
    ColorKt.Color(4294759128L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4283190348L);
    ColorKt.Color(4294769916L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    green11 = ColorKt.Color(4279210788L);
    ColorKt.Color(4294769916L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294769916L);
    ColorKt.Color(4293388263L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4294485424L);
    ColorKt.Color(4287925448L);
    ColorKt.Color(4279210788L);
    ColorKt.Color(4293388263L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4284900966L);
    red17 = ColorKt.Color(4293795130L);
    white36 = ColorKt.Color(4294967295L);
    red18 = ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4294769916L);
    ColorKt.Color(4283190348L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4286344628L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294759128L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294915152L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294616835L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294759128L);
    ColorKt.Color(4279086118L);
    ColorKt.Color(4294967295L);
    mint3 = ColorKt.Color(4285850259L);
    offWhite5 = ColorKt.Color(4294769916L);
    ColorKt.Color(4279086118L);
    mint4 = ColorKt.Color(4285850259L);
    lightGrey13 = ColorKt.Color(4291611852L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294915152L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294485424L);
    ColorKt.Color(4294759128L);
    ColorKt.Color(4294915152L);
    ColorKt.Color(4294485424L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294485424L);
    ColorKt.Color(4294759128L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4293365135L);
    ColorKt.Color(4294915152L);
    pink = ColorKt.Color(4294218644L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4289111718L);
    ColorKt.Color(4279210788L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294769916L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4289057831L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294485424L);
    ColorKt.Color(4294967295L);
    red19 = ColorKt.Color(4293795130L);
    ColorKt.Color(4285543305L);
    black41 = ColorKt.Color(4278190080L);
    ColorKt.Color(4293388263L);
    black42 = ColorKt.Color(4278190080L);
    black43 = ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    black44 = ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    black45 = ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4292542174L);
    ColorKt.Color(4294961132L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4286344628L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4286344628L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4289057831L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4293388263L);
    ColorKt.Color(4290061192L);
    ColorKt.Color(4285543305L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294218644L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294485424L);
    ColorKt.Color(4294899961L);
    ColorKt.Color(4294967295L);
    charcoal2 = ColorKt.Color(4282203453L);
    white37 = ColorKt.Color(4294967295L);
    orange10 = ColorKt.Color(4294616835L);
    white38 = ColorKt.Color(4294967295L);
    charcoal3 = ColorKt.Color(4282203453L);
    white39 = ColorKt.Color(4294967295L);
    charcoal4 = ColorKt.Color(4282203453L);
    white40 = ColorKt.Color(4294967295L);
    charcoal5 = ColorKt.Color(4282203453L);
    white41 = ColorKt.Color(4294967295L);
    red20 = ColorKt.Color(4293795130L);
    white42 = ColorKt.Color(4294967295L);
    red21 = ColorKt.Color(4293795130L);
    white43 = ColorKt.Color(4294967295L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294759128L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4294485424L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294769916L);
    ColorKt.Color(4294769916L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4293388263L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    red22 = ColorKt.Color(4293795130L);
    lightPink7 = ColorKt.Color(4294759128L);
    black46 = ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    lightGrey14 = ColorKt.Color(4291611852L);
    white44 = ColorKt.Color(4294967295L);
    black47 = ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    black48 = ColorKt.Color(4278190080L);
    black49 = ColorKt.Color(4278190080L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4283190348L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    purple5 = ColorKt.Color(4286344628L);
    white45 = ColorKt.Color(4294967295L);
    black50 = ColorKt.Color(4278190080L);
    ColorKt.Color(4294616835L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4284900966L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294759128L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294759128L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4289057831L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4279210788L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4279210788L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294759128L);
    ColorKt.Color(4278190080L);
    black51 = ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4278190080L);
    // From here through the ColorQuintet calls, no statement assigns a field. Changing any
    // argument in this stretch leaves every field and getter value as it is.
    ColorKt.Color(4291624959L);
    ColorKt.Color(4278190080L);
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
    // ColorTriple.create again takes an int first, followed by two long arguments, and it runs at
    // this point in the initialization sequence.
    ColorTriple.create(1123216432, 4293322728L, 4294630806L);
    // ColorQuintet.create takes five int arguments. It runs at class initialization like the calls
    // around it, so any exception it raises prevents the class from becoming usable.
    ColorQuintet.create(1111408639, 1119513855, 1114630177, 1122424500, 1124024403);
    // This is an int literal again, so the int overload of ColorKt.Color is chosen here, as it is
    // for the next call.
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
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294498282L);
    ColorKt.Color(4294163676L);
    ColorKt.Color(4288934889L);
    ColorKt.Color(4284935131L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4282203453L);
    // Assignments resume here and run densely until black57. The fields from here to the end back
    // getters such as getAccountAccent(), getMenuBadge(), the cashout, search, stats and timeline
    // getters.
    red23 = ColorKt.Color(4293795130L);
    rose3 = ColorKt.Color(4294485424L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4293795130L);
    white46 = ColorKt.Color(4294967295L);
    ColorKt.Color(4294966506L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294958408L);
    ColorKt.Color(4294759128L);
    offWhite6 = ColorKt.Color(4294769916L);
    ColorKt.Color(4294769916L);
    red24 = ColorKt.Color(4293795130L);
    black52 = ColorKt.Color(4278190080L);
    offWhite7 = ColorKt.Color(4294769916L);
    offWhite8 = ColorKt.Color(4294769916L);
    lightGrey15 = ColorKt.Color(4291611852L);
    ColorKt.Color(4293388263L);
    midGrey1 = ColorKt.Color(4284900966L);
    grey2 = ColorKt.Color(4289111718L);
    red25 = ColorKt.Color(4293795130L);
    green12 = ColorKt.Color(4279210788L);
    black53 = ColorKt.Color(4278190080L);
    grey3 = ColorKt.Color(4289111718L);
    midGrey2 = ColorKt.Color(4284900966L);
    grey4 = ColorKt.Color(4289111718L);
    black54 = ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4284900966L);
    ColorKt.Color(4294769916L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294769916L);
    ColorKt.Color(4294769916L);
    red26 = ColorKt.Color(4293795130L);
    grey5 = ColorKt.Color(4289111718L);
    offWhite9 = ColorKt.Color(4294769916L);
    ColorKt.Color(4294769916L);
    offWhite10 = ColorKt.Color(4294769916L);
    black55 = ColorKt.Color(4278190080L);
    midGrey3 = ColorKt.Color(4284900966L);
    red27 = ColorKt.Color(4293795130L);
    grey6 = ColorKt.Color(4289111718L);
    red28 = ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    paleGrey2 = ColorKt.Color(4293388263L);
    white47 = ColorKt.Color(4294967295L);
    white48 = ColorKt.Color(4294967295L);
    red29 = ColorKt.Color(4293795130L);
    white49 = ColorKt.Color(4294967295L);
    black56 = ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    darkGrey3 = ColorKt.Color(4283190348L);
    red30 = ColorKt.Color(4293795130L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294759128L);
    red31 = ColorKt.Color(4293795130L);
    white50 = ColorKt.Color(4294967295L);
    // black57 is the last field this block assigns. Every call after it only constructs a value
    // and assigns nothing, so none of them can change a field or getter result.
    black57 = ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294769916L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4286344628L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4286344628L);
    ColorKt.Color(4291544545L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4283190348L);
    ColorKt.Color(4283190348L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4291611852L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278218490L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4278190080L);
    ColorKt.Color(4283190348L);
    ColorKt.Color(4279210788L);
    ColorKt.Color(4294759128L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294759128L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4293365135L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4293365135L);
    ColorKt.Color(4293795130L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4294967295L);
  }

  /**
   * Each getter overrides a ColorScheme method. Removing a field means changing ColorScheme and
   * every other implementation of it too. The getters are listed in no particular order relative
   * to the fields. Each one returns its own field as a long, unchanged. The static field and the
   * getter always give the same value, so ColorPalette.red25 and INSTANCE.getMenuBadge() can be used
   * interchangeably once the class is initialized.
   */
  @Override
  public final long getMenuBadge() {
    // red25 shares its argument with every redN field. This getter therefore equals
    // getContentPrimary(), getInputFocused(), getTabSelected() and the other red-backed getters.
    return red25;
  }

  /**
   * lightGrey14 has the same value as lightGrey1, so the dialog body color equals
   * getOnSurfacePrimary(). It differs from getDialogTitle(), which is white-backed, and
   * getDialogBackground(), which is black-backed.
   */
  @Override
  public final long getDialogBody() {
    return lightGrey14;
  }

  /**
   * black49 and black48 come from the same argument, so this equals getRadioBackground().
   */
  @Override
  public final long getRadioSelected() {
    return black49;
  }

  /**
   * lightGrey13 and the non-Dark counterpart's offWhite5 come from different arguments.
   * getSelectionWonBackgroundPressedDark() and getSelectionWonBackgroundPressed() therefore return
   * different values.
   */
  @Override
  public final long getSelectionWonBackgroundPressedDark() {
    return lightGrey13;
  }

  /**
   * white24 and white23 share an argument, so getFooterContent() returns the same value as
   * getFooterBackground().
   */
  @Override
  public final long getFooterContent() {
    return white24;
  }

  /**
   * red15 and red14 share an argument, so the selected-outcome border equals
   * getOutcomeSelectedBackground().
   */
  @Override
  public final long getOutcomeSelectedBorder() {
    return red15;
  }

  /**
   * charcoal4 equals charcoal2 and charcoal5, so this matches getAlertInfo() and getBannerInfo().
   * Its content counterpart, getToastInfoContent(), is white-backed.
   */
  @Override
  public final long getToastInfo() {
    return charcoal4;
  }

  @Override
  public final long getRadioBackground() {
    return black48;
  }

  /**
   * lightPink7 differs from red22, the field behind getInputFocused(), so the two focus getters
   * return different values.
   */
  @Override
  public final long getInputFocusedDark() {
    return lightPink7;
  }

  /**
   * red1 is set by an inline initializer, so it already holds its value when the static block
   * starts.
   */
  @Override
  public final long getContentPrimary() {
    return red1;
  }

  /**
   * purple3 differs from red9 behind getBoostContent(), so the two boost getters return different
   * values.
   */
  @Override
  public final long getBoostIndicator() {
    return purple3;
  }

  /**
   * white19 differs from black29 behind getSelectionWonContentDark(), so the plain and Dark
   * content getters return different values.
   */
  @Override
  public final long getSelectionWonContent() {
    return white19;
  }

  /**
   * red20 and red21 share an argument, so this equals getBannerSuccess(). The matching content
   * getters are white-backed.
   */
  @Override
  public final long getToastSuccess() {
    return red20;
  }

  /**
   * green7 and green6 share an argument, so the odds-up border equals getOutcomeOddsUp().
   */
  @Override
  public final long getOutcomeOddsUpBorder() {
    return green7;
  }

  /**
   * lightGrey6 differs from black24 behind getChipSelectedContent(), so chip content changes value
   * between the two getters.
   */
  @Override
  public final long getChipContent() {
    return lightGrey6;
  }

  @Override
  public final long getContentStrong() {
    return red2;
  }

  @Override
  public final long getBannerInfo() {
    return charcoal5;
  }

  /**
   * lightGrey10 equals every other lightGreyN, including lightGrey11 behind getOutcomeBorder(), so
   * the label and border of an outcome return the same value.
   */
  @Override
  public final long getOutcomeLabel() {
    return lightGrey10;
  }

  /**
   * black47 differs in argument from lightGrey8 behind getSheetHandle() and from red13 behind
   * getSheetAction(). The three sheet getters therefore return three different values.
   */
  @Override
  public final long getSheetBackground() {
    return black47;
  }

  @Override
  public final long getLegalText() {
    return black32;
  }

  /**
   * The stats getters are backed by three different arguments: red29 here, white49 for
   * getStatsValue() and black57 for getStatsContent().
   */
  @Override
  public final long getStatsLabel() {
    return red29;
  }

  /**
   * white21 and white2 share an argument, so getBrandContainer() equals getBrandPrimary().
   * getBrandDark() is black-backed.
   */
  @Override
  public final long getBrandContainer() {
    return white21;
  }

  @Override
  public final long getSkeletonBase() {
    return lightGrey4;
  }

  /**
   * lightPink6 equals lightPink5, so getJalvedorContent() returns the same value as
   * getJalvedorSuccessDark().
   */
  @Override
  public final long getJalvedorContent() {
    return lightPink6;
  }

  @Override
  public final long getLiveIndicator() {
    return green9;
  }

  @Override
  public final long getMenuIcon() {
    return midGrey1;
  }

  @Override
  public final long getJalvedorStakeText() {
    return white36;
  }

  @Override
  public final long getBrandPrimary() {
    return white2;
  }

  @Override
  public final long getInputFocused() {
    return red22;
  }

  @Override
  public final long getBorderDefault() {
    return lightGrey9;
  }

  /**
   * black34 differs from paleGrey1 behind getOutcomeBackgroundDark(), so the plain and Dark
   * outcome backgrounds differ.
   */
  @Override
  public final long getOutcomeBackground() {
    return black34;
  }

  @Override
  public final long getOutcomeOdds() {
    return grey1;
  }

  /**
   * green6 differs from black35 behind getOutcomeOddsUpContent(), so the indicator and its content
   * return different values.
   */
  @Override
  public final long getOutcomeOddsUp() {
    return green6;
  }

  /**
   * black41, black42 and black43 share an argument, so the thumb, track-on and track-off getters
   * of the switch all return the same value.
   */
  @Override
  public final long getSwitchThumb() {
    return black41;
  }

  @Override
  public final long getOnSurfaceAlternative() {
    return white4;
  }

  /**
   * lightGrey15 differs from offWhite7 and offWhite8, which back getKeyboardKeyContent() and
   * getKeyboardBackground(). Those two equal each other.
   */
  @Override
  public final long getKeyboardKeyBorder() {
    return lightGrey15;
  }

  @Override
  public final long getIconFixtureInfo() {
    return white15;
  }

  /**
   * white16 differs from black10 behind getOddsUpContentDark(), so the plain and Dark odds-up
   * content getters differ.
   */
  @Override
  public final long getOddsUpContent() {
    return white16;
  }

  /**
   * white38 differs from orange10 behind getToastError(), so the error toast and its content
   * return different values.
   */
  @Override
  public final long getToastErrorContent() {
    return white38;
  }

  /**
   * red28 differs from white25 behind getMarketHeaderBackground() and from grey6 behind
   * getMarketHeaderContent().
   */
  @Override
  public final long getMarketHeaderAccent() {
    return red28;
  }

  /**
   * black37 differs from green8 behind getOutcomeWin().
   */
  @Override
  public final long getOutcomeWinContent() {
    return black37;
  }

  @Override
  public final long getScoreboardBackground() {
    return offWhite10;
  }

  /**
   * green3 equals green4 behind getSelectionWonIndicatorDark(), so both variants of the won
   * indicator return the same value.
   */
  @Override
  public final long getSelectionWonIndicator() {
    return green3;
  }

  /**
   * orange2 equals orange1, so this Dark getter returns the same value as
   * getSelectionLostIndicator().
   */
  @Override
  public final long getSelectionLostIndicatorDark() {
    return orange2;
  }

  /**
   * red4 differs from lime2 behind getIconInvert2() and from black27 behind getIconInverse(). The
   * three invert-named getters therefore return three different values.
   */
  @Override
  public final long getIconInvert() {
    return red4;
  }

  /**
   * mint4 equals mint3, so this Dark variant equals getSelectionWonBackground().
   */
  @Override
  public final long getSelectionWonBackgroundDark() {
    return mint4;
  }

  @Override
  public final long getJalvedorBackground() {
    return white27;
  }

  /**
   * white5 equals white2, so getOnBrandPrimary() returns the same value as getBrandPrimary().
   */
  @Override
  public final long getOnBrandPrimary() {
    return white5;
  }

  /**
   * white47 and white48 share an argument, so the home and away stat bars get equal values from
   * getStatsBarHome() and getStatsBarAway().
   */
  @Override
  public final long getStatsBarHome() {
    return white47;
  }

  @Override
  public final long getSuspendedContent() {
    return pink;
  }

  /**
   * The three filter getters are backed by different arguments: white35 here, charcoal1 for
   * getFilterContent(), and white31 for getFilterBackground(). The last equals this one.
   */
  @Override
  public final long getFilterSelectedContent() {
    return white35;
  }

  @Override
  public final long getScrim() {
    return offWhite3;
  }

  @Override
  public final long getAlertContent() {
    return white34;
  }

  /**
   * white20 differs from black30 behind getSnackbarBackground() and from red12 behind
   * getSnackbarAction().
   */
  @Override
  public final long getSnackbarContent() {
    return white20;
  }

  /**
   * black25 and black26 share an argument, so getSuccessContainer() equals getErrorContainer().
   */
  @Override
  public final long getSuccessContainer() {
    return black25;
  }

  /**
   * white7 differs from black1 behind getOnSurfaceTile2(), so the two tile getters return
   * different values.
   */
  @Override
  public final long getOnSurfaceTile() {
    return white7;
  }

  /**
   * black46 differs from white44 behind getDialogTitle() and from lightGrey14 behind
   * getDialogBody().
   */
  @Override
  public final long getDialogBackground() {
    return black46;
  }

  /**
   * purple2 differs from red3 behind getOnSurfaceGeneralSwitch().
   */
  @Override
  public final long getGeneralSwitch() {
    return purple2;
  }

  @Override
  public final long getSelectionLostIndicator() {
    return orange1;
  }

  @Override
  public final long getFilterBackground() {
    return white31;
  }

  @Override
  public final long getSelectionWonContentDark() {
    return black29;
  }

  /**
   * red17 differs from lightPink5 behind getJalvedorSuccessDark(), so the two Jalvedor success
   * getters differ.
   */
  @Override
  public final long getJalvedorSuccess() {
    return red17;
  }

  @Override
  public final long getFixtureTime() {
    return lightGrey12;
  }

  /**
   * The rating getters use four different arguments: black50 here, white45 for
   * getRatingBackground(), purple5 for getRatingStar() and lime1 for getRatingBarBackground().
   */
  @Override
  public final long getRatingText() {
    return black50;
  }

  /**
   * offWhite2 differs from lightGrey2 behind getOddsUpBackgroundPressedDark(), so the pressed
   * odds-up background changes between the plain and Dark getters.
   */
  @Override
  public final long getOddsUpBackgroundPressed() {
    return offWhite2;
  }

  /**
   * lightGrey1 is set by an inline initializer, so it already holds its value before the static
   * block starts.
   */
  @Override
  public final long getOnSurfacePrimary() {
    return lightGrey1;
  }

  /**
   * green1 equals green2, so getOddsUpIndicator() and getOddsUpIndicatorDark() return the same
   * value.
   */
  @Override
  public final long getOddsUpIndicator() {
    return green1;
  }

  /**
   * white1 and white6 share an argument, so getSurfacePrimary() equals getSurfaceSecondary().
   */
  @Override
  public final long getSurfacePrimary() {
    return white1;
  }

  /**
   * red8 equals red7, so this returns the same value as getOddsDownIndicator().
   */
  @Override
  public final long getOddsDownIndicatorDark() {
    return red8;
  }

  @Override
  public final long getJalvedorSuccessDark() {
    return lightPink5;
  }

  @Override
  public final long getOddsUpContentDark() {
    return black10;
  }

  @Override
  public final long getTabIndicatorTrack() {
    return darkGrey2;
  }

  /**
   * getAlertBrand() (green10), getAlertError() (orange9) and getAlertInfo() (charcoal2) are each
   * backed by a different argument.
   */
  @Override
  public final long getAlertBrand() {
    return green10;
  }

  /**
   * white28 and white29 share an argument, so getFixtureLive() equals getFixtureLiveContent().
   */
  @Override
  public final long getFixtureLive() {
    return white28;
  }

  /**
   * purple4 differs from white33 behind getPromotionContent().
   */
  @Override
  public final long getPromotionBadge() {
    return purple4;
  }

  @Override
  public final long getPromotionContent() {
    return white33;
  }

  @Override
  public final long getFixtureStreaming() {
    return red16;
  }

  /**
   * charcoal3 equals charcoal5, so getBannerError() returns the same value as getBannerInfo().
   * getBannerSuccess() is red-backed and differs.
   */
  @Override
  public final long getBannerError() {
    return charcoal3;
  }

  @Override
  public final long getBannerErrorContent() {
    return white39;
  }

  /**
   * green11 differs from red19 behind getLoadingIndicator(), so the progress and loading getters
   * return different values.
   */
  @Override
  public final long getProgressIndicator() {
    return green11;
  }

  /**
   * black19 shares its argument with every blackN field. No yellowN field backs this getter, so it
   * returns the same value as getBodyText().
   */
  @Override
  public final long getHighlightYellow() {
    return black19;
  }

  /**
   * black5 and black13 share an argument, so getBadgeBackground() equals getBadgeContent().
   */
  @Override
  public final long getBadgeBackground() {
    return black5;
  }

  @Override
  public final long getHeaderContent() {
    return black6;
  }

  @Override
  public final long getStatsBarAway() {
    return white48;
  }

  @Override
  public final long getToastInfoContent() {
    return white40;
  }

  @Override
  public final long getSelectionWonIndicatorDark() {
    return green4;
  }

  /**
   * black20, black21 and black22 share one argument, so getJackpotBackground(), getJackpotGold()
   * and this getter return equal values.
   */
  @Override
  public final long getJackpotHighlight() {
    return black22;
  }

  /**
   * The cashout getters use four different arguments: grey5 here, red26 for getCashoutButton(),
   * red18 for getCashoutAvailable() and offWhite9 for getCashoutContent(). The button and
   * available getters equal each other.
   */
  @Override
  public final long getCashoutLabel() {
    return grey5;
  }

  @Override
  public final long getMenuSelected() {
    return red24;
  }

  /**
   * red30 and red31 share an argument, so getTimelineContent() equals getTimelineEvent().
   * getOnTimelineEvent() is white-backed.
   */
  @Override
  public final long getTimelineContent() {
    return red30;
  }

  @Override
  public final long getPlaceholderText() {
    return black16;
  }

  @Override
  public final long getOutcomeWin() {
    return green8;
  }

  @Override
  public final long getKeyboardKeyContent() {
    return offWhite7;
  }

  @Override
  public final long getJalvedorHeader() {
    return orange7;
  }

  /**
   * orange6 equals orange5, so the odds-down border matches getOutcomeOddsDown().
   */
  @Override
  public final long getOutcomeOddsDownBorder() {
    return orange6;
  }

  @Override
  public final long getChipSelectedContent() {
    return black24;
  }

  @Override
  public final long getLoadingIndicator() {
    return red19;
  }

  @Override
  public final long getBackgroundDefault() {
    return white9;
  }

  @Override
  public final long getOnSurfaceTile2() {
    return black1;
  }

  @Override
  public final long getSurfaceSecondary() {
    return white6;
  }

  /**
   * black54 differs from grey4 and grey3, which back getSearchText() and getSearchHint(). It also
   * differs from midGrey2 behind getSearchIcon().
   */
  @Override
  public final long getSearchBackground() {
    return black54;
  }

  @Override
  public final long getMarketHeaderContent() {
    return grey6;
  }

  @Override
  public final long getSelectionWonBackground() {
    return mint3;
  }

  @Override
  public final long getBannerSuccess() {
    return red21;
  }

  @Override
  public final long getScoreboardSecondary() {
    return midGrey3;
  }

  @Override
  public final long getMarketHeaderBackground() {
    return white25;
  }

  @Override
  public final long getTimelineBackground() {
    return black56;
  }

  @Override
  public final long getFixtureCardBackground() {
    return white26;
  }

  @Override
  public final long getStatsValue() {
    return white49;
  }

  /**
   * cream is the one field built from its argument, so this getter's value is not shared with any
   * other getter here.
   */
  @Override
  public final long getSelectionLostBackgroundPressed() {
    return cream;
  }

  @Override
  public final long getFilterContent() {
    return charcoal1;
  }

  @Override
  public final long getBackgroundToast() {
    return black9;
  }

  @Override
  public final long getNotificationDot() {
    return black12;
  }

  @Override
  public final long getTimelineEvent() {
    return red31;
  }

  @Override
  public final long getFixtureBackground() {
    return black39;
  }

  @Override
  public final long getJackpotBackground() {
    return black20;
  }

  /**
   * paleGrey1 equals paleGrey2, so this equals getStatsBackground().
   */
  @Override
  public final long getOutcomeBackgroundDark() {
    return paleGrey1;
  }

  @Override
  public final long getMenuOnline() {
    return green12;
  }

  @Override
  public final long getTooltipContent() {
    return black4;
  }

  /**
   * rose3 differs from red23 behind getAccountAccent(), so the two account accent getters differ.
   */
  @Override
  public final long getAccountAccentLight() {
    return rose3;
  }

  @Override
  public final long getButtonDisabledContent() {
    return offWhite4;
  }

  @Override
  public final long getSnackbarAction() {
    return red12;
  }

  @Override
  public final long getDialogTitle() {
    return white44;
  }

  @Override
  public final long getShadow() {
    return black14;
  }

  @Override
  public final long getFooterBackground() {
    return white23;
  }

  @Override
  public final long getSearchText() {
    return grey4;
  }

  /**
   * white11 differs from red11 behind getTabSelected(). getTabBackground() is red-backed too, so
   * it equals getTabSelected().
   */
  @Override
  public final long getTabUnselected() {
    return white11;
  }

  @Override
  public final long getCashoutAvailable() {
    return red18;
  }

  @Override
  public final long getTabBackground() {
    return red10;
  }

  /**
   * white17 differs from black11 behind getOddsDownContent(), so the plain and Dark odds-down
   * content getters differ.
   */
  @Override
  public final long getOddsDownContentDark() {
    return white17;
  }

  @Override
  public final long getMenuDivider() {
    return black52;
  }

  @Override
  public final long getIconOnBrand() {
    return white13;
  }

  @Override
  public final long getAlertError() {
    return orange9;
  }

  @Override
  public final long getSelectionWonBackgroundPressed() {
    return offWhite5;
  }

  @Override
  public final long getSnackbarBackground() {
    return black30;
  }

  @Override
  public final long getOddsUpBackground() {
    return mint1;
  }

  /**
   * offWhite1 differs from white8 behind getNavigationBarContent().
   */
  @Override
  public final long getNavigationBarBackground() {
    return offWhite1;
  }

  @Override
  public final long getIconSuccess() {
    return lime3;
  }

  @Override
  public final long getUserTag() {
    return purple1;
  }

  @Override
  public final long getChipOutline() {
    return black18;
  }

  @Override
  public final long getMenuContent() {
    return offWhite6;
  }

  @Override
  public final long getButtonGhostContent() {
    return lightGrey5;
  }

  @Override
  public final long getToastError() {
    return orange10;
  }

  @Override
  public final long getOverlayDark() {
    return black15;
  }

  @Override
  public final long getIconInvert2() {
    return lime2;
  }

  @Override
  public final long getOutcomeBorder() {
    return lightGrey11;
  }

  @Override
  public final long getErrorContainer() {
    return black26;
  }

  @Override
  public final long getInputBackground() {
    return black31;
  }

  /**
   * red5 differs from lightPink1 and lightPink2, which back getIconSecondary() and
   * getIconTertiary(). Those two equal each other. It also differs from black8 behind
   * getIconStrong().
   */
  @Override
  public final long getIconPrimary() {
    return red5;
  }

  @Override
  public final long getCashoutContent() {
    return offWhite9;
  }

  @Override
  public final long getOnSurfaceGeneralSwitch() {
    return red3;
  }

  /**
   * red14 differs from black36 behind getOutcomeSelectedContent(), but equals
   * getOutcomeSelectedBorder().
   */
  @Override
  public final long getOutcomeSelectedBackground() {
    return red14;
  }

  @Override
  public final long getSheetHandle() {
    return lightGrey8;
  }

  /**
   * black44 and black45 share an argument, so getCheckboxCheck() equals getCheckboxBorder().
   */
  @Override
  public final long getCheckboxCheck() {
    return black44;
  }

  @Override
  public final long getSelectionLostBackgroundDark() {
    return yellow2;
  }

  @Override
  public final long getButtonOutline() {
    return black51;
  }

  /**
   * lightGrey7 differs from cream behind getSelectionLostBackgroundPressed(), so the pressed lost
   * background differs between the plain and Dark getters.
   */
  @Override
  public final long getSelectionLostBackgroundPressedDark() {
    return lightGrey7;
  }

  @Override
  public final long getOddsDownIndicator() {
    return red7;
  }

  /**
   * green5 differs from black31, white22 and lightPink4, which back getInputBackground(),
   * getInputText() and getInputLabel().
   */
  @Override
  public final long getInputValid() {
    return green5;
  }

  @Override
  public final long getAlertInfo() {
    return charcoal2;
  }

  @Override
  public final long getBalancePositive() {
    return black33;
  }

  @Override
  public final long getOddsDownContent() {
    return black11;
  }

  /**
   * red6 differs from the primary button getters (white14 background, black7 content) and from
   * black23 behind getButtonTertiaryContent().
   */
  @Override
  public final long getButtonSecondaryContent() {
    return red6;
  }

  /**
   * orange8 differs from white12 behind getOnErrorPrimary().
   */
  @Override
  public final long getErrorPrimary() {
    return orange8;
  }

  @Override
  public final long getOnErrorPrimary() {
    return white12;
  }

  @Override
  public final long getBoostContent() {
    return red9;
  }

  @Override
  public final long getScoreboardContent() {
    return black55;
  }

  @Override
  public final long getRatingStar() {
    return purple5;
  }

  @Override
  public final long getTimelineLine() {
    return darkGrey3;
  }

  /**
   * orange3 and orange4 share an argument, so getOutcomeLocked() equals getOutcomeLockedIcon().
   */
  @Override
  public final long getOutcomeLocked() {
    return orange3;
  }

  @Override
  public final long getOutcomeSelectedContent() {
    return black36;
  }

  @Override
  public final long getBadgeContent() {
    return black13;
  }

  @Override
  public final long getSwitchTrackOn() {
    return black42;
  }

  @Override
  public final long getOddsUpBackgroundPressedDark() {
    return lightGrey2;
  }

  @Override
  public final long getOnTimelineEvent() {
    return white50;
  }

  @Override
  public final long getButtonPrimaryBackground() {
    return white14;
  }

  @Override
  public final long getToastSuccessContent() {
    return white42;
  }

  @Override
  public final long getButtonPrimaryContent() {
    return black7;
  }

  @Override
  public final long getSwitchTrackOff() {
    return black43;
  }

  @Override
  public final long getTooltipBackground() {
    return black3;
  }

  @Override
  public final long getOutcomeOddsUpContent() {
    return black35;
  }

  @Override
  public final long getIconStrong() {
    return black8;
  }

  @Override
  public final long getSelectionLostBackground() {
    return yellow1;
  }

  @Override
  public final long getJalvedorDivider() {
    return black40;
  }

  @Override
  public final long getInputLabel() {
    return lightPink4;
  }

  @Override
  public final long getCashoutButton() {
    return red26;
  }

  @Override
  public final long getAccountContent() {
    return white46;
  }

  @Override
  public final long getOddsUpIndicatorDark() {
    return green2;
  }

  /**
   * lightPink3 differs from lightGrey3 behind getOddsDownBackgroundPressed(), so the pressed
   * odds-down background differs between the plain and Dark getters.
   */
  @Override
  public final long getOddsDownBackgroundPressedDark() {
    return lightPink3;
  }

  @Override
  public final long getKeyboardBackground() {
    return offWhite8;
  }

  @Override
  public final long getSheetAction() {
    return red13;
  }

  @Override
  public final long getStatsBackground() {
    return paleGrey2;
  }

  @Override
  public final long getOnAlertInfo() {
    return white37;
  }

  @Override
  public final long getRatingBackground() {
    return white45;
  }

  @Override
  public final long getStatsContent() {
    return black57;
  }

  @Override
  public final long getInputText() {
    return white22;
  }

  @Override
  public final long getIconSecondary() {
    return lightPink1;
  }

  @Override
  public final long getSelectionLostContent() {
    return white18;
  }

  @Override
  public final long getTabSelected() {
    return red11;
  }

  @Override
  public final long getOutcomeOddsDown() {
    return orange5;
  }

  @Override
  public final long getOutcomeOddsDownContent() {
    return black38;
  }

  /**
   * red27 differs from black55 behind getScoreboardContent() and from offWhite10 behind
   * getScoreboardBackground().
   */
  @Override
  public final long getScoreboardHighlight() {
    return red27;
  }

  @Override
  public final long getAccountAccent() {
    return red23;
  }

  @Override
  public final long getBannerSuccessContent() {
    return white43;
  }

  @Override
  public final long getOutcomeLockedIcon() {
    return orange4;
  }

  @Override
  public final long getBrandDark() {
    return black17;
  }

  @Override
  public final long getSearchHint() {
    return grey3;
  }

  /**
   * white10 has the same value as every other whiteN field, so the stake selector background
   * equals getSurfacePrimary().
   */
  @Override
  public final long getBackgroundStakeSelector() {
    return white10;
  }

  @Override
  public final long getSearchIcon() {
    return midGrey2;
  }

  @Override
  public final long getIconInverse() {
    return black27;
  }

  @Override
  public final long getMenuBackground() {
    return black53;
  }

  @Override
  public final long getOnAlertError() {
    return white32;
  }

  /**
   * black2 has the same value as black1, so getBodyText() returns the same value as
   * getOnSurfaceTile2().
   */
  @Override
  public final long getBodyText() {
    return black2;
  }

  @Override
  public final long getFixtureLiveContent() {
    return white29;
  }

  @Override
  public final long getOddsUpBackgroundDark() {
    return mint2;
  }

  @Override
  public final long getIconTertiary() {
    return lightPink2;
  }

  @Override
  public final long getBannerInfoContent() {
    return white41;
  }

  /**
   * lime1 equals lime2 and lime3, so this matches getIconInvert2() and getIconSuccess().
   */
  @Override
  public final long getRatingBarBackground() {
    return lime1;
  }

  @Override
  public final long getMenuSecondary() {
    return grey2;
  }

  @Override
  public final long getOddsDownBackground() {
    return rose1;
  }

  @Override
  public final long getButtonTertiaryContent() {
    return black23;
  }

  /**
   * darkGrey1 differs from black52 behind getMenuDivider(), so the two divider-named getters
   * return different values.
   */
  @Override
  public final long getDividerLight() {
    return darkGrey1;
  }

  @Override
  public final long getOddsDownBackgroundDark() {
    return rose2;
  }

  @Override
  public final long getJackpotGold() {
    return black21;
  }

  @Override
  public final long getNavigationBarContent() {
    return white8;
  }

  @Override
  public final long getCheckboxBorder() {
    return black45;
  }

  /**
   * black28 differs from white18 behind getSelectionLostContent(), so the plain and Dark lost
   * content getters differ.
   */
  @Override
  public final long getSelectionLostContentDark() {
    return black28;
  }

  @Override
  public final long getOddsDownBackgroundPressed() {
    return lightGrey3;
  }

  @Override
  public final long getFixtureScoreBackground() {
    return white30;
  }

  /**
   * white3 is one of the four inline-initialized whites, so its value exists before the static
   * block runs. It equals getSurfacePrimary().
   */
  @Override
  public final long getOnSurfaceHighlight() {
    return white3;
  }
}
