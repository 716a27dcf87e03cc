/*
 * Holds one fixed palette of Jetpack Compose colors and serves it through the ColorScheme
 * interface. Each color is computed once, while the JVM initializes the class: six fields get
 * their color in their declarations, and the static block assigns the rest in its own order. Each
 * overriding getter returns one of those static fields, so code that holds INSTANCE as a
 * ColorScheme reads the palette without knowing any field name. Nothing can be reassigned after
 * initialization. Many getters return equal values because their fields are built from the same
 * literal, yet each field is a separate constant that can be edited on its own.
 */
package app.theme3;

import colors.ColorTriple;

import palette.ColorQuintet;

import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

/**
 * Final, so no subclass can override a getter to change a single color; a different palette has to
 * be another ColorScheme implementation. The class declares no constructor, so Java supplies a
 * public no-argument one that runs no code. An instance carries no state of its own, and any
 * instance reads the same static fields.
 */
public final class ColorPalette3 implements ColorScheme {

    /**
     * Created first, before any color field is set, because static initializers run in textual
     * order. Nothing breaks, because the implicit constructor reads no field. A getter called on
     * this object while the class is still initializing would return 0L for any field whose
     * assignment has not yet run. The annotation tells Kotlin callers and static analysis tools
     * that the reference is non-null.
     */
    @NotNull
    public static final ColorPalette3 INSTANCE = new ColorPalette3();
    /**
     * Fields with an initializer in their declaration are set before the static block starts.
     * ColorKt.Color is Compose's Color(Long) factory: it reads the low 32 bits of its argument as
     * an ARGB value and returns Compose's packed representation, with those bits moved into the
     * upper half of the long. The stored long therefore differs from the literal it was built
     * from, so compare fields with each other, not with the number in the source.
     */
    public static final long colorQ2 = ColorKt.Color(4294967295L);
    /**
     * Returned by getContentPrimary. Its value comes from a method call, so the field is not a
     * compile-time constant. Other classes read it at run time instead of copying the value into
     * their own bytecode, so editing a literal here takes effect without recompiling them.
     * colorD2, which backs getContentStrong, is built from the same literal, so the two getters
     * currently return equal values.
     */
    public static final long colorC0 = ColorKt.Color(4279176972L);
    /**
     * Returned by getBrandPrimary. colorI1, two lines below, is built from the same literal, so
     * getOnSurfaceAlternative returns the same value. So do static-block fields such as shadeO0
     * (getButtonPrimaryBackground), shadeG2 (getIconSuccess) and colorT2 (getProgressIndicator).
     * Each is its own constant, so changing this literal leaves those getters as they are.
     */
    public static final long colorG2 = ColorKt.Color(4294962432L);
    /**
     * Returned by getOnSurfaceHighlight. It is built from the same literal as colorQ2, so it
     * currently equals getSurfacePrimary, and both match getBackgroundDefault and
     * getSurfaceSecondary, whose fields colorY0 and colorY2 are assigned from that literal in the
     * static block.
     */
    public static final long shadeZ2 = ColorKt.Color(4294967295L);
    public static final long colorI1 = ColorKt.Color(4294962432L);
    /**
     * Returned by getOnSurfacePrimary. The same literal recurs in the static block for colorF1,
     * shadeH1, shadeJ2, colorH0, colorE0, shadeI0, colorC, colorA0 and colorI2. Those back getters
     * such as getSkeletonBase, getBorderDefault, getOutcomeBorder and getDialogBody, so all of
     * them currently return this value.
     */
    public static final long colorQ0 = ColorKt.Color(4292335318L);
    /**
     * From here on the fields are blank finals. Java requires the static block to assign each of
     * them exactly once on every path. Dropping an assignment, adding a second one, or reading one
     * by simple name before it is assigned is a compile error, so moving a line within the block
     * is checked by the compiler.
     */
    public static final long colorD2;
    public static final long shadeW2;
    /**
     * Backs getOnSurfaceTile2. colorN2 backs getOnSurfaceTile and is assigned from a different
     * literal, so the two tile getters currently differ. colorN2's literal is assigned to no other
     * field.
     */
    public static final long colorY1;
    public static final long colorL2;
    public static final long colorY2;
    /**
     * Backs getOnSurfaceGeneralSwitch. colorO0, which backs getGeneralSwitch, is built from a
     * different literal, so the switch and the content drawn on it are separate colors that must
     * be edited separately.
     */
    public static final long shadeJ0;
    public static final long colorN2;
    public static final long colorL;
    public static final long shadeI;
    public static final long shadeV2;
    public static final long shadeP;
    /**
     * Backs getTooltipContent. Its background counterpart shadeP, behind getTooltipBackground,
     * comes from another literal. Changing one of the pair does not move the other, so contrast
     * between tooltip text and background depends on both lines.
     */
    public static final long shadeC3;
    /**
     * Backs getBadgeBackground. Its literal is assigned to no other field, so editing that
     * assignment changes only this getter. Its content counterpart, shadeN1 behind
     * getBadgeContent, shares the literal of colorC0.
     */
    public static final long colorU0;
    public static final long shadeY1;
    /**
     * Backs getNavigationBarBackground, while shadeY1 backs getNavigationBarContent with a
     * different literal. The same literal as this field is assigned to colorM2 (getScrim), shadeH3
     * (getOverlayDark), shadeE (getFooterBackground), shadeA0 (getMarketHeaderBackground), colorK0
     * (getScoreboardBackground) and shadeR (getKeyboardBackground), among others.
     */
    public static final long shadeG1;
    public static final long colorY0;
    public static final long shadeU2;
    public static final long colorU1;
    public static final long shadeE1;
    public static final long shadeM;
    public static final long shadeO2;
    public static final long shadeG3;
    public static final long shadeI3;
    public static final long shadeF1;
    public static final long shadeS1;
    public static final long shadeW0;
    public static final long shadeG2;
    public static final long shadeP1;
    public static final long shadeO0;
    public static final long colorO0;
    public static final long colorJ;
    public static final long shadeL2;
    public static final long shadeB1;
    public static final long colorQ1;
    public static final long colorJ0;
    public static final long shadeG0;
    public static final long colorQ;
    public static final long shadeQ2;
    public static final long colorR1;
    public static final long shadeW;
    public static final long shadeN3;
    public static final long shadeL1;
    public static final long shadeK2;
    public static final long shadeX0;
    public static final long colorR;
    public static final long shadeZ0;
    public static final long shadeY;
    public static final long shadeF;
    public static final long shadeQ3;
    public static final long shadeB2;
    public static final long shadeD3;
    public static final long shadeN1;
    public static final long colorF1;
    public static final long colorM2;
    public static final long shadeH3;
    public static final long colorW1;
    public static final long shadeU0;
    public static final long shadeH1;
    public static final long shadeH;
    public static final long colorU;
    public static final long shadeC0;
    public static final long colorD1;
    public static final long shadeY0;
    public static final long colorV1;
    public static final long shadeD0;
    public static final long shadeX1;
    public static final long colorX2;
    public static final long colorN1;
    public static final long shadeI1;
    public static final long colorK1;
    public static final long colorC1;
    public static final long colorO1;
    public static final long shadeM0;
    public static final long colorC2;
    public static final long shadeS2;
    public static final long shadeV;
    public static final long shadeX2;
    public static final long shadeE3;
    public static final long shadeP2;
    public static final long colorK2;
    public static final long shadeB;
    public static final long colorV0;
    public static final long shadeZ;
    public static final long shadeS3;
    public static final long colorP;
    public static final long shadeK;
    public static final long shadeK1;
    public static final long shadeG;
    public static final long colorN0;
    public static final long shadeD1;
    public static final long colorF0;
    public static final long shadeQ;
    public static final long shadeI2;
    public static final long shadeK3;
    public static final long shadeS0;
    public static final long shadeJ2;
    public static final long shadeR0;
    public static final long shadeE;
    /**
     * Backs getFooterContent. Its background counterpart shadeE, behind getFooterBackground, comes
     * from another literal, so the footer pair is edited in two separate assignments.
     */
    public static final long colorB;
    public static final long colorR2;
    public static final long colorE2;
    public static final long shadeL0;
    public static final long colorH0;
    public static final long shadeA0;
    public static final long colorE0;
    public static final long colorH1;
    public static final long shadeN0;
    public static final long shadeP0;
    /**
     * Backs getOutcomeLocked. shadeU, behind getOutcomeLockedIcon, is assigned from the same
     * literal. The locked outcome and its icon therefore currently return equal values, and giving
     * them distinct colors needs a change to one of the two assignments.
     */
    public static final long shadeN;
    public static final long shadeC1;
    public static final long shadeI0;
    public static final long colorH2;
    public static final long colorI;
    public static final long shadeU;
    public static final long shadeT;
    public static final long colorD0;
    public static final long colorX1;
    public static final long colorW2;
    public static final long colorK;
    public static final long shadeT0;
    public static final long shadeJ1;
    public static final long colorB0;
    public static final long shadeC;
    public static final long shadeA2;
    public static final long colorR0;
    public static final long colorP1;
    public static final long colorL1;
    public static final long shadeP3;
    public static final long colorX0;
    public static final long colorF2;
    public static final long colorG;
    public static final long shadeL3;
    public static final long colorS0;
    public static final long shadeV3;
    public static final long shadeZ1;
    /**
     * Backs getFixtureStreaming. It is assigned from the same literal as colorS0 (getFixtureLive)
     * and shadeV3 (getFixtureLiveContent). All three getters currently return equal values,
     * including the live background and the content meant for it.
     */
    public static final long colorT;
    public static final long colorO2;
    public static final long shadeB0;
    public static final long shadeF2;
    public static final long colorS;
    public static final long colorS1;
    public static final long shadeV1;
    public static final long colorN;
    public static final long colorM1;
    public static final long colorS2;
    public static final long colorT2;
    public static final long colorP0;
    public static final long colorG1;
    public static final long shadeE2;
    public static final long colorZ1;
    public static final long shadeF3;
    public static final long colorL0;
    public static final long colorA2;
    public static final long colorM0;
    public static final long colorY;
    public static final long colorI0;
    public static final long shadeO3;
    public static final long shadeN2;
    public static final long shadeJ3;
    public static final long shadeY2;
    public static final long shadeL;
    public static final long shadeR2;
    public static final long shadeH2;
    public static final long colorJ1;
    public static final long colorT0;
    public static final long colorT1;
    public static final long colorB1;
    public static final long colorV;
    public static final long colorE;
    public static final long shadeW1;
    public static final long colorD;
    public static final long shadeO1;
    public static final long colorZ2;
    public static final long shadeT3;
    public static final long colorH;
    public static final long colorC;
    public static final long colorO;
    public static final long colorA0;
    public static final long shadeD2;
    public static final long colorE1;
    public static final long colorB2;
    public static final long colorA1;
    public static final long shadeM2;
    public static final long shadeR3;
    public static final long colorP2;
    public static final long shadeK0;
    public static final long shadeT2;
    public static final long shadeD;
    public static final long shadeH0;
    /**
     * Backs getMenuSelected. colorA, which backs getMenuBadge, comes from the same literal, so a
     * selected menu entry and a menu badge currently share one value.
     */
    public static final long colorW;
    public static final long shadeF0;
    public static final long colorX;
    public static final long shadeR;
    public static final long colorI2;
    public static final long colorG0;
    public static final long shadeX;
    public static final long colorA;
    public static final long shadeC2;
    public static final long shadeV0;
    public static final long shadeU1;
    public static final long shadeU3;
    public static final long shadeE0;
    public static final long colorZ;
    public static final long shadeQ1;
    public static final long shadeQ0;
    public static final long colorV2;
    public static final long shadeJ;
    public static final long colorK0;
    public static final long shadeM1;
    /**
     * Backs getScoreboardSecondary. The other scoreboard getters read colorK0 (background),
     * shadeM1 (content) and shadeT1 (highlight). Those four fields are built from four different
     * literals, so each scoreboard role can be changed on its own.
     */
    public static final long shadeA;
    public static final long shadeT1;
    public static final long colorZ0;
    public static final long colorJ2;
    public static final long shadeR1;
    public static final long colorM;
    public static final long colorU2;
    public static final long colorF;
    public static final long shadeA3;
    public static final long shadeA1;
    public static final long shadeM3;
    public static final long colorW0;
    public static final long shadeB3;
    public static final long shadeO;
    public static final long shadeS;

    static {
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        // Assignments run top to bottom, after the declaration initializers above. The JVM runs
        // this block once, when another class first reads a static field, calls a static method or
        // creates an instance, and other threads wait until it finishes. If a ColorKt.Color call
        // threw here, initialization would fail with ExceptionInInitializerError, and later uses
        // of the class would raise NoClassDefFoundError.
        colorD2 = ColorKt.Color(4279176972L);
        shadeW2 = ColorKt.Color(4294962432L);
        colorY1 = ColorKt.Color(4294967295L);
        colorL2 = ColorKt.Color(4294967295L);
        colorY2 = ColorKt.Color(4294967295L);
        shadeJ0 = ColorKt.Color(4294962432L);
        ColorKt.Color(4294962432L);
        // Backs getOnSurfaceTile. This literal is assigned to no other field, so this line alone
        // decides that getter's value.
        colorN2 = ColorKt.Color(4282071867L);
        colorL = ColorKt.Color(4294962432L);
        shadeI = ColorKt.Color(4294962432L);
        shadeV2 = ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4281693748L);
        ColorKt.Color(4292335318L);
        // Backs getTooltipBackground. The same literal is later assigned to shadeD0
        // (getButtonDisabledContent), shadeQ (getInputLabel), colorX (getKeyboardKeyContent) and
        // shadeJ (getCashoutContent), so those five getters currently return one value.
        shadeP = ColorKt.Color(4294243829L);
        shadeC3 = ColorKt.Color(4279176972L);
        colorU0 = ColorKt.Color(4291932160L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4289044574L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        shadeY1 = ColorKt.Color(4294967295L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4294962432L);
        shadeG1 = ColorKt.Color(4293651435L);
        ColorKt.Color(2567900940L);
        ColorKt.Color(4282071867L);
        ColorKt.Color(4294966220L);
        ColorKt.Color(3859746572L);
        ColorKt.Color(3423538956L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4280558628L);
        colorY0 = ColorKt.Color(4294967295L);
        ColorTriple.create(638521100, 4294967295L, 4294962432L);
        // Backs getBackgroundStakeSelector. shadeD, assigned near the end of the block, uses the
        // same literal, so getAccountAccentLight returns the same value. getAccountAccent reads
        // shadeT2, which comes from colorG2's literal instead.
        shadeU2 = ColorKt.Color(4294966220L);
        ColorKt.Color(4292997095L);
        ColorKt.Color(4278794051L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4282181632L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4279176972L);
        colorU1 = ColorKt.Color(4279176972L);
        shadeE1 = ColorKt.Color(4294967295L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        shadeM = ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        shadeO2 = ColorKt.Color(4279176972L);
        // Backs getUserTag. The same literal is assigned to colorO0 (getGeneralSwitch), colorC1
        // (getBoostIndicator), colorS1 (getPromotionBadge) and shadeM2 (getRatingStar), so these
        // five getters currently agree.
        shadeG3 = ColorKt.Color(4294930944L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        shadeI3 = ColorKt.Color(4279176972L);
        shadeF1 = ColorKt.Color(4294967295L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4294967295L);
        // shadeS1 and shadeW0 on the next line share a literal, so getIconSecondary and
        // getIconTertiary return equal values. That literal is also assigned to shadeW, shadeX0,
        // shadeK1, colorH2, colorL0, shadeX, shadeU1, shadeE0 and colorV2. Those back getters such
        // as getOddsDownBackground, getOutcomeOdds, getSearchHint and getCashoutLabel.
        shadeS1 = ColorKt.Color(4288256409L);
        shadeW0 = ColorKt.Color(4288256409L);
        shadeG2 = ColorKt.Color(4294962432L);
        shadeP1 = ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        shadeO0 = ColorKt.Color(4294962432L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4290975784L);
        ColorKt.Color(4281693748L);
        colorO0 = ColorKt.Color(4294930944L);
        colorJ = ColorKt.Color(4279176972L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4279176972L);
        shadeL2 = ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        shadeB1 = ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4278224596L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4282669183L);
        ColorKt.Color(4292273110L);
        colorQ1 = ColorKt.Color(4294962432L);
        colorJ0 = ColorKt.Color(4279176972L);
        ColorKt.Color(4294966029L);
        ColorKt.Color(4279176972L);
        // Backs getOddsUpBackground. shadeU0 (getBrandDark) and colorR0 (getJalvedorSuccessDark)
        // are assigned from the same literal. The dark odds-up background, shadeW, uses a
        // different one.
        shadeG0 = ColorKt.Color(4294965403L);
        // Backs getOddsUpBackgroundPressed. This literal is assigned to no other field. Its dark
        // counterpart shadeN3, two assignments below, comes from a different literal.
        colorQ = ColorKt.Color(4289044574L);
        ColorKt.Color(4285293576L);
        ColorKt.Color(4291413908L);
        shadeQ2 = ColorKt.Color(4279176972L);
        colorR1 = ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        shadeW = ColorKt.Color(4288256409L);
        // Backs getOddsUpBackgroundPressedDark. The same literal is assigned to shadeQ3
        // (getOddsDownBackgroundPressedDark), shadeD3 (getShadow), colorW1 (getPlaceholderText)
        // and colorZ0 (getMarketHeaderContent). The pressed dark odds-up and odds-down backgrounds
        // therefore currently match.
        shadeN3 = ColorKt.Color(4291151044L);
        ColorKt.Color(4280558628L);
        ColorKt.Color(4285361517L);
        shadeL1 = ColorKt.Color(4279176972L);
        shadeK2 = ColorKt.Color(4279176972L);
        shadeX0 = ColorKt.Color(4288256409L);
        ColorKt.Color(4279176972L);
        colorR = ColorKt.Color(4279176972L);
        shadeZ0 = ColorKt.Color(4285361517L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        shadeY = ColorKt.Color(4285361517L);
        shadeF = ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        shadeQ3 = ColorKt.Color(4291151044L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294930944L);
        ColorKt.Color(4279403155L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279403155L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        shadeB2 = ColorKt.Color(4294962432L);
        shadeD3 = ColorKt.Color(4291151044L);
        shadeN1 = ColorKt.Color(4279176972L);
        colorF1 = ColorKt.Color(4292335318L);
        ColorKt.Color(4279176972L);
        colorM2 = ColorKt.Color(4293651435L);
        shadeH3 = ColorKt.Color(4293651435L);
        colorW1 = ColorKt.Color(4291151044L);
        shadeU0 = ColorKt.Color(4294965403L);
        ColorKt.Color(4294930944L);
        ColorKt.Color(4293651435L);
        shadeH1 = ColorKt.Color(4292335318L);
        shadeH = ColorKt.Color(4279176972L);
        // colorU and colorV1, four lines below, share a literal, so getHighlightYellow and
        // getJackpotHighlight currently return the same value.
        colorU = ColorKt.Color(4282181632L);
        shadeC0 = ColorKt.Color(4279176972L);
        colorD1 = ColorKt.Color(4285293576L);
        shadeY0 = ColorKt.Color(4292542405L);
        colorV1 = ColorKt.Color(4282181632L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4279176972L);
        shadeD0 = ColorKt.Color(4294243829L);
        shadeX1 = ColorKt.Color(4279176972L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4290975784L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294953325L);
        ColorKt.Color(4294197072L);
        ColorKt.Color(4294943403L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4290975784L);
        ColorKt.Color(4294953325L);
        ColorKt.Color(4294197072L);
        colorX2 = ColorKt.Color(4279176972L);
        ColorKt.Color(4294959269L);
        // Backs getSuccessContainer. shadeI1, two lines below, backs getErrorContainer. Each of
        // these two literals is assigned to no other field, so each container color is set by one
        // line only.
        colorN1 = ColorKt.Color(4292273110L);
        ColorKt.Color(4292335318L);
        shadeI1 = ColorKt.Color(4294959588L);
        ColorKt.Color(4294930944L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294953325L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294937354L);
        // Backs getSelectionWonIndicator. colorV0 uses the same literal, so
        // getSelectionWonIndicatorDark returns the same value as the light variant. The literal
        // also backs shadeM0 (getBoostContent), shadeS3 (getTabSelected), colorI
        // (getOutcomeOddsUp), colorW2 (getOutcomeWin), colorG (getLiveIndicator) and colorS
        // (getAlertBrand).
        colorK1 = ColorKt.Color(4281693748L);
        ColorKt.Color(4293651435L);
        colorC1 = ColorKt.Color(4294930944L);
        // Backs getSelectionLostIndicator. colorK2 uses the same literal, so
        // getSelectionLostIndicatorDark matches it. The literal is shared with shadeL3
        // (getErrorPrimary), shadeF2 (getAlertError), shadeH2 (getToastError), shadeT
        // (getOutcomeOddsDown) and colorA (getMenuBadge), among others.
        colorO1 = ColorKt.Color(4290975784L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        shadeM0 = ColorKt.Color(4281693748L);
        ColorKt.Color(4288256409L);
        ColorKt.Color(4285293576L);
        ColorKt.Color(4294937354L);
        ColorKt.Color(4294967295L);
        colorC2 = ColorKt.Color(4294967295L);
        ColorKt.Color(4291413908L);
        shadeS2 = ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294953325L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        shadeV = ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4294967295L);
        shadeX2 = ColorKt.Color(4285361517L);
        ColorKt.Color(4289044574L);
        ColorKt.Color(4292944179L);
        shadeE3 = ColorKt.Color(4294962432L);
        // shadeP2 and shadeK, assigned a few lines below, share a literal.
        // getSelectionLostBackground and getSelectionLostBackgroundDark therefore return the same
        // value, while the pressed variants shadeB and shadeK1 use other literals.
        shadeP2 = ColorKt.Color(4294943403L);
        ColorKt.Color(4294967295L);
        colorK2 = ColorKt.Color(4290975784L);
        shadeB = ColorKt.Color(4294967295L);
        colorV0 = ColorKt.Color(4281693748L);
        shadeZ = ColorKt.Color(4279176972L);
        shadeS3 = ColorKt.Color(4281693748L);
        colorP = ColorKt.Color(4279176972L);
        ColorKt.Color(4292944179L);
        shadeK = ColorKt.Color(4294943403L);
        ColorKt.Color(4279176972L);
        shadeK1 = ColorKt.Color(4288256409L);
        shadeG = ColorKt.Color(4279176972L);
        colorN0 = ColorKt.Color(4294967295L);
        ColorKt.Color(4279403155L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279403155L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4290975784L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4290975784L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4292542405L);
        ColorKt.Color(4282181632L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281693748L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        shadeD1 = ColorKt.Color(4294962432L);
        // Backs getBrandContainer. This literal is assigned to no other field, so this line alone
        // sets that getter's value.
        colorF0 = ColorKt.Color(4282657540L);
        shadeQ = ColorKt.Color(4294243829L);
        shadeI2 = ColorKt.Color(4285361517L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4292335318L);
        shadeK3 = ColorKt.Color(4294962432L);
        shadeS0 = ColorKt.Color(4279176972L);
        ColorKt.Color(4280558628L);
        ColorKt.Color(4294966220L);
        shadeJ2 = ColorKt.Color(4292335318L);
        shadeR0 = ColorKt.Color(4294962432L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4292273110L);
        ColorKt.Color(4294930944L);
        shadeE = ColorKt.Color(4293651435L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4281693748L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4290975784L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4294953165L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4292273110L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4293651435L);
        colorB = ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294243829L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4288256409L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4290975784L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4290975784L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4286609987L);
        ColorKt.Color(4294962432L);
        colorR2 = ColorKt.Color(4285361517L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294243829L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294243829L);
        ColorKt.Color(4294243829L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4292997095L);
        ColorKt.Color(4281693748L);
        ColorKt.Color(4294967295L);
        colorE2 = ColorKt.Color(4293651435L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4285361517L);
        shadeL0 = ColorKt.Color(4294962432L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4294243829L);
        ColorKt.Color(4294966220L);
        ColorKt.Color(4293651435L);
        colorH0 = ColorKt.Color(4292335318L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4288256409L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294243829L);
        ColorKt.Color(4293651435L);
        shadeA0 = ColorKt.Color(4293651435L);
        colorE0 = ColorKt.Color(4292335318L);
        colorH1 = ColorKt.Color(4279176972L);
        ColorKt.Color(4288256409L);
        ColorKt.Color(4294959588L);
        ColorKt.Color(4292542405L);
        ColorKt.Color(4278794051L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4294243829L);
        ColorKt.Color(4293651435L);
        shadeN0 = ColorKt.Color(4279176972L);
        shadeP0 = ColorKt.Color(4279176972L);
        shadeN = ColorKt.Color(4290975784L);
        ColorKt.Color(4293651435L);
        shadeC1 = ColorKt.Color(4293651435L);
        shadeI0 = ColorKt.Color(4292335318L);
        ColorKt.Color(4281693748L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        colorH2 = ColorKt.Color(4288256409L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        colorI = ColorKt.Color(4281693748L);
        shadeU = ColorKt.Color(4290975784L);
        ColorKt.Color(4288256409L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4284308829L);
        ColorKt.Color(4288256409L);
        shadeT = ColorKt.Color(4290975784L);
        colorD0 = ColorKt.Color(4281693748L);
        ColorKt.Color(4294930944L);
        ColorKt.Color(4294930944L);
        colorX1 = ColorKt.Color(4290975784L);
        colorW2 = ColorKt.Color(4281693748L);
        ColorKt.Color(4279176972L);
        colorK = ColorKt.Color(4279176972L);
        shadeT0 = ColorKt.Color(4279176972L);
        shadeJ1 = ColorKt.Color(4294962432L);
        colorB0 = ColorKt.Color(4279176972L);
        shadeC = ColorKt.Color(4279176972L);
        ColorKt.Color(4281693748L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4292335318L);
        shadeA2 = ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294965403L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279403155L);
        ColorKt.Color(4281693748L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(2567900940L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4281693748L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294965403L);
        colorR0 = ColorKt.Color(4294965403L);
        ColorKt.Color(4281693748L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4285361517L);
        colorP1 = ColorKt.Color(4285361517L);
        ColorKt.Color(4292273110L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        colorL1 = ColorKt.Color(4294967295L);
        shadeP3 = ColorKt.Color(4285361517L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281693748L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        colorX0 = ColorKt.Color(4290975784L);
        colorF2 = ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        colorG = ColorKt.Color(4281693748L);
        ColorKt.Color(4279176972L);
        shadeL3 = ColorKt.Color(4290975784L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294930944L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4281693748L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4290975784L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorTriple.create(16777215, 4279176972L, 4294962432L);
        ColorKt.Color(4284308829L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        colorS0 = ColorKt.Color(4294962432L);
        shadeV3 = ColorKt.Color(4294962432L);
        shadeZ1 = ColorKt.Color(4294967295L);
        ColorKt.Color(4294962432L);
        colorT = ColorKt.Color(4294962432L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        colorO2 = ColorKt.Color(4279176972L);
        shadeB0 = ColorKt.Color(4279176972L);
        shadeF2 = ColorKt.Color(4290975784L);
        colorS = ColorKt.Color(4281693748L);
        colorS1 = ColorKt.Color(4294930944L);
        shadeV1 = ColorKt.Color(4294967295L);
        colorN = ColorKt.Color(4294967295L);
        colorM1 = ColorKt.Color(4294967295L);
        colorS2 = ColorKt.Color(4294967295L);
        ColorKt.Color(4284308829L);
        ColorKt.Color(4294966220L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4288256409L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4279176972L);
        colorT2 = ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294243829L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294937354L);
        ColorKt.Color(4281693748L);
        ColorKt.Color(4294243829L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4285361517L);
        colorP0 = ColorKt.Color(4294962432L);
        colorG1 = ColorKt.Color(4279176972L);
        shadeE2 = ColorKt.Color(4294962432L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4294953325L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4292944179L);
        ColorKt.Color(4294943403L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4290975784L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4294965403L);
        ColorKt.Color(4282285118L);
        ColorKt.Color(4294967295L);
        // colorZ1, colorA2 and colorM0 share one literal. getSelectionWonBackground,
        // getSelectionWonBackgroundPressedDark and getSuspendedContent therefore return the same
        // value. shadeF3, on the next line, backs getSelectionWonBackgroundPressed with a
        // different literal.
        colorZ1 = ColorKt.Color(4289250472L);
        shadeF3 = ColorKt.Color(4294967295L);
        colorL0 = ColorKt.Color(4288256409L);
        ColorKt.Color(4282285118L);
        colorA2 = ColorKt.Color(4289250472L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294965403L);
        ColorKt.Color(4289044574L);
        ColorKt.Color(4288256409L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4291151044L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294965403L);
        ColorKt.Color(4289044574L);
        ColorKt.Color(4285293576L);
        ColorKt.Color(4289044574L);
        ColorKt.Color(4282285118L);
        colorM0 = ColorKt.Color(4289250472L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4288256409L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4281693748L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4292273110L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4291413908L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        colorY = ColorKt.Color(4294962432L);
        ColorKt.Color(4285543305L);
        colorI0 = ColorKt.Color(4294967295L);
        // shadeO3 and shadeN2, two lines below, are built from the same literal. getSwitchTrackOff
        // and getSwitchTrackOn therefore currently return equal values, and a distinct track color
        // for one state means editing one of these two lines.
        shadeO3 = ColorKt.Color(4279403155L);
        ColorKt.Color(4294967295L);
        shadeN2 = ColorKt.Color(4279403155L);
        ColorKt.Color(4294966220L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294966220L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4292335318L);
        shadeJ3 = ColorKt.Color(4279176972L);
        ColorKt.Color(4278960847L);
        ColorKt.Color(4288256409L);
        ColorKt.Color(4292997095L);
        ColorKt.Color(4294959588L);
        ColorKt.Color(4285361517L);
        shadeY2 = ColorKt.Color(4285361517L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4294966220L);
        ColorKt.Color(4278464333L);
        ColorKt.Color(4294836199L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4282181632L);
        ColorKt.Color(4294930944L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4294930944L);
        ColorKt.Color(4282181632L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4290061192L);
        ColorKt.Color(4285543305L);
        ColorKt.Color(4291151044L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4291151044L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4291932160L);
        ColorKt.Color(4294953325L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4278794051L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4284308829L);
        ColorKt.Color(4282071867L);
        ColorKt.Color(4282729797L);
        ColorKt.Color(4281545216L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281693748L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4280558628L);
        ColorKt.Color(4279176972L);
        shadeL = ColorKt.Color(4279176972L);
        shadeR2 = ColorKt.Color(4294967295L);
        shadeH2 = ColorKt.Color(4290975784L);
        colorJ1 = ColorKt.Color(4294967295L);
        // Assigned late in the block. If a getBannerError call reached this class while the block
        // was still running, before this line, it would return 0L instead of this color, because
        // an unassigned static long holds its default value.
        colorT0 = ColorKt.Color(4279176972L);
        colorT1 = ColorKt.Color(4294967295L);
        colorB1 = ColorKt.Color(4279176972L);
        colorV = ColorKt.Color(4294967295L);
        colorE = ColorKt.Color(4279176972L);
        shadeW1 = ColorKt.Color(4294967295L);
        colorD = ColorKt.Color(4294962432L);
        shadeO1 = ColorKt.Color(4279176972L);
        colorZ2 = ColorKt.Color(4294962432L);
        shadeT3 = ColorKt.Color(4279176972L);
        ColorKt.Color(4291151044L);
        ColorKt.Color(4290975784L);
        ColorKt.Color(4294953165L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4288256409L);
        ColorKt.Color(4291151044L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4281693748L);
        ColorKt.Color(4281693748L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4294967295L);
        colorH = ColorKt.Color(4285361517L);
        colorC = ColorKt.Color(4292335318L);
        colorO = ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        colorA0 = ColorKt.Color(4292335318L);
        shadeD2 = ColorKt.Color(4294967295L);
        colorE1 = ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        colorB2 = ColorKt.Color(4294967295L);
        colorA1 = ColorKt.Color(4294962432L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        shadeM2 = ColorKt.Color(4294930944L);
        shadeR3 = ColorKt.Color(4279176972L);
        colorP2 = ColorKt.Color(4294967295L);
        ColorKt.Color(4290975784L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4282669183L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4285912319L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4293917183L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4285293576L);
        ColorKt.Color(4294243829L);
        ColorKt.Color(4290975784L);
        ColorKt.Color(4279403155L);
        ColorKt.Color(4279016622L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4292273110L);
        ColorKt.Color(4281693748L);
        ColorKt.Color(4294959588L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4281693748L);
        ColorKt.Color(4291151044L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281693748L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294966220L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294966220L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4279176972L);
        shadeK0 = ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4291624959L);
        ColorKt.Color(4279176972L);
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
        ColorKt.Color(4278198372L);
        ColorKt.Color(4294895797L);
        ColorKt.Color(4294891652L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294498282L);
        ColorKt.Color(4294163676L);
        ColorKt.Color(4288934889L);
        ColorKt.Color(4284935131L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294966220L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4281693748L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279403155L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4281693748L);
        ColorKt.Color(4282729797L);
        // Backs getAccountAccent and shares colorG2's literal. shadeD on the next line backs
        // getAccountAccentLight with shadeU2's literal, so the two accent getters differ.
        shadeT2 = ColorKt.Color(4294962432L);
        shadeD = ColorKt.Color(4294966220L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294966220L);
        ColorKt.Color(4280558628L);
        ColorKt.Color(4282071867L);
        shadeH0 = ColorKt.Color(4293651435L);
        ColorKt.Color(4294243829L);
        colorW = ColorKt.Color(4290975784L);
        shadeF0 = ColorKt.Color(4279176972L);
        colorX = ColorKt.Color(4294243829L);
        shadeR = ColorKt.Color(4293651435L);
        colorI2 = ColorKt.Color(4292335318L);
        ColorKt.Color(4293651435L);
        // Backs getMenuIcon. This literal is assigned to no other field, so this line alone
        // decides that getter's value.
        colorG0 = ColorKt.Color(4284308829L);
        shadeX = ColorKt.Color(4288256409L);
        colorA = ColorKt.Color(4290975784L);
        shadeC2 = ColorKt.Color(4281693748L);
        shadeV0 = ColorKt.Color(4279176972L);
        shadeU1 = ColorKt.Color(4288256409L);
        shadeU3 = ColorKt.Color(4285361517L);
        shadeE0 = ColorKt.Color(4288256409L);
        colorZ = ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        shadeQ1 = ColorKt.Color(4294967295L);
        ColorKt.Color(4294963923L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294930944L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4294243829L);
        shadeQ0 = ColorKt.Color(4279176972L);
        colorV2 = ColorKt.Color(4288256409L);
        shadeJ = ColorKt.Color(4294243829L);
        ColorKt.Color(4294243829L);
        colorK0 = ColorKt.Color(4293651435L);
        shadeM1 = ColorKt.Color(4279176972L);
        shadeA = ColorKt.Color(4285361517L);
        shadeT1 = ColorKt.Color(4290975784L);
        colorZ0 = ColorKt.Color(4291151044L);
        // Backs getMarketHeaderAccent. This literal is assigned to no other field, while
        // getMarketHeaderBackground and getMarketHeaderContent read shadeA0 and colorZ0, built
        // from other literals.
        colorJ2 = ColorKt.Color(4293344318L);
        ColorKt.Color(4294967295L);
        shadeR1 = ColorKt.Color(4293651435L);
        colorM = ColorKt.Color(4279176972L);
        colorU2 = ColorKt.Color(4279176972L);
        colorF = ColorKt.Color(4294967295L);
        shadeA3 = ColorKt.Color(4294967295L);
        shadeA1 = ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        shadeM3 = ColorKt.Color(4285361517L);
        colorW0 = ColorKt.Color(4294962432L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4292335318L);
        shadeB3 = ColorKt.Color(4294962432L);
        shadeO = ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        // The last field assignment in the block. Once the block completes, the compiler's
        // definite-assignment check guarantees that each blank final above holds its value, and
        // getters called on INSTANCE from then on see the final palette.
        shadeS = ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294930944L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294930944L);
        ColorKt.Color(4294953325L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4292335318L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294965403L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4294965403L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4290228582L);
        ColorKt.Color(4286609987L);
        ColorKt.Color(4291413908L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4294836199L);
        ColorKt.Color(4294965403L);
        ColorKt.Color(4280100141L);
        ColorKt.Color(4282657540L);
        ColorKt.Color(4282657540L);
        ColorKt.Color(4285812751L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294243829L);
        ColorKt.Color(4285293576L);
        ColorKt.Color(4285293576L);
        ColorKt.Color(4280100141L);
        ColorKt.Color(4288256409L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4282657540L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294962432L);
        ColorKt.Color(4294836199L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4291151044L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4279176972L);
        ColorKt.Color(4285361517L);
    }

    /**
     * Each getter overrides a ColorScheme method and returns one static field. A field can be
     * renamed freely as long as its getter is updated, but renaming a getter breaks the override.
     * The getters are listed in ColorScheme's order, unlike the field declarations.
     */
    @Override
    public final long getMenuBadge() {
        // Getters appear in order of the field they return, colorA through colorZ2 and then shadeA
        // through shadeZ2. A field's getter can be found by the field's name, and a getter's field
        // by its position.
        return colorA;
    }

    @Override
    public final long getDialogBody() {
        return colorA0;
    }

    @Override
    public final long getRadioSelected() {
        return colorA1;
    }

    @Override
    public final long getSelectionWonBackgroundPressedDark() {
        return colorA2;
    }

    @Override
    public final long getFooterContent() {
        return colorB;
    }

    /**
     * getOutcomeSelectedBorder and getOutcomeSelectedContent read colorB0 and shadeN0, which share
     * a literal. getOutcomeSelectedBackground reads shadeJ1, built from colorG2's literal.
     */
    @Override
    public final long getOutcomeSelectedBorder() {
        return colorB0;
    }

    @Override
    public final long getToastInfo() {
        return colorB1;
    }

    /**
     * getRadioBackground reads colorB2, and getRadioSelected reads colorA1. Their literals differ,
     * and colorA1 matches colorG2, the field behind getBrandPrimary.
     */
    @Override
    public final long getRadioBackground() {
        return colorB2;
    }

    @Override
    public final long getInputFocusedDark() {
        return colorC;
    }

    @Override
    public final long getContentPrimary() {
        return colorC0;
    }

    @Override
    public final long getBoostIndicator() {
        return colorC1;
    }

    /**
     * The light and dark variants differ here. colorC2 shares colorQ2's literal, while colorP,
     * behind getSelectionWonContentDark, shares colorC0's.
     */
    @Override
    public final long getSelectionWonContent() {
        return colorC2;
    }

    /**
     * getToastSuccess and getToastSuccessContent read colorD and shadeO1, two different literals.
     * The info and error toasts follow the same split: colorB1 with colorV, and shadeH2 with
     * colorJ1.
     */
    @Override
    public final long getToastSuccess() {
        return colorD;
    }

    @Override
    public final long getOutcomeOddsUpBorder() {
        return colorD0;
    }

    @Override
    public final long getChipContent() {
        return colorD1;
    }

    @Override
    public final long getContentStrong() {
        return colorD2;
    }

    @Override
    public final long getBannerInfo() {
        return colorE;
    }

    @Override
    public final long getOutcomeLabel() {
        return colorE0;
    }

    @Override
    public final long getSheetBackground() {
        return colorE1;
    }

    @Override
    public final long getLegalText() {
        return colorE2;
    }

    @Override
    public final long getStatsLabel() {
        return colorF;
    }

    @Override
    public final long getBrandContainer() {
        return colorF0;
    }

    @Override
    public final long getSkeletonBase() {
        return colorF1;
    }

    /**
     * colorF2, read here, and colorL1, behind getJalvedorBackground, are assigned from the same
     * literal. This content getter and that background getter therefore currently return equal
     * values.
     */
    @Override
    public final long getJalvedorContent() {
        return colorF2;
    }

    @Override
    public final long getLiveIndicator() {
        return colorG;
    }

    @Override
    public final long getMenuIcon() {
        return colorG0;
    }

    @Override
    public final long getJalvedorStakeText() {
        return colorG1;
    }

    @Override
    public final long getBrandPrimary() {
        return colorG2;
    }

    /**
     * getInputFocused reads colorH, while getInputFocusedDark reads colorC. The two fields come
     * from different literals, so each mode is edited on its own line.
     */
    @Override
    public final long getInputFocused() {
        return colorH;
    }

    @Override
    public final long getBorderDefault() {
        return colorH0;
    }

    /**
     * getOutcomeBackground reads colorH1, which shares colorC0's literal. getOutcomeBackgroundDark
     * reads shadeC1, built from another literal, so the two modes differ.
     */
    @Override
    public final long getOutcomeBackground() {
        return colorH1;
    }

    @Override
    public final long getOutcomeOdds() {
        return colorH2;
    }

    @Override
    public final long getOutcomeOddsUp() {
        return colorI;
    }

    @Override
    public final long getSwitchThumb() {
        return colorI0;
    }

    @Override
    public final long getOnSurfaceAlternative() {
        return colorI1;
    }

    @Override
    public final long getKeyboardKeyBorder() {
        return colorI2;
    }

    @Override
    public final long getIconFixtureInfo() {
        return colorJ;
    }

    /**
     * colorJ0 and colorR1 share a literal, so getOddsUpContent and getOddsUpContentDark currently
     * return the same value in both modes.
     */
    @Override
    public final long getOddsUpContent() {
        return colorJ0;
    }

    @Override
    public final long getToastErrorContent() {
        return colorJ1;
    }

    @Override
    public final long getMarketHeaderAccent() {
        return colorJ2;
    }

    @Override
    public final long getOutcomeWinContent() {
        return colorK;
    }

    @Override
    public final long getScoreboardBackground() {
        return colorK0;
    }

    @Override
    public final long getSelectionWonIndicator() {
        return colorK1;
    }

    @Override
    public final long getSelectionLostIndicatorDark() {
        return colorK2;
    }

    /**
     * colorL and shadeI are both built from colorG2's literal, so getIconInvert and getIconInvert2
     * currently return equal values.
     */
    @Override
    public final long getIconInvert() {
        return colorL;
    }

    @Override
    public final long getSelectionWonBackgroundDark() {
        return colorL0;
    }

    @Override
    public final long getJalvedorBackground() {
        return colorL1;
    }

    /**
     * colorL2, read here, and shadeF1, behind getIconOnBrand, share colorQ2's literal. Text and
     * icons drawn on the brand color currently get the same value.
     */
    @Override
    public final long getOnBrandPrimary() {
        return colorL2;
    }

    /**
     * colorM and colorU2, behind getStatsBarAway, share one literal, so the home and away bar
     * getters currently return equal values.
     */
    @Override
    public final long getStatsBarHome() {
        return colorM;
    }

    @Override
    public final long getSuspendedContent() {
        return colorM0;
    }

    @Override
    public final long getFilterSelectedContent() {
        return colorM1;
    }

    @Override
    public final long getScrim() {
        return colorM2;
    }

    @Override
    public final long getAlertContent() {
        return colorN;
    }

    @Override
    public final long getSnackbarContent() {
        return colorN0;
    }

    @Override
    public final long getSuccessContainer() {
        return colorN1;
    }

    @Override
    public final long getOnSurfaceTile() {
        return colorN2;
    }

    @Override
    public final long getDialogBackground() {
        return colorO;
    }

    @Override
    public final long getGeneralSwitch() {
        return colorO0;
    }

    @Override
    public final long getSelectionLostIndicator() {
        return colorO1;
    }

    @Override
    public final long getFilterBackground() {
        return colorO2;
    }

    @Override
    public final long getSelectionWonContentDark() {
        return colorP;
    }

    @Override
    public final long getJalvedorSuccess() {
        return colorP0;
    }

    @Override
    public final long getFixtureTime() {
        return colorP1;
    }

    @Override
    public final long getRatingText() {
        return colorP2;
    }

    @Override
    public final long getOddsUpBackgroundPressed() {
        return colorQ;
    }

    @Override
    public final long getOnSurfacePrimary() {
        return colorQ0;
    }

    /**
     * getOddsUpIndicator reads colorQ1, built from colorG2's literal. The dark variant, shadeQ2,
     * uses colorC0's, so the two modes differ.
     */
    @Override
    public final long getOddsUpIndicator() {
        return colorQ1;
    }

    @Override
    public final long getSurfacePrimary() {
        return colorQ2;
    }

    /**
     * colorR and shadeK2 share colorC0's literal, so getOddsDownIndicatorDark and
     * getOddsDownIndicator currently return the same value.
     */
    @Override
    public final long getOddsDownIndicatorDark() {
        return colorR;
    }

    @Override
    public final long getJalvedorSuccessDark() {
        return colorR0;
    }

    @Override
    public final long getOddsUpContentDark() {
        return colorR1;
    }

    @Override
    public final long getTabIndicatorTrack() {
        return colorR2;
    }

    @Override
    public final long getAlertBrand() {
        return colorS;
    }

    @Override
    public final long getFixtureLive() {
        return colorS0;
    }

    @Override
    public final long getPromotionBadge() {
        return colorS1;
    }

    @Override
    public final long getPromotionContent() {
        return colorS2;
    }

    @Override
    public final long getFixtureStreaming() {
        return colorT;
    }

    /**
     * getBannerError reads colorT0, and getBannerErrorContent reads colorT1, built from two
     * different literals. colorT0 shares its literal with colorE, behind getBannerInfo, so the
     * error and info banner backgrounds are currently equal.
     */
    @Override
    public final long getBannerError() {
        return colorT0;
    }

    @Override
    public final long getBannerErrorContent() {
        return colorT1;
    }

    @Override
    public final long getProgressIndicator() {
        return colorT2;
    }

    @Override
    public final long getHighlightYellow() {
        return colorU;
    }

    @Override
    public final long getBadgeBackground() {
        return colorU0;
    }

    @Override
    public final long getHeaderContent() {
        return colorU1;
    }

    @Override
    public final long getStatsBarAway() {
        return colorU2;
    }

    @Override
    public final long getToastInfoContent() {
        return colorV;
    }

    @Override
    public final long getSelectionWonIndicatorDark() {
        return colorV0;
    }

    @Override
    public final long getJackpotHighlight() {
        return colorV1;
    }

    @Override
    public final long getCashoutLabel() {
        return colorV2;
    }

    @Override
    public final long getMenuSelected() {
        return colorW;
    }

    @Override
    public final long getTimelineContent() {
        return colorW0;
    }

    @Override
    public final long getPlaceholderText() {
        return colorW1;
    }

    @Override
    public final long getOutcomeWin() {
        return colorW2;
    }

    @Override
    public final long getKeyboardKeyContent() {
        return colorX;
    }

    @Override
    public final long getJalvedorHeader() {
        return colorX0;
    }

    @Override
    public final long getOutcomeOddsDownBorder() {
        return colorX1;
    }

    /**
     * colorX2 shares colorC0's literal, and so does shadeH, behind getChipOutline. getChipContent
     * reads colorD1, whose literal is assigned to no other field.
     */
    @Override
    public final long getChipSelectedContent() {
        return colorX2;
    }

    /**
     * colorY and colorT2 share colorG2's literal, so getLoadingIndicator and getProgressIndicator
     * currently return the same value.
     */
    @Override
    public final long getLoadingIndicator() {
        return colorY;
    }

    /**
     * colorY0, colorY2 and colorQ2 are built from one literal. getBackgroundDefault,
     * getSurfaceSecondary and getSurfacePrimary therefore currently agree.
     */
    @Override
    public final long getBackgroundDefault() {
        return colorY0;
    }

    @Override
    public final long getOnSurfaceTile2() {
        return colorY1;
    }

    @Override
    public final long getSurfaceSecondary() {
        return colorY2;
    }

    @Override
    public final long getSearchBackground() {
        return colorZ;
    }

    @Override
    public final long getMarketHeaderContent() {
        return colorZ0;
    }

    @Override
    public final long getSelectionWonBackground() {
        return colorZ1;
    }

    @Override
    public final long getBannerSuccess() {
        return colorZ2;
    }

    @Override
    public final long getScoreboardSecondary() {
        return shadeA;
    }

    @Override
    public final long getMarketHeaderBackground() {
        return shadeA0;
    }

    @Override
    public final long getTimelineBackground() {
        return shadeA1;
    }

    @Override
    public final long getFixtureCardBackground() {
        return shadeA2;
    }

    @Override
    public final long getStatsValue() {
        return shadeA3;
    }

    @Override
    public final long getSelectionLostBackgroundPressed() {
        return shadeB;
    }

    @Override
    public final long getFilterContent() {
        return shadeB0;
    }

    @Override
    public final long getBackgroundToast() {
        return shadeB1;
    }

    @Override
    public final long getNotificationDot() {
        return shadeB2;
    }

    @Override
    public final long getTimelineEvent() {
        return shadeB3;
    }

    @Override
    public final long getFixtureBackground() {
        return shadeC;
    }

    @Override
    public final long getJackpotBackground() {
        return shadeC0;
    }

    @Override
    public final long getOutcomeBackgroundDark() {
        return shadeC1;
    }

    @Override
    public final long getMenuOnline() {
        return shadeC2;
    }

    @Override
    public final long getTooltipContent() {
        return shadeC3;
    }

    @Override
    public final long getAccountAccentLight() {
        return shadeD;
    }

    @Override
    public final long getButtonDisabledContent() {
        return shadeD0;
    }

    @Override
    public final long getSnackbarAction() {
        return shadeD1;
    }

    @Override
    public final long getDialogTitle() {
        return shadeD2;
    }

    @Override
    public final long getShadow() {
        return shadeD3;
    }

    @Override
    public final long getFooterBackground() {
        return shadeE;
    }

    @Override
    public final long getSearchText() {
        return shadeE0;
    }

    /**
     * The four tab getters read shadeE1 (unselected), shadeS3 (selected), shadeE3 (background) and
     * colorR2 (indicator track). All four are built from different literals.
     */
    @Override
    public final long getTabUnselected() {
        return shadeE1;
    }

    @Override
    public final long getCashoutAvailable() {
        return shadeE2;
    }

    @Override
    public final long getTabBackground() {
        return shadeE3;
    }

    /**
     * shadeF shares colorQ2's literal, and getOddsDownContent reads shadeL1, which shares
     * colorC0's. The light and dark odds-down content therefore differ.
     */
    @Override
    public final long getOddsDownContentDark() {
        return shadeF;
    }

    @Override
    public final long getMenuDivider() {
        return shadeF0;
    }

    @Override
    public final long getIconOnBrand() {
        return shadeF1;
    }

    @Override
    public final long getAlertError() {
        return shadeF2;
    }

    @Override
    public final long getSelectionWonBackgroundPressed() {
        return shadeF3;
    }

    @Override
    public final long getSnackbarBackground() {
        return shadeG;
    }

    @Override
    public final long getOddsUpBackground() {
        return shadeG0;
    }

    @Override
    public final long getNavigationBarBackground() {
        return shadeG1;
    }

    @Override
    public final long getIconSuccess() {
        return shadeG2;
    }

    @Override
    public final long getUserTag() {
        return shadeG3;
    }

    @Override
    public final long getChipOutline() {
        return shadeH;
    }

    @Override
    public final long getMenuContent() {
        return shadeH0;
    }

    @Override
    public final long getButtonGhostContent() {
        return shadeH1;
    }

    @Override
    public final long getToastError() {
        return shadeH2;
    }

    @Override
    public final long getOverlayDark() {
        return shadeH3;
    }

    @Override
    public final long getIconInvert2() {
        return shadeI;
    }

    @Override
    public final long getOutcomeBorder() {
        return shadeI0;
    }

    @Override
    public final long getErrorContainer() {
        return shadeI1;
    }

    @Override
    public final long getInputBackground() {
        return shadeI2;
    }

    @Override
    public final long getIconPrimary() {
        return shadeI3;
    }

    @Override
    public final long getCashoutContent() {
        return shadeJ;
    }

    @Override
    public final long getOnSurfaceGeneralSwitch() {
        return shadeJ0;
    }

    @Override
    public final long getOutcomeSelectedBackground() {
        return shadeJ1;
    }

    @Override
    public final long getSheetHandle() {
        return shadeJ2;
    }

    /**
     * getCheckboxCheck reads shadeJ3, built from colorC0's literal. getCheckboxBorder reads
     * shadeY2, built from another literal, so check and border are edited separately.
     */
    @Override
    public final long getCheckboxCheck() {
        return shadeJ3;
    }

    @Override
    public final long getSelectionLostBackgroundDark() {
        return shadeK;
    }

    @Override
    public final long getButtonOutline() {
        return shadeK0;
    }

    @Override
    public final long getSelectionLostBackgroundPressedDark() {
        return shadeK1;
    }

    @Override
    public final long getOddsDownIndicator() {
        return shadeK2;
    }

    @Override
    public final long getInputValid() {
        return shadeK3;
    }

    /**
     * getAlertInfo reads shadeL, and getOnAlertInfo reads shadeR2, from different literals. The
     * error pair, shadeF2 and shadeV1, is likewise split.
     */
    @Override
    public final long getAlertInfo() {
        return shadeL;
    }

    @Override
    public final long getBalancePositive() {
        return shadeL0;
    }

    @Override
    public final long getOddsDownContent() {
        return shadeL1;
    }

    @Override
    public final long getButtonSecondaryContent() {
        return shadeL2;
    }

    /**
     * shadeL3 and shadeM, behind getOnErrorPrimary, come from different literals. shadeM shares
     * colorQ2's literal.
     */
    @Override
    public final long getErrorPrimary() {
        return shadeL3;
    }

    @Override
    public final long getOnErrorPrimary() {
        return shadeM;
    }

    @Override
    public final long getBoostContent() {
        return shadeM0;
    }

    @Override
    public final long getScoreboardContent() {
        return shadeM1;
    }

    @Override
    public final long getRatingStar() {
        return shadeM2;
    }

    @Override
    public final long getTimelineLine() {
        return shadeM3;
    }

    @Override
    public final long getOutcomeLocked() {
        return shadeN;
    }

    @Override
    public final long getOutcomeSelectedContent() {
        return shadeN0;
    }

    @Override
    public final long getBadgeContent() {
        return shadeN1;
    }

    @Override
    public final long getSwitchTrackOn() {
        return shadeN2;
    }

    @Override
    public final long getOddsUpBackgroundPressedDark() {
        return shadeN3;
    }

    @Override
    public final long getOnTimelineEvent() {
        return shadeO;
    }

    /**
     * The background, shadeO0, shares colorG2's literal. getButtonPrimaryContent reads shadeO2,
     * which shares colorC0's, so the primary button's two getters differ.
     */
    @Override
    public final long getButtonPrimaryBackground() {
        return shadeO0;
    }

    @Override
    public final long getToastSuccessContent() {
        return shadeO1;
    }

    @Override
    public final long getButtonPrimaryContent() {
        return shadeO2;
    }

    /**
     * shadeO3 and shadeN2 share a literal, so this getter and getSwitchTrackOn return equal
     * values.
     */
    @Override
    public final long getSwitchTrackOff() {
        return shadeO3;
    }

    @Override
    public final long getTooltipBackground() {
        return shadeP;
    }

    @Override
    public final long getOutcomeOddsUpContent() {
        return shadeP0;
    }

    @Override
    public final long getIconStrong() {
        return shadeP1;
    }

    @Override
    public final long getSelectionLostBackground() {
        return shadeP2;
    }

    @Override
    public final long getJalvedorDivider() {
        return shadeP3;
    }

    @Override
    public final long getInputLabel() {
        return shadeQ;
    }

    @Override
    public final long getCashoutButton() {
        return shadeQ0;
    }

    @Override
    public final long getAccountContent() {
        return shadeQ1;
    }

    @Override
    public final long getOddsUpIndicatorDark() {
        return shadeQ2;
    }

    @Override
    public final long getOddsDownBackgroundPressedDark() {
        return shadeQ3;
    }

    @Override
    public final long getKeyboardBackground() {
        return shadeR;
    }

    @Override
    public final long getSheetAction() {
        return shadeR0;
    }

    @Override
    public final long getStatsBackground() {
        return shadeR1;
    }

    @Override
    public final long getOnAlertInfo() {
        return shadeR2;
    }

    @Override
    public final long getRatingBackground() {
        return shadeR3;
    }

    @Override
    public final long getStatsContent() {
        return shadeS;
    }

    @Override
    public final long getInputText() {
        return shadeS0;
    }

    @Override
    public final long getIconSecondary() {
        return shadeS1;
    }

    /**
     * shadeS2, read here, shares colorQ2's literal. getSelectionLostContentDark reads shadeZ,
     * which shares colorC0's, so the two modes differ.
     */
    @Override
    public final long getSelectionLostContent() {
        return shadeS2;
    }

    @Override
    public final long getTabSelected() {
        return shadeS3;
    }

    @Override
    public final long getOutcomeOddsDown() {
        return shadeT;
    }

    @Override
    public final long getOutcomeOddsDownContent() {
        return shadeT0;
    }

    @Override
    public final long getScoreboardHighlight() {
        return shadeT1;
    }

    @Override
    public final long getAccountAccent() {
        return shadeT2;
    }

    @Override
    public final long getBannerSuccessContent() {
        return shadeT3;
    }

    @Override
    public final long getOutcomeLockedIcon() {
        return shadeU;
    }

    @Override
    public final long getBrandDark() {
        return shadeU0;
    }

    @Override
    public final long getSearchHint() {
        return shadeU1;
    }

    @Override
    public final long getBackgroundStakeSelector() {
        return shadeU2;
    }

    @Override
    public final long getSearchIcon() {
        return shadeU3;
    }

    @Override
    public final long getIconInverse() {
        return shadeV;
    }

    @Override
    public final long getMenuBackground() {
        return shadeV0;
    }

    @Override
    public final long getOnAlertError() {
        return shadeV1;
    }

    @Override
    public final long getBodyText() {
        return shadeV2;
    }

    @Override
    public final long getFixtureLiveContent() {
        return shadeV3;
    }

    /**
     * shadeW and getOddsUpBackground's shadeG0 come from different literals. shadeW matches
     * shadeX0, so this getter currently equals getOddsDownBackground.
     */
    @Override
    public final long getOddsUpBackgroundDark() {
        return shadeW;
    }

    @Override
    public final long getIconTertiary() {
        return shadeW0;
    }

    @Override
    public final long getBannerInfoContent() {
        return shadeW1;
    }

    @Override
    public final long getRatingBarBackground() {
        return shadeW2;
    }

    @Override
    public final long getMenuSecondary() {
        return shadeX;
    }

    /**
     * shadeX0 differs from shadeY, behind getOddsDownBackgroundDark. shadeY shares its literal
     * with shadeZ0, so the dark odds-down background equals getOddsDownBackgroundPressed.
     */
    @Override
    public final long getOddsDownBackground() {
        return shadeX0;
    }

    @Override
    public final long getButtonTertiaryContent() {
        return shadeX1;
    }

    @Override
    public final long getDividerLight() {
        return shadeX2;
    }

    @Override
    public final long getOddsDownBackgroundDark() {
        return shadeY;
    }

    @Override
    public final long getJackpotGold() {
        return shadeY0;
    }

    @Override
    public final long getNavigationBarContent() {
        return shadeY1;
    }

    @Override
    public final long getCheckboxBorder() {
        return shadeY2;
    }

    @Override
    public final long getSelectionLostContentDark() {
        return shadeZ;
    }

    @Override
    public final long getOddsDownBackgroundPressed() {
        return shadeZ0;
    }

    @Override
    public final long getFixtureScoreBackground() {
        return shadeZ1;
    }

    /**
     * The last getter. Its field, shadeZ2, was set in its declaration, so it already holds its
     * value before the static block runs.
     */
    @Override
    public final long getOnSurfaceHighlight() {
        return shadeZ2;
    }
}
