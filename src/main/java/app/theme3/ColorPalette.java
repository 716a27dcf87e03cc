package app.theme3;

import androidx.compose.ui.graphics.ColorKt;

import colors.ColorTriple;

import org.jetbrains.annotations.NotNull;

import palette.ColorQuintet;

/**
 * Singleton ColorScheme whose colors all live in static final fields. Every getter returns one of
 * those fields, so the values are fixed once class initialization ends, and any instance returns
 * the same values. After initialization, the JVM's class-init locking makes every field visible to
 * every thread, so the getters need no synchronization.
 */
public final class ColorPalette implements ColorScheme {

  /**
   * Java runs static initializers in textual order, so INSTANCE is built before any color field
   * below gets its value. Code that runs during this construction and calls a getter would read 0,
   * not a color. Keep this line first only while construction touches no color.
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
   * red1 and red2 get the same argument but are separate fields with separate getters. Changing
   * one argument changes only that getter, and the same holds for every group of fields below that
   * share an argument.
   */
  public static final long red1 = ColorKt.Color(4293795130L);
  public static final long red2 = ColorKt.Color(4293795130L);
  public static final long white2 = ColorKt.Color(4294967295L);
  public static final long white3 = ColorKt.Color(4294967295L);
  public static final long white4 = ColorKt.Color(4294967295L);
  public static final long lightGrey1 = ColorKt.Color(4291611852L);
  /**
   * From here on the fields are blank finals assigned in the static block. javac rejects the class
   * if one is assigned twice or left unassigned. Deleting or duplicating an assignment line
   * therefore fails to compile rather than leaving a field at 0.
   */
  public static final long white5;
  public static final long lime1;
  public static final long black1;
  public static final long white6;
  public static final long red3;
  public static final long red4;
  public static final long white7;
  public static final long lime2;
  public static final long black2;
  public static final long black3;
  public static final long black4;
  public static final long black5;
  public static final long white8;
  public static final long offWhite1;
  public static final long white9;
  public static final long white10;
  public static final long black6;
  public static final long white11;
  public static final long white12;
  public static final long black7;
  public static final long purple1;
  public static final long red5;
  public static final long white13;
  public static final long lightPink1;
  public static final long lightPink2;
  public static final long lime3;
  public static final long black8;
  public static final long white14;
  public static final long purple2;
  public static final long white15;
  public static final long red6;
  public static final long black9;
  public static final long green1;
  public static final long white16;
  public static final long mint1;
  public static final long offWhite2;
  public static final long green2;
  public static final long black10;
  public static final long mint2;
  public static final long lightGrey2;
  public static final long black11;
  public static final long red7;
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
  public static final long orange1;
  public static final long white18;
  public static final long white19;
  public static final long black27;
  public static final long darkGrey1;
  public static final long yellow1;
  public static final long red10;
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
  public static final long paleGrey1;
  public static final long black35;
  public static final long black36;
  public static final long lightGrey11;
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
    ColorKt.Color(4294967295L);
    // This is the first blank final assigned. Moving an assignment within the block changes only
    // when ColorKt.Color is called for it, not which field gets which argument.
    white5 = ColorKt.Color(4294967295L);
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
    ColorTriple.create(1123216432, 4293322728L, 4294630806L);
    ColorQuintet.create(1111408639, 1119513855, 1114630177, 1122424500, 1124024403);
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
   * getter always give the same value, so ColorPalette.red25 and INSTANCE.red25() can be used
   * interchangeably once the class is initialized.
   */
  @Override
  public final long red25() {
    return red25;
  }

  @Override
  public final long lightGrey14() {
    return lightGrey14;
  }

  @Override
  public final long black49() {
    return black49;
  }

  @Override
  public final long lightGrey13() {
    return lightGrey13;
  }

  @Override
  public final long white24() {
    return white24;
  }

  @Override
  public final long red15() {
    return red15;
  }

  @Override
  public final long charcoal4() {
    return charcoal4;
  }

  @Override
  public final long black48() {
    return black48;
  }

  @Override
  public final long lightPink7() {
    return lightPink7;
  }

  @Override
  public final long red1() {
    return red1;
  }

  @Override
  public final long purple3() {
    return purple3;
  }

  @Override
  public final long white19() {
    return white19;
  }

  @Override
  public final long red20() {
    return red20;
  }

  @Override
  public final long green7() {
    return green7;
  }

  @Override
  public final long lightGrey6() {
    return lightGrey6;
  }

  @Override
  public final long red2() {
    return red2;
  }

  @Override
  public final long charcoal5() {
    return charcoal5;
  }

  @Override
  public final long lightGrey10() {
    return lightGrey10;
  }

  @Override
  public final long black47() {
    return black47;
  }

  @Override
  public final long black32() {
    return black32;
  }

  @Override
  public final long red29() {
    return red29;
  }

  @Override
  public final long white21() {
    return white21;
  }

  @Override
  public final long lightGrey4() {
    return lightGrey4;
  }

  @Override
  public final long lightPink6() {
    return lightPink6;
  }

  @Override
  public final long green9() {
    return green9;
  }

  @Override
  public final long midGrey1() {
    return midGrey1;
  }

  @Override
  public final long white36() {
    return white36;
  }

  @Override
  public final long white2() {
    return white2;
  }

  @Override
  public final long red22() {
    return red22;
  }

  @Override
  public final long lightGrey9() {
    return lightGrey9;
  }

  @Override
  public final long black34() {
    return black34;
  }

  @Override
  public final long grey1() {
    return grey1;
  }

  @Override
  public final long green6() {
    return green6;
  }

  @Override
  public final long black41() {
    return black41;
  }

  @Override
  public final long white4() {
    return white4;
  }

  @Override
  public final long lightGrey15() {
    return lightGrey15;
  }

  @Override
  public final long white15() {
    return white15;
  }

  @Override
  public final long white16() {
    return white16;
  }

  @Override
  public final long white38() {
    return white38;
  }

  @Override
  public final long red28() {
    return red28;
  }

  @Override
  public final long black37() {
    return black37;
  }

  @Override
  public final long offWhite10() {
    return offWhite10;
  }

  @Override
  public final long green3() {
    return green3;
  }

  @Override
  public final long orange2() {
    return orange2;
  }

  @Override
  public final long red4() {
    return red4;
  }

  @Override
  public final long mint4() {
    return mint4;
  }

  @Override
  public final long white27() {
    return white27;
  }

  @Override
  public final long white5() {
    return white5;
  }

  @Override
  public final long white47() {
    return white47;
  }

  @Override
  public final long pink() {
    return pink;
  }

  @Override
  public final long white35() {
    return white35;
  }

  @Override
  public final long offWhite3() {
    return offWhite3;
  }

  @Override
  public final long white34() {
    return white34;
  }

  @Override
  public final long white20() {
    return white20;
  }

  @Override
  public final long black25() {
    return black25;
  }

  @Override
  public final long white7() {
    return white7;
  }

  @Override
  public final long black46() {
    return black46;
  }

  @Override
  public final long purple2() {
    return purple2;
  }

  @Override
  public final long orange1() {
    return orange1;
  }

  @Override
  public final long white31() {
    return white31;
  }

  @Override
  public final long black29() {
    return black29;
  }

  @Override
  public final long red17() {
    return red17;
  }

  @Override
  public final long lightGrey12() {
    return lightGrey12;
  }

  @Override
  public final long black50() {
    return black50;
  }

  @Override
  public final long offWhite2() {
    return offWhite2;
  }

  @Override
  public final long lightGrey1() {
    return lightGrey1;
  }

  @Override
  public final long green1() {
    return green1;
  }

  @Override
  public final long white1() {
    return white1;
  }

  @Override
  public final long red8() {
    return red8;
  }

  @Override
  public final long lightPink5() {
    return lightPink5;
  }

  @Override
  public final long black10() {
    return black10;
  }

  @Override
  public final long darkGrey2() {
    return darkGrey2;
  }

  @Override
  public final long green10() {
    return green10;
  }

  @Override
  public final long white28() {
    return white28;
  }

  @Override
  public final long purple4() {
    return purple4;
  }

  @Override
  public final long white33() {
    return white33;
  }

  @Override
  public final long red16() {
    return red16;
  }

  @Override
  public final long charcoal3() {
    return charcoal3;
  }

  @Override
  public final long white39() {
    return white39;
  }

  @Override
  public final long green11() {
    return green11;
  }

  @Override
  public final long black19() {
    return black19;
  }

  @Override
  public final long black5() {
    return black5;
  }

  @Override
  public final long black6() {
    return black6;
  }

  @Override
  public final long white48() {
    return white48;
  }

  @Override
  public final long white40() {
    return white40;
  }

  @Override
  public final long green4() {
    return green4;
  }

  @Override
  public final long black22() {
    return black22;
  }

  @Override
  public final long grey5() {
    return grey5;
  }

  @Override
  public final long red24() {
    return red24;
  }

  @Override
  public final long red30() {
    return red30;
  }

  @Override
  public final long black16() {
    return black16;
  }

  @Override
  public final long green8() {
    return green8;
  }

  @Override
  public final long offWhite7() {
    return offWhite7;
  }

  @Override
  public final long orange7() {
    return orange7;
  }

  @Override
  public final long orange6() {
    return orange6;
  }

  @Override
  public final long black24() {
    return black24;
  }

  @Override
  public final long red19() {
    return red19;
  }

  @Override
  public final long white9() {
    return white9;
  }

  @Override
  public final long black1() {
    return black1;
  }

  @Override
  public final long white6() {
    return white6;
  }

  @Override
  public final long black54() {
    return black54;
  }

  @Override
  public final long grey6() {
    return grey6;
  }

  @Override
  public final long mint3() {
    return mint3;
  }

  @Override
  public final long red21() {
    return red21;
  }

  @Override
  public final long midGrey3() {
    return midGrey3;
  }

  @Override
  public final long white25() {
    return white25;
  }

  @Override
  public final long black56() {
    return black56;
  }

  @Override
  public final long white26() {
    return white26;
  }

  @Override
  public final long white49() {
    return white49;
  }

  @Override
  public final long cream() {
    return cream;
  }

  @Override
  public final long charcoal1() {
    return charcoal1;
  }

  @Override
  public final long black9() {
    return black9;
  }

  @Override
  public final long black12() {
    return black12;
  }

  @Override
  public final long red31() {
    return red31;
  }

  @Override
  public final long black39() {
    return black39;
  }

  @Override
  public final long black20() {
    return black20;
  }

  @Override
  public final long paleGrey1() {
    return paleGrey1;
  }

  @Override
  public final long green12() {
    return green12;
  }

  @Override
  public final long black4() {
    return black4;
  }

  @Override
  public final long rose3() {
    return rose3;
  }

  @Override
  public final long offWhite4() {
    return offWhite4;
  }

  @Override
  public final long red12() {
    return red12;
  }

  @Override
  public final long white44() {
    return white44;
  }

  @Override
  public final long black14() {
    return black14;
  }

  @Override
  public final long white23() {
    return white23;
  }

  @Override
  public final long grey4() {
    return grey4;
  }

  @Override
  public final long white11() {
    return white11;
  }

  @Override
  public final long red18() {
    return red18;
  }

  @Override
  public final long red10() {
    return red10;
  }

  @Override
  public final long white17() {
    return white17;
  }

  @Override
  public final long black52() {
    return black52;
  }

  @Override
  public final long white13() {
    return white13;
  }

  @Override
  public final long orange9() {
    return orange9;
  }

  @Override
  public final long offWhite5() {
    return offWhite5;
  }

  @Override
  public final long black30() {
    return black30;
  }

  @Override
  public final long mint1() {
    return mint1;
  }

  @Override
  public final long offWhite1() {
    return offWhite1;
  }

  @Override
  public final long lime3() {
    return lime3;
  }

  @Override
  public final long purple1() {
    return purple1;
  }

  @Override
  public final long black18() {
    return black18;
  }

  @Override
  public final long offWhite6() {
    return offWhite6;
  }

  @Override
  public final long lightGrey5() {
    return lightGrey5;
  }

  @Override
  public final long orange10() {
    return orange10;
  }

  @Override
  public final long black15() {
    return black15;
  }

  @Override
  public final long lime2() {
    return lime2;
  }

  @Override
  public final long lightGrey11() {
    return lightGrey11;
  }

  @Override
  public final long black26() {
    return black26;
  }

  @Override
  public final long black31() {
    return black31;
  }

  @Override
  public final long red5() {
    return red5;
  }

  @Override
  public final long offWhite9() {
    return offWhite9;
  }

  @Override
  public final long red3() {
    return red3;
  }

  @Override
  public final long red14() {
    return red14;
  }

  @Override
  public final long lightGrey8() {
    return lightGrey8;
  }

  @Override
  public final long black44() {
    return black44;
  }

  @Override
  public final long yellow2() {
    return yellow2;
  }

  @Override
  public final long black51() {
    return black51;
  }

  @Override
  public final long lightGrey7() {
    return lightGrey7;
  }

  @Override
  public final long red7() {
    return red7;
  }

  @Override
  public final long green5() {
    return green5;
  }

  @Override
  public final long charcoal2() {
    return charcoal2;
  }

  @Override
  public final long black33() {
    return black33;
  }

  @Override
  public final long black11() {
    return black11;
  }

  @Override
  public final long red6() {
    return red6;
  }

  @Override
  public final long orange8() {
    return orange8;
  }

  @Override
  public final long white12() {
    return white12;
  }

  @Override
  public final long red9() {
    return red9;
  }

  @Override
  public final long black55() {
    return black55;
  }

  @Override
  public final long purple5() {
    return purple5;
  }

  @Override
  public final long darkGrey3() {
    return darkGrey3;
  }

  @Override
  public final long orange3() {
    return orange3;
  }

  @Override
  public final long black36() {
    return black36;
  }

  @Override
  public final long black13() {
    return black13;
  }

  @Override
  public final long black42() {
    return black42;
  }

  @Override
  public final long lightGrey2() {
    return lightGrey2;
  }

  @Override
  public final long white50() {
    return white50;
  }

  @Override
  public final long white14() {
    return white14;
  }

  @Override
  public final long white42() {
    return white42;
  }

  @Override
  public final long black7() {
    return black7;
  }

  @Override
  public final long black43() {
    return black43;
  }

  @Override
  public final long black3() {
    return black3;
  }

  @Override
  public final long black35() {
    return black35;
  }

  @Override
  public final long black8() {
    return black8;
  }

  @Override
  public final long yellow1() {
    return yellow1;
  }

  @Override
  public final long black40() {
    return black40;
  }

  @Override
  public final long lightPink4() {
    return lightPink4;
  }

  @Override
  public final long red26() {
    return red26;
  }

  @Override
  public final long white46() {
    return white46;
  }

  @Override
  public final long green2() {
    return green2;
  }

  @Override
  public final long lightPink3() {
    return lightPink3;
  }

  @Override
  public final long offWhite8() {
    return offWhite8;
  }

  @Override
  public final long red13() {
    return red13;
  }

  @Override
  public final long paleGrey2() {
    return paleGrey2;
  }

  @Override
  public final long white37() {
    return white37;
  }

  @Override
  public final long white45() {
    return white45;
  }

  @Override
  public final long black57() {
    return black57;
  }

  @Override
  public final long white22() {
    return white22;
  }

  @Override
  public final long lightPink1() {
    return lightPink1;
  }

  @Override
  public final long white18() {
    return white18;
  }

  @Override
  public final long red11() {
    return red11;
  }

  @Override
  public final long orange5() {
    return orange5;
  }

  @Override
  public final long black38() {
    return black38;
  }

  @Override
  public final long red27() {
    return red27;
  }

  @Override
  public final long red23() {
    return red23;
  }

  @Override
  public final long white43() {
    return white43;
  }

  @Override
  public final long orange4() {
    return orange4;
  }

  @Override
  public final long black17() {
    return black17;
  }

  @Override
  public final long grey3() {
    return grey3;
  }

  @Override
  public final long white10() {
    return white10;
  }

  @Override
  public final long midGrey2() {
    return midGrey2;
  }

  @Override
  public final long black27() {
    return black27;
  }

  @Override
  public final long black53() {
    return black53;
  }

  @Override
  public final long white32() {
    return white32;
  }

  @Override
  public final long black2() {
    return black2;
  }

  @Override
  public final long white29() {
    return white29;
  }

  @Override
  public final long mint2() {
    return mint2;
  }

  @Override
  public final long lightPink2() {
    return lightPink2;
  }

  @Override
  public final long white41() {
    return white41;
  }

  @Override
  public final long lime1() {
    return lime1;
  }

  @Override
  public final long grey2() {
    return grey2;
  }

  @Override
  public final long rose1() {
    return rose1;
  }

  @Override
  public final long black23() {
    return black23;
  }

  @Override
  public final long darkGrey1() {
    return darkGrey1;
  }

  @Override
  public final long rose2() {
    return rose2;
  }

  @Override
  public final long black21() {
    return black21;
  }

  @Override
  public final long white8() {
    return white8;
  }

  @Override
  public final long black45() {
    return black45;
  }

  @Override
  public final long black28() {
    return black28;
  }

  @Override
  public final long lightGrey3() {
    return lightGrey3;
  }

  @Override
  public final long white30() {
    return white30;
  }

  @Override
  public final long white3() {
    return white3;
  }
}
