/*
 * Supplies one fixed color scheme through the single shared INSTANCE. Each ColorScheme getter
 * returns one static colorN field, and every colorN is a Compose color made once by ColorKt.Color
 * from a packed ARGB long. color1 to color6 are set by their own initializers, and color7 to
 * color230 inside the static block, all in textual order while the class initializes. INSTANCE is
 * constructed before any colorN is assigned. This does not matter, because the class has no
 * instance fields and the getters read the static fields when called. Many colorN fields are built
 * from the same argument, so getters with unrelated names often return equal values.
 */
package app.theme3;

import palette.ColorQuintet;

import colors.ColorTriple;

import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

/**
 * The class and all its getters are final, so no subclass can supply a different value for any
 * ColorScheme entry. A different scheme needs its own ColorScheme implementation.
 */
public final class ColorPalette2 implements ColorScheme {
    /**
     * Created by the first static initializer, before color1 is set. A reference to it gives
     * access to the getters, while the same values stay readable directly as public static fields.
     */
    @NotNull
    public static final ColorPalette2 INSTANCE = new ColorPalette2();
    /**
     * ColorKt.Color treats the long as a 32-bit ARGB value with alpha in the top byte. The field
     * stores the packed Compose color built from it rather than the argument itself, so compare
     * colorN fields with each other, not with the literal numbers.
     */
    public static final long color1 = ColorKt.Color(4294967295L);
    public static final long color2 = ColorKt.Color(4278190080L);
    public static final long color3 = ColorKt.Color(4278190080L);
    /**
     * Equal arguments give equal fields. color4 and color6 both use 4294508307L, so
     * getBrandPrimary and getOnSurfaceAlternative return the same value. color1 and color5 share
     * 4294967295L, which makes getSurfacePrimary equal getOnSurfaceHighlight.
     */
    public static final long color4 = ColorKt.Color(4294508307L);
    public static final long color5 = ColorKt.Color(4294967295L);
    public static final long color6 = ColorKt.Color(4294508307L);
    /**
     * color7 to color230 are blank finals, so Java requires the static block to assign each
     * exactly once. Deleting an assignment or adding a second one is a compile error, and after
     * initialization none can change.
     */
    public static final long color7;
    public static final long color8;
    public static final long color9;
    public static final long color10;
    public static final long color11;
    public static final long color12;
    public static final long color13;
    public static final long color14;
    public static final long color15;
    public static final long color16;
    public static final long color17;
    public static final long color18;
    public static final long color19;
    public static final long color20;
    public static final long color21;
    public static final long color22;
    public static final long color23;
    public static final long color24;
    public static final long color25;
    public static final long color26;
    public static final long color27;
    public static final long color28;
    public static final long color29;
    public static final long color30;
    public static final long color31;
    public static final long color32;
    public static final long color33;
    public static final long color34;
    public static final long color35;
    public static final long color36;
    public static final long color37;
    public static final long color38;
    public static final long color39;
    public static final long color40;
    public static final long color41;
    public static final long color42;
    public static final long color43;
    public static final long color44;
    public static final long color45;
    public static final long color46;
    public static final long color47;
    public static final long color48;
    public static final long color49;
    public static final long color50;
    public static final long color51;
    public static final long color52;
    public static final long color53;
    public static final long color54;
    public static final long color55;
    public static final long color56;
    public static final long color57;
    public static final long color58;
    public static final long color59;
    public static final long color60;
    public static final long color61;
    public static final long color62;
    public static final long color63;
    public static final long color64;
    public static final long color65;
    public static final long color66;
    public static final long color67;
    public static final long color68;
    public static final long color69;
    public static final long color70;
    public static final long color71;
    public static final long color72;
    public static final long color73;
    public static final long color74;
    public static final long color75;
    public static final long color76;
    public static final long color77;
    public static final long color78;
    public static final long color79;
    public static final long color80;
    public static final long color81;
    public static final long color82;
    public static final long color83;
    public static final long color84;
    public static final long color85;
    public static final long color86;
    public static final long color87;
    public static final long color88;
    public static final long color89;
    public static final long color90;
    public static final long color91;
    public static final long color92;
    public static final long color93;
    public static final long color94;
    public static final long color95;
    public static final long color96;
    public static final long color97;
    public static final long color98;
    public static final long color99;
    public static final long color100;
    public static final long color101;
    public static final long color102;
    public static final long color103;
    public static final long color104;
    public static final long color105;
    public static final long color106;
    public static final long color107;
    public static final long color108;
    public static final long color109;
    public static final long color110;
    public static final long color111;
    public static final long color112;
    public static final long color113;
    public static final long color114;
    public static final long color115;
    public static final long color116;
    public static final long color117;
    public static final long color118;
    public static final long color119;
    public static final long color120;
    public static final long color121;
    public static final long color122;
    public static final long color123;
    public static final long color124;
    public static final long color125;
    public static final long color126;
    public static final long color127;
    public static final long color128;
    public static final long color129;
    public static final long color130;
    public static final long color131;
    public static final long color132;
    public static final long color133;
    public static final long color134;
    public static final long color135;
    public static final long color136;
    public static final long color137;
    public static final long color138;
    public static final long color139;
    public static final long color140;
    public static final long color141;
    public static final long color142;
    public static final long color143;
    public static final long color144;
    public static final long color145;
    public static final long color146;
    public static final long color147;
    public static final long color148;
    public static final long color149;
    public static final long color150;
    public static final long color151;
    public static final long color152;
    public static final long color153;
    public static final long color154;
    public static final long color155;
    public static final long color156;
    public static final long color157;
    public static final long color158;
    public static final long color159;
    public static final long color160;
    public static final long color161;
    public static final long color162;
    public static final long color163;
    public static final long color164;
    public static final long color165;
    public static final long color166;
    public static final long color167;
    public static final long color168;
    public static final long color169;
    public static final long color170;
    public static final long color171;
    public static final long color172;
    public static final long color173;
    public static final long color174;
    public static final long color175;
    public static final long color176;
    public static final long color177;
    public static final long color178;
    public static final long color179;
    public static final long color180;
    public static final long color181;
    public static final long color182;
    public static final long color183;
    public static final long color184;
    public static final long color185;
    public static final long color186;
    public static final long color187;
    public static final long color188;
    public static final long color189;
    public static final long color190;
    public static final long color191;
    public static final long color192;
    public static final long color193;
    public static final long color194;
    public static final long color195;
    public static final long color196;
    public static final long color197;
    public static final long color198;
    public static final long color199;
    public static final long color200;
    public static final long color201;
    public static final long color202;
    public static final long color203;
    public static final long color204;
    public static final long color205;
    public static final long color206;
    public static final long color207;
    public static final long color208;
    public static final long color209;
    public static final long color210;
    public static final long color211;
    public static final long color212;
    public static final long color213;
    public static final long color214;
    public static final long color215;
    public static final long color216;
    public static final long color217;
    public static final long color218;
    public static final long color219;
    public static final long color220;
    public static final long color221;
    public static final long color222;
    public static final long color223;
    public static final long color224;
    public static final long color225;
    public static final long color226;
    public static final long color227;
    public static final long color228;
    public static final long color229;
    public static final long color230;

    static {
        // Statements run once, top to bottom, when the class is first initialized, after the
        // initializers of INSTANCE and color1 to color6. An exception thrown here fails class
        // initialization, and every later use of the class then fails as well.
        ColorKt.Color(4294967295L);
        // color7 feeds getOnSurfacePrimary, and seventeen other fields repeat its argument
        // 4283387727L. Among them are color31 and color32 for the secondary and tertiary icons,
        // and color167, color171, color173 and color175 for getAlertInfo, getBannerError,
        // getToastInfo and getBannerInfo.
        color7 = ColorKt.Color(4283387727L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        // color8, color10 and color11 (getOnBrandPrimary, getSurfaceSecondary, getOnSurfaceTile2)
        // are built from 4294967295L like color1. color9 for getRatingBarBackground takes
        // 4294508307L like color4.
        color8 = ColorKt.Color(4294967295L);
        color9 = ColorKt.Color(4294508307L);
        color10 = ColorKt.Color(4294967295L);
        color11 = ColorKt.Color(4294967295L);
        // color12, color13 and color15 (getOnSurfaceGeneralSwitch, getIconInvert, getIconInvert2)
        // all use 4294508307L, so both icon-invert getters return the same value. color14 and
        // color16 (getOnSurfaceTile, getBodyText) share 4278190080L.
        color12 = ColorKt.Color(4294508307L);
        ColorKt.Color(4294508307L);
        color13 = ColorKt.Color(4294508307L);
        color14 = ColorKt.Color(4278190080L);
        color15 = ColorKt.Color(4294508307L);
        color16 = ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4294508307L);
        // color17 and color18 form the tooltip pair: getTooltipBackground is built from
        // 4281545523L and getTooltipContent from 4294967295L. color19 for getBadgeBackground uses
        // 4294508307L.
        color17 = ColorKt.Color(4281545523L);
        color18 = ColorKt.Color(4294967295L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294508307L);
        color19 = ColorKt.Color(4294508307L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4285559298L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4289769648L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294967295L);
        // color20 and color21 back getNavigationBarContent and getNavigationBarBackground. color21
        // repeats color17's 4281545523L, so the navigation bar background equals the tooltip
        // background, and changing either argument separates them.
        color20 = ColorKt.Color(4278190080L);
        color21 = ColorKt.Color(4281545523L);
        ColorKt.Color(2566914048L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(3858759680L);
        ColorKt.Color(3422552064L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        // color22 for getBackgroundDefault is built from 4283059205L. Among the fields, only
        // color98 (getInputLabel) and color182 (getInputFocusedDark) repeat that argument.
        color22 = ColorKt.Color(4283059205L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        // color23 for getBackgroundStakeSelector shares 4285559298L with color49 and color52, the
        // plain and dark odds-down backgrounds, and with no other field.
        color23 = ColorKt.Color(4285559298L);
        ColorKt.Color(4278203931L);
        ColorKt.Color(4278203931L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293007933L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294967295L);
        // color24 to color27 (getHeaderContent, getTabUnselected, getOnErrorPrimary,
        // getButtonPrimaryContent) are all built from 4294967295L, the same argument as color1 for
        // getSurfacePrimary.
        color24 = ColorKt.Color(4294967295L);
        color25 = ColorKt.Color(4294967295L);
        ColorKt.Color(4278229066L);
        ColorKt.Color(4278190080L);
        color26 = ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        color27 = ColorKt.Color(4294967295L);
        // color28 for getUserTag uses 4294933504L. Only color77, color147 and color189 repeat it,
        // so getBoostIndicator, getPromotionBadge and getRatingStar return the same value as
        // getUserTag.
        color28 = ColorKt.Color(4294933504L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        // color29 to color35 cover the icons and the primary button background, in three matching
        // pairs. getIconPrimary and getIconStrong match through 4278190080L in color29 and
        // color34. getIconSecondary and getIconTertiary match through 4283387727L in color31 and
        // color32. getIconSuccess and getButtonPrimaryBackground match through 4294508307L in
        // color33 and color35.
        color29 = ColorKt.Color(4278190080L);
        color30 = ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        color31 = ColorKt.Color(4283387727L);
        color32 = ColorKt.Color(4283387727L);
        color33 = ColorKt.Color(4294508307L);
        color34 = ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        color35 = ColorKt.Color(4294508307L);
        ColorKt.Color(4283059205L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293007933L);
        ColorKt.Color(4278229066L);
        color36 = ColorKt.Color(4293007933L);
        color37 = ColorKt.Color(4294967295L);
        ColorKt.Color(4291940817L);
        ColorKt.Color(4285361517L);
        color38 = ColorKt.Color(4294508307L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        color39 = ColorKt.Color(4294967295L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294960211L);
        ColorKt.Color(4282158811L);
        ColorKt.Color(4284919796L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4278209573L);
        // color40 to color47 back the odds-up getters in plain and dark forms. The indicators
        // color40 and color44 share 4278229066L, the backgrounds color42 and color46 share
        // 4278209573L, and the pressed backgrounds color43 and color47 share 4278203931L. Only the
        // content pair differs: color41 comes from 4278190080L and color45 from 4294967295L.
        color40 = ColorKt.Color(4278229066L);
        color41 = ColorKt.Color(4278190080L);
        ColorKt.Color(4278955354L);
        ColorKt.Color(4278190080L);
        color42 = ColorKt.Color(4278209573L);
        color43 = ColorKt.Color(4278203931L);
        ColorKt.Color(4278203931L);
        ColorKt.Color(4278955354L);
        color44 = ColorKt.Color(4278229066L);
        color45 = ColorKt.Color(4294967295L);
        ColorKt.Color(4278955354L);
        ColorKt.Color(4294967295L);
        color46 = ColorKt.Color(4278209573L);
        color47 = ColorKt.Color(4278203931L);
        ColorKt.Color(4278203931L);
        ColorKt.Color(4278203931L);
        color48 = ColorKt.Color(4294967295L);
        // color48 to color55 back the odds-down getters. The backgrounds color49 and color52 share
        // 4285559298L, and the indicators color50 and color53 share 4294508307L. Content color48
        // and pressed background color51 use 4294967295L, while their dark forms color54 and
        // color55 use 4278190080L.
        color49 = ColorKt.Color(4285559298L);
        ColorKt.Color(4293980160L);
        color50 = ColorKt.Color(4294508307L);
        color51 = ColorKt.Color(4294967295L);
        color52 = ColorKt.Color(4285559298L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293980160L);
        color53 = ColorKt.Color(4294508307L);
        color54 = ColorKt.Color(4278190080L);
        color55 = ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        color56 = ColorKt.Color(4294508307L);
        ColorKt.Color(4289769648L);
        color57 = ColorKt.Color(4278190080L);
        color58 = ColorKt.Color(4294967295L);
        // color59 (getSkeletonBase) takes 4283387727L, while color60 and color61 both take
        // 4281545523L, so getScrim and getOverlayDark are equal. color62 for getPlaceholderText
        // starts the 4285361517L group that color71, color118, color132 and color216 repeat.
        color59 = ColorKt.Color(4283387727L);
        color60 = ColorKt.Color(4281545523L);
        color61 = ColorKt.Color(4281545523L);
        color62 = ColorKt.Color(4285361517L);
        // color63 is the only field built from 4287468032L, so no other getter returns the value
        // getBrandDark does.
        color63 = ColorKt.Color(4287468032L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4281545523L);
        color64 = ColorKt.Color(4283387727L);
        color65 = ColorKt.Color(4294967295L);
        color66 = ColorKt.Color(4293007933L);
        color67 = ColorKt.Color(4294967295L);
        // color68 for getJackpotGold is the only field built from 4292908964L. color66 and color70
        // share 4293007933L, so getHighlightYellow equals getJackpotHighlight, and color67 gives
        // getJackpotBackground 4294967295L.
        color68 = ColorKt.Color(4292908964L);
        color69 = ColorKt.Color(4283387727L);
        color70 = ColorKt.Color(4293007933L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294967295L);
        color71 = ColorKt.Color(4285361517L);
        color72 = ColorKt.Color(4278190080L);
        ColorKt.Color(4284639083L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294946610L);
        ColorKt.Color(4293347942L);
        ColorKt.Color(4294939658L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4294946610L);
        ColorKt.Color(4293347942L);
        color73 = ColorKt.Color(4278190080L);
        ColorKt.Color(4294960293L);
        // color74 and color75, behind getSuccessContainer and getErrorContainer, are each built
        // from an argument no other field uses. Either can be changed without affecting any other
        // getter.
        color74 = ColorKt.Color(4291619547L);
        ColorKt.Color(4293388263L);
        color75 = ColorKt.Color(4294954192L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294939658L);
        ColorKt.Color(4284887552L);
        ColorKt.Color(4282784516L);
        ColorKt.Color(4294508307L);
        // color76 (getSelectionLostIndicator) uses 4293007933L and color77 (getBoostIndicator)
        // uses 4294933504L. color78 and color79 share 4278229066L, which makes getBoostContent
        // equal getSelectionWonIndicator.
        color76 = ColorKt.Color(4293007933L);
        color77 = ColorKt.Color(4294933504L);
        color78 = ColorKt.Color(4278229066L);
        color79 = ColorKt.Color(4278229066L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4278209573L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        // color80 for getSelectionWonContent uses 4278190080L, while color81 and color82
        // (getSelectionLostContent, getIconInverse) use 4294967295L.
        color80 = ColorKt.Color(4278190080L);
        color81 = ColorKt.Color(4294967295L);
        ColorKt.Color(4284887552L);
        ColorKt.Color(4294939658L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4282784516L);
        color82 = ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4285361517L);
        // color83 for getDividerLight starts the 4289769648L group, which color86, color93,
        // color106, color134, color212, color218 and color226 repeat.
        color83 = ColorKt.Color(4289769648L);
        ColorKt.Color(4278203931L);
        color84 = ColorKt.Color(4294508307L);
        // color85 and color91 are the only fields built from 4283237398L, so
        // getSelectionLostBackground equals getSelectionLostBackgroundDark. The pressed pair,
        // color86 and color93, likewise both take 4289769648L.
        color85 = ColorKt.Color(4283237398L);
        ColorKt.Color(4293007933L);
        ColorKt.Color(4294967295L);
        color86 = ColorKt.Color(4289769648L);
        // color87 and color88 repeat the arguments of color76 and color79 for the dark lost and
        // won indicators, and color89 repeats color81 for the dark lost content. color92 for
        // getSelectionWonContentDark takes 4294967295L, whereas color80 takes 4278190080L.
        color87 = ColorKt.Color(4293007933L);
        color88 = ColorKt.Color(4278229066L);
        color89 = ColorKt.Color(4294967295L);
        color90 = ColorKt.Color(4294508307L);
        ColorKt.Color(4293007933L);
        color91 = ColorKt.Color(4283237398L);
        color92 = ColorKt.Color(4294967295L);
        color93 = ColorKt.Color(4289769648L);
        ColorKt.Color(4294967295L);
        // color94 to color96 form the snackbar set: getSnackbarBackground from 4278190080L,
        // getSnackbarContent from 4294967295L and getSnackbarAction from 4294508307L.
        color94 = ColorKt.Color(4278190080L);
        color95 = ColorKt.Color(4294967295L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293007933L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4287468032L);
        ColorKt.Color(4293007933L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278229066L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294960211L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        color96 = ColorKt.Color(4294508307L);
        // color97 for getBrandContainer is the only field built from 4280358658L. color98 to
        // color101 then back the input getters, with the label built from 4283059205L and the
        // valid state from 4278229066L.
        color97 = ColorKt.Color(4280358658L);
        color98 = ColorKt.Color(4283059205L);
        color99 = ColorKt.Color(4294967295L);
        ColorKt.Color(4283059205L);
        ColorKt.Color(4294967295L);
        color100 = ColorKt.Color(4278229066L);
        color101 = ColorKt.Color(4294967295L);
        ColorKt.Color(4294963083L);
        // color102 to color105 give getSheetAction 4294508307L, getSheetHandle 4283387727L,
        // getFooterBackground 4281545523L and getFooterContent 4283387727L. The sheet handle and
        // footer content are therefore equal.
        color102 = ColorKt.Color(4294508307L);
        ColorKt.Color(4281019179L);
        color103 = ColorKt.Color(4283387727L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4278203931L);
        color104 = ColorKt.Color(4281545523L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293007933L);
        ColorKt.Color(4289769648L);
        ColorKt.Color(4278229066L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4285599007L);
        ColorKt.Color(4278209573L);
        ColorKt.Color(4284308829L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        color105 = ColorKt.Color(4283387727L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4293007933L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293007933L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4287468032L);
        ColorKt.Color(4294962962L);
        // color106 for getTabIndicatorTrack uses 4289769648L, the same argument as color83 for
        // getDividerLight.
        color106 = ColorKt.Color(4289769648L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4291940817L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4293388263L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4278209573L);
        ColorKt.Color(4278229066L);
        ColorKt.Color(4294967295L);
        color107 = ColorKt.Color(4283387727L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4294508307L);
        // color108 for getBalancePositive is one of fifteen fields built from 4278229066L. It
        // therefore equals getOddsUpIndicator, getInputValid and getLiveIndicator, among others.
        color108 = ColorKt.Color(4278229066L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4289769648L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278203931L);
        ColorKt.Color(4289769648L);
        // color109 and color202 are the only fields built from 4291940817L, so getBorderDefault
        // and getMenuIcon return the same value.
        color109 = ColorKt.Color(4291940817L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4283059205L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        // color110 to color112 back getMarketHeaderBackground (4281545523L), getOutcomeLabel
        // (4283387727L) and getOutcomeBackground (4294967295L).
        color110 = ColorKt.Color(4281545523L);
        ColorKt.Color(4283387727L);
        color111 = ColorKt.Color(4283387727L);
        color112 = ColorKt.Color(4294967295L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4283237398L);
        ColorKt.Color(4281415168L);
        ColorKt.Color(4278209573L);
        ColorKt.Color(4294960211L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4289769648L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4281545523L);
        // color113 and color117 (getOutcomeSelectedContent, getOutcomeOddsUpContent) come from
        // 4294967295L. color114 for getOutcomeBackgroundDark uses 4281019179L, shared only with
        // color200 and color220. color115 uses 4293007933L and color116 uses 4283387727L.
        color113 = ColorKt.Color(4294967295L);
        color114 = ColorKt.Color(4281019179L);
        color115 = ColorKt.Color(4293007933L);
        color116 = ColorKt.Color(4283387727L);
        color117 = ColorKt.Color(4294967295L);
        ColorKt.Color(4278229066L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        // color118 for getOutcomeOdds uses 4285361517L, the same argument as color62 for
        // getPlaceholderText and color71 for getButtonDisabledContent.
        color118 = ColorKt.Color(4285361517L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        color119 = ColorKt.Color(4278229066L);
        ColorKt.Color(4285361517L);
        color120 = ColorKt.Color(4293007933L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4283387727L);
        // Each odds direction pairs its odds field with its border field. color119 and color122
        // share 4278229066L, and color121 and color124 share 4293007933L. getOutcomeOddsUp
        // therefore equals getOutcomeOddsUpBorder, and getOutcomeOddsDown equals
        // getOutcomeOddsDownBorder. color123 for getOutcomeWin repeats the up argument.
        color121 = ColorKt.Color(4293007933L);
        color122 = ColorKt.Color(4278229066L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4294933504L);
        color123 = ColorKt.Color(4278229066L);
        color124 = ColorKt.Color(4293007933L);
        ColorKt.Color(4294967295L);
        // color125, color126 and color129 (getOutcomeWinContent, getOutcomeOddsDownContent,
        // getFixtureBackground) come from 4294967295L. color127 and color128 both take
        // 4294508307L, so getOutcomeSelectedBackground equals getOutcomeSelectedBorder.
        color125 = ColorKt.Color(4294967295L);
        color126 = ColorKt.Color(4294967295L);
        color127 = ColorKt.Color(4294508307L);
        color128 = ColorKt.Color(4294508307L);
        color129 = ColorKt.Color(4294967295L);
        ColorKt.Color(4278229066L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4283059205L);
        ColorKt.Color(4283387727L);
        // color130 for getFixtureCardBackground uses 4278190080L, while color129 for
        // getFixtureBackground uses 4294967295L.
        color130 = ColorKt.Color(4278190080L);
        ColorKt.Color(4293984135L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4289769648L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4278229066L);
        ColorKt.Color(4293007933L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(2566914048L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278229066L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4294508307L);
        // color131 for getJalvedorSuccessDark uses 4278203931L, but color153 for
        // getJalvedorSuccess uses 4278229066L, so the two success getters differ.
        color131 = ColorKt.Color(4278203931L);
        ColorKt.Color(4278203931L);
        ColorKt.Color(4278229066L);
        ColorKt.Color(4289769648L);
        ColorKt.Color(4278190080L);
        // color132 for getFixtureTime belongs to the 4285361517L group with color62, color71,
        // color118 and color216.
        color132 = ColorKt.Color(4285361517L);
        ColorKt.Color(4278203931L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        // color133 to color136 back the Jalvedor getters: background from 4294967295L, divider
        // from 4289769648L, content from 4281545523L and header from 4293007933L.
        color133 = ColorKt.Color(4294967295L);
        color134 = ColorKt.Color(4289769648L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        color135 = ColorKt.Color(4281545523L);
        color136 = ColorKt.Color(4293007933L);
        ColorKt.Color(4278190080L);
        // color137 (getLiveIndicator) uses 4278229066L and color138 (getErrorPrimary) uses
        // 4293007933L. These are the same arguments behind getOutcomeOddsUp and
        // getOutcomeOddsDown.
        color137 = ColorKt.Color(4278229066L);
        ColorKt.Color(4278190080L);
        color138 = ColorKt.Color(4293007933L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4278229066L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4293007933L);
        ColorKt.Color(4289769648L);
        // This call's result is not stored. Like the discarded ColorKt.Color calls, it runs once, at this
        // point in the sequence, during class initialization.
        ColorTriple.create(16777215, 4294508307L, 4294508307L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294508307L);
        // color139 and color142, behind getFixtureLive and getFixtureStreaming, are built from
        // 4294508307L like color4. color141 for getFixtureScoreBackground uses 4294967295L.
        color139 = ColorKt.Color(4294508307L);
        color140 = ColorKt.Color(4294508307L);
        color141 = ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        color142 = ColorKt.Color(4294508307L);
        ColorKt.Color(4294508307L);
        // color143 and color144 back getFilterBackground (4278190080L) and getFilterContent
        // (4283387727L). color149, assigned later, gives getFilterSelectedContent 4294967295L.
        color143 = ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        color144 = ColorKt.Color(4283387727L);
        // color145 gives getAlertError 4293007933L, color146 gives getAlertBrand 4278229066L, and
        // color147 gives getPromotionBadge 4294933504L. The next four fields all take 4294967295L,
        // so getAlertContent, getFilterSelectedContent, getPromotionContent and getOnAlertError
        // return equal values.
        color145 = ColorKt.Color(4293007933L);
        color146 = ColorKt.Color(4278229066L);
        color147 = ColorKt.Color(4294933504L);
        color148 = ColorKt.Color(4294967295L);
        color149 = ColorKt.Color(4294967295L);
        color150 = ColorKt.Color(4294967295L);
        color151 = ColorKt.Color(4294967295L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4285559298L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4289769648L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294508307L);
        // color152 for getProgressIndicator uses 4294508307L, the argument shared with color4 for
        // getBrandPrimary.
        color152 = ColorKt.Color(4294508307L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4291940817L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278229066L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294946610L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4285361517L);
        // color153 and color155 share 4278229066L, so getJalvedorSuccess equals
        // getCashoutAvailable. color154, between them, gives getJalvedorStakeText 4278190080L.
        color153 = ColorKt.Color(4278229066L);
        color154 = ColorKt.Color(4278190080L);
        color155 = ColorKt.Color(4278229066L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294954861L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4293007933L);
        ColorKt.Color(4285559298L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293347942L);
        ColorKt.Color(4289769648L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4285559298L);
        ColorKt.Color(4278955354L);
        ColorKt.Color(4278190080L);
        // color156 and color158 share 4278209573L, and color157 and color159 share 4278203931L, so
        // each selection-won background matches its dark form. These four also repeat the
        // arguments of the odds-up backgrounds color42, color46, color43 and color47.
        color156 = ColorKt.Color(4278209573L);
        color157 = ColorKt.Color(4278203931L);
        ColorKt.Color(4278955354L);
        color158 = ColorKt.Color(4278209573L);
        color159 = ColorKt.Color(4278203931L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293980160L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4285559298L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4293980160L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4285559298L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278209573L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4289769648L);
        ColorKt.Color(4278203931L);
        ColorKt.Color(4278955354L);
        // color160 for getSuspendedContent also takes 4278203931L. It therefore equals both
        // pressed selection-won backgrounds and both pressed odds-up backgrounds.
        color160 = ColorKt.Color(4278203931L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4278229066L);
        ColorKt.Color(4278209573L);
        ColorKt.Color(4285599007L);
        ColorKt.Color(4293007933L);
        ColorKt.Color(4285559298L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        // color161 (getLoadingIndicator) uses 4294508307L. color162 to color164 back the switch:
        // thumb from 4294967295L, track off from 4278190080L and track on from 4294508307L, so
        // getSwitchTrackOn equals getLoadingIndicator.
        color161 = ColorKt.Color(4294508307L);
        ColorKt.Color(4283059205L);
        ColorKt.Color(4285559298L);
        ColorKt.Color(4285478534L);
        color162 = ColorKt.Color(4294967295L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4294967295L);
        color163 = ColorKt.Color(4278190080L);
        ColorKt.Color(4285559298L);
        color164 = ColorKt.Color(4294508307L);
        ColorKt.Color(4283059205L);
        ColorKt.Color(4281415168L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4283059205L);
        // color165 for getCheckboxCheck uses 4278190080L. color166 for getCheckboxBorder uses
        // 4287137928L, which only color203, color207, color208 and color209 repeat.
        color165 = ColorKt.Color(4278190080L);
        ColorKt.Color(4287468032L);
        ColorKt.Color(4278955354L);
        ColorKt.Color(4281415168L);
        ColorKt.Color(4294939658L);
        ColorKt.Color(4289769648L);
        color166 = ColorKt.Color(4287137928L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4283059205L);
        ColorKt.Color(4285559298L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278203931L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4293007933L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4293007933L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293388263L);
        ColorKt.Color(4290061192L);
        ColorKt.Color(4285478534L);
        ColorKt.Color(4291940817L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4291940817L);
        ColorKt.Color(4294960211L);
        ColorKt.Color(4288972804L);
        ColorKt.Color(4294954861L);
        ColorKt.Color(4294960211L);
        ColorKt.Color(4278203931L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4284308829L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        // color167 to color180 are seven consecutive pairs, each a base field followed by the
        // field its matching content getter reads: alert info, toast error, banner error, toast
        // info, banner info, toast success and banner success. Every content field in this run
        // uses 4294967295L, except the two success ones, which use 4278190080L.
        color167 = ColorKt.Color(4283387727L);
        color168 = ColorKt.Color(4294967295L);
        color169 = ColorKt.Color(4293007933L);
        color170 = ColorKt.Color(4294967295L);
        color171 = ColorKt.Color(4283387727L);
        color172 = ColorKt.Color(4294967295L);
        color173 = ColorKt.Color(4283387727L);
        color174 = ColorKt.Color(4294967295L);
        color175 = ColorKt.Color(4283387727L);
        color176 = ColorKt.Color(4294967295L);
        color177 = ColorKt.Color(4294508307L);
        color178 = ColorKt.Color(4278190080L);
        color179 = ColorKt.Color(4294508307L);
        color180 = ColorKt.Color(4278190080L);
        ColorKt.Color(4293007933L);
        ColorKt.Color(4289769648L);
        ColorKt.Color(4285559298L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4293388263L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4289769648L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278229066L);
        ColorKt.Color(4278229066L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4294967295L);
        // color181 and color182 give getInputFocused 4294508307L and getInputFocusedDark
        // 4283059205L. color183 to color186 then give the dialog background and sheet background
        // 4294967295L, the dialog body 4283387727L and the dialog title 4278190080L.
        color181 = ColorKt.Color(4294508307L);
        color182 = ColorKt.Color(4283059205L);
        color183 = ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        color184 = ColorKt.Color(4283387727L);
        color185 = ColorKt.Color(4278190080L);
        color186 = ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        // color187 and color188 back getRadioBackground (4294967295L) and getRadioSelected
        // (4294508307L).
        color187 = ColorKt.Color(4294967295L);
        color188 = ColorKt.Color(4294508307L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        // color189 to color191 back the rating getters: star from 4294933504L, background from
        // 4278190080L and text from 4294967295L.
        color189 = ColorKt.Color(4294933504L);
        color190 = ColorKt.Color(4278190080L);
        color191 = ColorKt.Color(4294967295L);
        ColorKt.Color(4293007933L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4286826735L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4293457661L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4283059205L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4291940817L);
        ColorKt.Color(4293007933L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293388263L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278229066L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4291619547L);
        ColorKt.Color(4294954192L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4289769648L);
        ColorKt.Color(4289769648L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278229066L);
        ColorKt.Color(4278229066L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4287137928L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4283059205L);
        ColorKt.Color(4285559298L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4283059205L);
        ColorKt.Color(4294967295L);
        // color192 for getButtonOutline uses 4294508307L.
        color192 = ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4289769648L);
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
        ColorKt.Color(4278198372L);
        ColorKt.Color(4294895797L);
        ColorKt.Color(4294891652L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294498282L);
        ColorKt.Color(4294163676L);
        ColorKt.Color(4288934889L);
        ColorKt.Color(4284935131L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4283387727L);
        // color193 for getAccountAccent uses 4294508307L, and color194 for getAccountAccentLight
        // is the only field built from 4294377410L. color195 for getAccountContent uses
        // 4281545523L.
        color193 = ColorKt.Color(4294508307L);
        color194 = ColorKt.Color(4294377410L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4283059205L);
        ColorKt.Color(4285559298L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4283387727L);
        color195 = ColorKt.Color(4281545523L);
        ColorKt.Color(4294960293L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294933504L);
        // getMenuContent and getKeyboardKeyContent match through 4278190080L in color196 and
        // color199. getMenuSelected and getMenuBadge match through 4293007933L in color197 and
        // color204.
        color196 = ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        color197 = ColorKt.Color(4293007933L);
        color198 = ColorKt.Color(4294508307L);
        color199 = ColorKt.Color(4278190080L);
        color200 = ColorKt.Color(4281019179L);
        color201 = ColorKt.Color(4283387727L);
        ColorKt.Color(4281019179L);
        color202 = ColorKt.Color(4291940817L);
        // color203 and color207 to color209 share 4287137928L, so getMenuSecondary, getSearchHint,
        // getSearchIcon and getSearchText return equal values. color210 for getSearchBackground
        // uses 4294967295L, like color206 for getMenuBackground.
        color203 = ColorKt.Color(4287137928L);
        color204 = ColorKt.Color(4293007933L);
        color205 = ColorKt.Color(4278229066L);
        color206 = ColorKt.Color(4294967295L);
        color207 = ColorKt.Color(4287137928L);
        color208 = ColorKt.Color(4287137928L);
        color209 = ColorKt.Color(4287137928L);
        color210 = ColorKt.Color(4294967295L);
        ColorKt.Color(4294375158L);
        ColorKt.Color(4293388263L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4281019179L);
        // color211 to color213 back the cashout getters: button from 4294508307L, label from
        // 4289769648L and content from 4278190080L.
        color211 = ColorKt.Color(4294508307L);
        color212 = ColorKt.Color(4289769648L);
        color213 = ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        // color214 to color217 back the scoreboard: background from 4278190080L, content from
        // 4294967295L, secondary from 4285361517L and highlight from 4293007933L.
        color214 = ColorKt.Color(4278190080L);
        color215 = ColorKt.Color(4294967295L);
        color216 = ColorKt.Color(4285361517L);
        color217 = ColorKt.Color(4293007933L);
        // color218 gives getMarketHeaderContent 4289769648L, and color219 gives
        // getMarketHeaderAccent 4293007933L. color220 for getStatsBackground uses 4281019179L, so
        // it equals getOutcomeBackgroundDark and getKeyboardBackground.
        color218 = ColorKt.Color(4289769648L);
        color219 = ColorKt.Color(4293007933L);
        color220 = ColorKt.Color(4281019179L);
        ColorKt.Color(4281019179L);
        // color221 and color222 give the two stats bars 4294967295L, and color223 and color224
        // give getStatsLabel and getStatsValue 4278190080L.
        color221 = ColorKt.Color(4294967295L);
        color222 = ColorKt.Color(4294967295L);
        color223 = ColorKt.Color(4278190080L);
        color224 = ColorKt.Color(4278190080L);
        color225 = ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        // The timeline fields color225 to color229 feed background, line, content, event and
        // on-event, with content and event both built from 4294508307L. color230, the last field
        // assigned, gives getStatsContent 4294967295L.
        color226 = ColorKt.Color(4289769648L);
        color227 = ColorKt.Color(4294508307L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4283059205L);
        color228 = ColorKt.Color(4294508307L);
        color229 = ColorKt.Color(4278190080L);
        color230 = ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4284887552L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4283387727L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4286743846L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4286743846L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279449380L);
        ColorKt.Color(4287993750L);
        ColorKt.Color(4279449380L);
        ColorKt.Color(4278229572L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4285559298L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4289769648L);
        ColorKt.Color(4285748752L);
        ColorKt.Color(4287130123L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4289769648L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4280032284L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4280032284L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4287137928L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4289769648L);
        ColorKt.Color(4280032284L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4280032284L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4280358658L);
        ColorKt.Color(4294508307L);
        ColorKt.Color(4294965730L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4287137928L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4280032284L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4289769648L);
        ColorKt.Color(4280032284L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4289769648L);
    }

    /**
     * Each getter returns one colorN field, so it gives the same result on every call and for every
     * instance. The getters are listed in ColorScheme's order, not in the fields' numeric order.
     */
    @Override
    public final long getMenuBadge() {
        return color204;
    }

    /**
     * color184 shares 4283387727L with color7, so getDialogBody returns the same value as
     * getOnSurfacePrimary and getLegalText.
     */
    @Override
    public final long getDialogBody() {
        return color184;
    }

    @Override
    public final long getRadioSelected() {
        return color188;
    }

    /**
     * Returns color159, built from 4278203931L. getJalvedorSuccessDark reads color131, made from
     * that same argument, so the two getters return equal values.
     */
    @Override
    public final long getSelectionWonBackgroundPressedDark() {
        return color159;
    }

    @Override
    public final long getFooterContent() {
        return color105;
    }

    @Override
    public final long getOutcomeSelectedBorder() {
        return color128;
    }

    /**
     * color173, color175 and color171 share one argument, so getToastInfo, getBannerInfo and
     * getBannerError return one value. Their content getters also match each other.
     */
    @Override
    public final long getToastInfo() {
        return color173;
    }

    @Override
    public final long getRadioBackground() {
        return color187;
    }

    /**
     * This getter differs from its plain form: color182 comes from 4283059205L, while color181 for
     * getInputFocused comes from 4294508307L.
     */
    @Override
    public final long getInputFocusedDark() {
        return color182;
    }

    /**
     * color2 and color3 hold values built from the same argument, so getContentPrimary and
     * getContentStrong return equal numbers unless one of the two assignments changes.
     */
    @Override
    public final long getContentPrimary() {
        return color2;
    }

    @Override
    public final long getBoostIndicator() {
        return color77;
    }

    @Override
    public final long getSelectionWonContent() {
        return color80;
    }

    @Override
    public final long getToastSuccess() {
        return color177;
    }

    @Override
    public final long getOutcomeOddsUpBorder() {
        return color122;
    }

    /**
     * color69 is built from 4283387727L like color64, so getChipContent and getButtonGhostContent
     * return the same value.
     */
    @Override
    public final long getChipContent() {
        return color69;
    }

    @Override
    public final long getContentStrong() {
        return color3;
    }

    @Override
    public final long getBannerInfo() {
        return color175;
    }

    @Override
    public final long getOutcomeLabel() {
        return color111;
    }

    @Override
    public final long getSheetBackground() {
        return color186;
    }

    @Override
    public final long getLegalText() {
        return color107;
    }

    @Override
    public final long getStatsLabel() {
        return color223;
    }

    @Override
    public final long getBrandContainer() {
        return color97;
    }

    /**
     * color59 repeats 4283387727L, so getSkeletonBase equals getSheetHandle (color103) and
     * getOutcomeBorder (color116).
     */
    @Override
    public final long getSkeletonBase() {
        return color59;
    }

    /**
     * color135 is built from 4281545523L like color104 and color195, so getJalvedorContent equals
     * getFooterBackground and getAccountContent.
     */
    @Override
    public final long getJalvedorContent() {
        return color135;
    }

    /**
     * color137 and color205 share 4278229066L, so getLiveIndicator and getMenuOnline return equal
     * values.
     */
    @Override
    public final long getLiveIndicator() {
        return color137;
    }

    @Override
    public final long getMenuIcon() {
        return color202;
    }

    /**
     * color154, built from 4278190080L, makes getJalvedorStakeText equal getContentPrimary and
     * getIconPrimary.
     */
    @Override
    public final long getJalvedorStakeText() {
        return color154;
    }

    /**
     * color127 and color128 repeat color4's 4294508307L, so getOutcomeSelectedBackground and
     * getOutcomeSelectedBorder equal getBrandPrimary. Editing color4's argument alone leaves those
     * two unchanged.
     */
    @Override
    public final long getBrandPrimary() {
        return color4;
    }

    @Override
    public final long getInputFocused() {
        return color181;
    }

    @Override
    public final long getBorderDefault() {
        return color109;
    }

    @Override
    public final long getOutcomeBackground() {
        return color112;
    }

    @Override
    public final long getOutcomeOdds() {
        return color118;
    }

    @Override
    public final long getOutcomeOddsUp() {
        return color119;
    }

    /**
     * color162 shares 4294967295L with color37 and color30, so getSwitchThumb returns the same
     * value as getIconFixtureInfo and getIconOnBrand.
     */
    @Override
    public final long getSwitchThumb() {
        return color162;
    }

    @Override
    public final long getOnSurfaceAlternative() {
        return color6;
    }

    /**
     * color201 is the last field built from 4283387727L, which ties getKeyboardKeyBorder to
     * getFilterContent (color144) and getChipContent (color69).
     */
    @Override
    public final long getKeyboardKeyBorder() {
        return color201;
    }

    @Override
    public final long getIconFixtureInfo() {
        return color37;
    }

    @Override
    public final long getOddsUpContent() {
        return color41;
    }

    @Override
    public final long getToastErrorContent() {
        return color170;
    }

    /**
     * color219 and color217 share 4293007933L, so getMarketHeaderAccent equals
     * getScoreboardHighlight.
     */
    @Override
    public final long getMarketHeaderAccent() {
        return color219;
    }

    @Override
    public final long getOutcomeWinContent() {
        return color125;
    }

    /**
     * color214 and color213 both come from 4278190080L, so getScoreboardBackground equals
     * getCashoutContent.
     */
    @Override
    public final long getScoreboardBackground() {
        return color214;
    }

    @Override
    public final long getSelectionWonIndicator() {
        return color79;
    }

    @Override
    public final long getSelectionLostIndicatorDark() {
        return color87;
    }

    @Override
    public final long getIconInvert() {
        return color13;
    }

    @Override
    public final long getSelectionWonBackgroundDark() {
        return color158;
    }

    /**
     * color133, built from 4294967295L, makes getJalvedorBackground equal getFixtureBackground
     * (color129) and getSearchBackground (color210).
     */
    @Override
    public final long getJalvedorBackground() {
        return color133;
    }

    @Override
    public final long getOnBrandPrimary() {
        return color8;
    }

    @Override
    public final long getStatsBarHome() {
        return color221;
    }

    @Override
    public final long getSuspendedContent() {
        return color160;
    }

    @Override
    public final long getFilterSelectedContent() {
        return color149;
    }

    @Override
    public final long getScrim() {
        return color60;
    }

    @Override
    public final long getAlertContent() {
        return color148;
    }

    @Override
    public final long getSnackbarContent() {
        return color95;
    }

    @Override
    public final long getSuccessContainer() {
        return color74;
    }

    @Override
    public final long getOnSurfaceTile() {
        return color14;
    }

    @Override
    public final long getDialogBackground() {
        return color183;
    }

    /**
     * color36 is the first of seventeen fields built from 4293007933L. Others include color138 for
     * getErrorPrimary and color145 for getAlertError, so those getters equal getGeneralSwitch.
     */
    @Override
    public final long getGeneralSwitch() {
        return color36;
    }

    @Override
    public final long getSelectionLostIndicator() {
        return color76;
    }

    @Override
    public final long getFilterBackground() {
        return color143;
    }

    @Override
    public final long getSelectionWonContentDark() {
        return color92;
    }

    @Override
    public final long getJalvedorSuccess() {
        return color153;
    }

    @Override
    public final long getFixtureTime() {
        return color132;
    }

    @Override
    public final long getRatingText() {
        return color191;
    }

    @Override
    public final long getOddsUpBackgroundPressed() {
        return color43;
    }

    @Override
    public final long getOnSurfacePrimary() {
        return color7;
    }

    @Override
    public final long getOddsUpIndicator() {
        return color40;
    }

    /**
     * color1 is assigned by its own initializer before the static block runs, so it holds its
     * value before color7 or any later field is set.
     */
    @Override
    public final long getSurfacePrimary() {
        return color1;
    }

    @Override
    public final long getOddsDownIndicatorDark() {
        return color53;
    }

    @Override
    public final long getJalvedorSuccessDark() {
        return color131;
    }

    @Override
    public final long getOddsUpContentDark() {
        return color45;
    }

    @Override
    public final long getTabIndicatorTrack() {
        return color106;
    }

    /**
     * color146 repeats 4278229066L, so getAlertBrand equals getOutcomeWin and
     * getOutcomeOddsUpBorder.
     */
    @Override
    public final long getAlertBrand() {
        return color146;
    }

    @Override
    public final long getFixtureLive() {
        return color139;
    }

    @Override
    public final long getPromotionBadge() {
        return color147;
    }

    @Override
    public final long getPromotionContent() {
        return color150;
    }

    @Override
    public final long getFixtureStreaming() {
        return color142;
    }

    @Override
    public final long getBannerError() {
        return color171;
    }

    @Override
    public final long getBannerErrorContent() {
        return color172;
    }

    @Override
    public final long getProgressIndicator() {
        return color152;
    }

    @Override
    public final long getHighlightYellow() {
        return color66;
    }

    /**
     * color19 (4294508307L) pairs with color57 (4278190080L) for getBadgeContent. color56 for
     * getNotificationDot repeats color19's argument, so the dot equals the badge background.
     */
    @Override
    public final long getBadgeBackground() {
        return color19;
    }

    @Override
    public final long getHeaderContent() {
        return color24;
    }

    @Override
    public final long getStatsBarAway() {
        return color222;
    }

    @Override
    public final long getToastInfoContent() {
        return color174;
    }

    @Override
    public final long getSelectionWonIndicatorDark() {
        return color88;
    }

    @Override
    public final long getJackpotHighlight() {
        return color70;
    }

    @Override
    public final long getCashoutLabel() {
        return color212;
    }

    @Override
    public final long getMenuSelected() {
        return color197;
    }

    @Override
    public final long getTimelineContent() {
        return color227;
    }

    @Override
    public final long getPlaceholderText() {
        return color62;
    }

    @Override
    public final long getOutcomeWin() {
        return color123;
    }

    @Override
    public final long getKeyboardKeyContent() {
        return color199;
    }

    @Override
    public final long getJalvedorHeader() {
        return color136;
    }

    @Override
    public final long getOutcomeOddsDownBorder() {
        return color124;
    }

    /**
     * color73 and color72 share 4278190080L, so getChipSelectedContent equals
     * getButtonTertiaryContent. getChipOutline (color65) uses 4294967295L instead.
     */
    @Override
    public final long getChipSelectedContent() {
        return color73;
    }

    @Override
    public final long getLoadingIndicator() {
        return color161;
    }

    @Override
    public final long getBackgroundDefault() {
        return color22;
    }

    @Override
    public final long getOnSurfaceTile2() {
        return color11;
    }

    @Override
    public final long getSurfaceSecondary() {
        return color10;
    }

    @Override
    public final long getSearchBackground() {
        return color210;
    }

    @Override
    public final long getMarketHeaderContent() {
        return color218;
    }

    @Override
    public final long getSelectionWonBackground() {
        return color156;
    }

    /**
     * color179 and color177 share 4294508307L, and their content fields color180 and color178
     * share 4278190080L. The banner and toast success getters therefore return matching pairs.
     */
    @Override
    public final long getBannerSuccess() {
        return color179;
    }

    @Override
    public final long getScoreboardSecondary() {
        return color216;
    }

    /**
     * color110 repeats color60's 4281545523L, so getMarketHeaderBackground equals getScrim.
     */
    @Override
    public final long getMarketHeaderBackground() {
        return color110;
    }

    @Override
    public final long getTimelineBackground() {
        return color225;
    }

    @Override
    public final long getFixtureCardBackground() {
        return color130;
    }

    @Override
    public final long getStatsValue() {
        return color224;
    }

    @Override
    public final long getSelectionLostBackgroundPressed() {
        return color86;
    }

    @Override
    public final long getFilterContent() {
        return color144;
    }

    /**
     * color39 (4294967295L) equals color48, so getBackgroundToast returns the same value as
     * getOddsDownContent.
     */
    @Override
    public final long getBackgroundToast() {
        return color39;
    }

    @Override
    public final long getNotificationDot() {
        return color56;
    }

    @Override
    public final long getTimelineEvent() {
        return color228;
    }

    @Override
    public final long getFixtureBackground() {
        return color129;
    }

    @Override
    public final long getJackpotBackground() {
        return color67;
    }

    /**
     * color114 differs from color112, which getOutcomeBackground reads: 4281019179L against
     * 4294967295L.
     */
    @Override
    public final long getOutcomeBackgroundDark() {
        return color114;
    }

    @Override
    public final long getMenuOnline() {
        return color205;
    }

    @Override
    public final long getTooltipContent() {
        return color18;
    }

    @Override
    public final long getAccountAccentLight() {
        return color194;
    }

    @Override
    public final long getButtonDisabledContent() {
        return color71;
    }

    @Override
    public final long getSnackbarAction() {
        return color96;
    }

    @Override
    public final long getDialogTitle() {
        return color185;
    }

    /**
     * color58 is built from 4294967295L like color65, so getShadow equals getChipOutline.
     */
    @Override
    public final long getShadow() {
        return color58;
    }

    @Override
    public final long getFooterBackground() {
        return color104;
    }

    @Override
    public final long getSearchText() {
        return color209;
    }

    @Override
    public final long getTabUnselected() {
        return color25;
    }

    @Override
    public final long getCashoutAvailable() {
        return color155;
    }

    @Override
    public final long getTabBackground() {
        return color84;
    }

    @Override
    public final long getOddsDownContentDark() {
        return color54;
    }

    @Override
    public final long getMenuDivider() {
        return color198;
    }

    @Override
    public final long getIconOnBrand() {
        return color30;
    }

    @Override
    public final long getAlertError() {
        return color145;
    }

    @Override
    public final long getSelectionWonBackgroundPressed() {
        return color157;
    }

    @Override
    public final long getSnackbarBackground() {
        return color94;
    }

    @Override
    public final long getOddsUpBackground() {
        return color42;
    }

    @Override
    public final long getNavigationBarBackground() {
        return color21;
    }

    @Override
    public final long getIconSuccess() {
        return color33;
    }

    @Override
    public final long getUserTag() {
        return color28;
    }

    @Override
    public final long getChipOutline() {
        return color65;
    }

    @Override
    public final long getMenuContent() {
        return color196;
    }

    @Override
    public final long getButtonGhostContent() {
        return color64;
    }

    @Override
    public final long getToastError() {
        return color169;
    }

    @Override
    public final long getOverlayDark() {
        return color61;
    }

    @Override
    public final long getIconInvert2() {
        return color15;
    }

    @Override
    public final long getOutcomeBorder() {
        return color116;
    }

    @Override
    public final long getErrorContainer() {
        return color75;
    }

    @Override
    public final long getInputBackground() {
        return color99;
    }

    @Override
    public final long getIconPrimary() {
        return color29;
    }

    @Override
    public final long getCashoutContent() {
        return color213;
    }

    @Override
    public final long getOnSurfaceGeneralSwitch() {
        return color12;
    }

    @Override
    public final long getOutcomeSelectedBackground() {
        return color127;
    }

    @Override
    public final long getSheetHandle() {
        return color103;
    }

    @Override
    public final long getCheckboxCheck() {
        return color165;
    }

    @Override
    public final long getSelectionLostBackgroundDark() {
        return color91;
    }

    /**
     * color192 repeats 4294508307L, so getButtonOutline equals getButtonPrimaryBackground
     * (color35) and getButtonSecondaryContent (color38).
     */
    @Override
    public final long getButtonOutline() {
        return color192;
    }

    @Override
    public final long getSelectionLostBackgroundPressedDark() {
        return color93;
    }

    @Override
    public final long getOddsDownIndicator() {
        return color50;
    }

    @Override
    public final long getInputValid() {
        return color100;
    }

    @Override
    public final long getAlertInfo() {
        return color167;
    }

    @Override
    public final long getBalancePositive() {
        return color108;
    }

    @Override
    public final long getOddsDownContent() {
        return color48;
    }

    @Override
    public final long getButtonSecondaryContent() {
        return color38;
    }

    @Override
    public final long getErrorPrimary() {
        return color138;
    }

    @Override
    public final long getOnErrorPrimary() {
        return color26;
    }

    @Override
    public final long getBoostContent() {
        return color78;
    }

    @Override
    public final long getScoreboardContent() {
        return color215;
    }

    @Override
    public final long getRatingStar() {
        return color189;
    }

    @Override
    public final long getTimelineLine() {
        return color226;
    }

    @Override
    public final long getOutcomeLocked() {
        return color115;
    }

    @Override
    public final long getOutcomeSelectedContent() {
        return color113;
    }

    @Override
    public final long getBadgeContent() {
        return color57;
    }

    @Override
    public final long getSwitchTrackOn() {
        return color164;
    }

    @Override
    public final long getOddsUpBackgroundPressedDark() {
        return color47;
    }

    /**
     * color229 and color228 use 4278190080L and 4294508307L. This is the same pair of arguments as
     * color180 and color179, behind getBannerSuccessContent and getBannerSuccess.
     */
    @Override
    public final long getOnTimelineEvent() {
        return color229;
    }

    @Override
    public final long getButtonPrimaryBackground() {
        return color35;
    }

    @Override
    public final long getToastSuccessContent() {
        return color178;
    }

    /**
     * The primary button pair matches the brand pair. color35 and color27 use 4294508307L and
     * 4294967295L, like color4 for getBrandPrimary and color8 for getOnBrandPrimary.
     */
    @Override
    public final long getButtonPrimaryContent() {
        return color27;
    }

    @Override
    public final long getSwitchTrackOff() {
        return color163;
    }

    @Override
    public final long getTooltipBackground() {
        return color17;
    }

    @Override
    public final long getOutcomeOddsUpContent() {
        return color117;
    }

    @Override
    public final long getIconStrong() {
        return color34;
    }

    @Override
    public final long getSelectionLostBackground() {
        return color85;
    }

    @Override
    public final long getJalvedorDivider() {
        return color134;
    }

    @Override
    public final long getInputLabel() {
        return color98;
    }

    @Override
    public final long getCashoutButton() {
        return color211;
    }

    @Override
    public final long getAccountContent() {
        return color195;
    }

    @Override
    public final long getOddsUpIndicatorDark() {
        return color44;
    }

    @Override
    public final long getOddsDownBackgroundPressedDark() {
        return color55;
    }

    @Override
    public final long getKeyboardBackground() {
        return color200;
    }

    @Override
    public final long getSheetAction() {
        return color102;
    }

    @Override
    public final long getStatsBackground() {
        return color220;
    }

    @Override
    public final long getOnAlertInfo() {
        return color168;
    }

    @Override
    public final long getRatingBackground() {
        return color190;
    }

    @Override
    public final long getStatsContent() {
        return color230;
    }

    @Override
    public final long getInputText() {
        return color101;
    }

    @Override
    public final long getIconSecondary() {
        return color31;
    }

    @Override
    public final long getSelectionLostContent() {
        return color81;
    }

    @Override
    public final long getTabSelected() {
        return color90;
    }

    @Override
    public final long getOutcomeOddsDown() {
        return color121;
    }

    @Override
    public final long getOutcomeOddsDownContent() {
        return color126;
    }

    @Override
    public final long getScoreboardHighlight() {
        return color217;
    }

    @Override
    public final long getAccountAccent() {
        return color193;
    }

    @Override
    public final long getBannerSuccessContent() {
        return color180;
    }

    @Override
    public final long getOutcomeLockedIcon() {
        return color120;
    }

    @Override
    public final long getBrandDark() {
        return color63;
    }

    @Override
    public final long getSearchHint() {
        return color207;
    }

    @Override
    public final long getBackgroundStakeSelector() {
        return color23;
    }

    @Override
    public final long getSearchIcon() {
        return color208;
    }

    @Override
    public final long getIconInverse() {
        return color82;
    }

    @Override
    public final long getMenuBackground() {
        return color206;
    }

    @Override
    public final long getOnAlertError() {
        return color151;
    }

    /**
     * color16 is built from 4278190080L like color2, so getBodyText returns the same value as
     * getContentPrimary and getContentStrong.
     */
    @Override
    public final long getBodyText() {
        return color16;
    }

    @Override
    public final long getFixtureLiveContent() {
        return color140;
    }

    @Override
    public final long getOddsUpBackgroundDark() {
        return color46;
    }

    @Override
    public final long getIconTertiary() {
        return color32;
    }

    @Override
    public final long getBannerInfoContent() {
        return color176;
    }

    /**
     * getRatingBarBackground (color9, from 4294508307L) and getRatingBackground (color190, from
     * 4278190080L) read different fields built from different arguments.
     */
    @Override
    public final long getRatingBarBackground() {
        return color9;
    }

    @Override
    public final long getMenuSecondary() {
        return color203;
    }

    @Override
    public final long getOddsDownBackground() {
        return color49;
    }

    @Override
    public final long getButtonTertiaryContent() {
        return color72;
    }

    @Override
    public final long getDividerLight() {
        return color83;
    }

    @Override
    public final long getOddsDownBackgroundDark() {
        return color52;
    }

    @Override
    public final long getJackpotGold() {
        return color68;
    }

    @Override
    public final long getNavigationBarContent() {
        return color20;
    }

    @Override
    public final long getCheckboxBorder() {
        return color166;
    }

    @Override
    public final long getSelectionLostContentDark() {
        return color89;
    }

    @Override
    public final long getOddsDownBackgroundPressed() {
        return color51;
    }

    @Override
    public final long getFixtureScoreBackground() {
        return color141;
    }

    /**
     * color5 is assigned by its declaration, like color1 to color6, before the static block runs.
     */
    @Override
    public final long getOnSurfaceHighlight() {
        return color5;
    }
}
