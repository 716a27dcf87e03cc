/*
 * Supplies one fixed set of color values through the ColorScheme getters. When the class is first
 * initialized, INSTANCE is built, the seven declaration initializers run, and then the static
 * block runs top to bottom. The block calls ColorKt.Color with literal arguments and stores some
 * of the results in blank static final fields. After that no field changes, and every getter
 * returns one of these fields with no computation. A getter's result therefore depends only on
 * which field it names and on the literal that field was built from. Many fields share a literal,
 * so an edit meant for one getter belongs on the assignment of that getter's own field.
 */
package app.theme3;

import colors.ColorTriple;

import palette.ColorQuintet;

import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

/**
 * Color scheme whose getters each return a fixed packed color value.
 */
public final class ColorPalette4 implements ColorScheme {
    /**
     * Built first, before any color field is set, because static initializers run in written
     * order. Its implicit constructor reads no field, and the getters read only static fields, so
     * once initialization ends this object and any other instance return the same values. A getter
     * reached during initialization itself would see 0 for any field not yet assigned.
     */
    @NotNull
    public static final ColorPalette4 INSTANCE = new ColorPalette4();
    /**
     * These declaration initializers run in this order, after INSTANCE and before the static
     * block, so their ColorKt.Color calls come before every call in the block. Each value comes from a
     * method call, so no field here is a compile-time constant. Other classes read it at run time
     * instead of inlining it, and their first read triggers initialization of this class.
     */
    public static final long WHITE = ColorKt.Color(4294967295L);
    /**
     * Backs getContentPrimary(). Its literal is larger than 2147483647, the largest int, so the L
     * suffix is needed for it to compile and to select the long form of ColorKt.Color.
     */
    public static final long NAVY = ColorKt.Color(4278195260L);
    /**
     * Same literal as NAVY but a separate field. getContentStrong() returns this one and getContentPrimary() returns NAVY, so the
     * two can be changed independently.
     */
    public static final long NAVY_2 = ColorKt.Color(4278195260L);
    /**
     * Backs getBrandPrimary(). Thirty-seven fields, AZURE through AZURE_37, are built from this
     * same literal, so changing it here affects getBrandPrimary() alone.
     */
    public static final long AZURE = ColorKt.Color(4278234623L);
    /**
     * Same literal as WHITE. getOnSurfaceHighlight() returns this field and getSurfacePrimary() returns WHITE.
     */
    public static final long WHITE_2 = ColorKt.Color(4294967295L);
    /**
     * Same literal as AZURE. getOnSurfaceAlternative() returns this field and getBrandPrimary() returns AZURE.
     */
    public static final long AZURE_2 = ColorKt.Color(4278234623L);
    /**
     * Last of the initialized declarations and first of ten fields, LIGHT_GRAY through
     * LIGHT_GRAY_10, built from this literal; getOnSurfacePrimary() returns it.
     */
    public static final long LIGHT_GRAY = ColorKt.Color(4293257192L);
    /**
     * From here on the fields are blank finals. Java requires the static block to assign each one
     * exactly once, so removing its assignment or adding a second one stops compilation, and none
     * of them can also take an initializer here.
     */
    public static final long WHITE_3;
    /**
     * Assigned second in the block and read by getRatingBarBackground().
     */
    public static final long AZURE_3;
    /**
     * WHITE_4 and WHITE_5 are assigned on consecutive lines and back getOnSurfaceTile2() and
     * getSurfaceSecondary().
     */
    public static final long WHITE_4;
    public static final long WHITE_5;
    /**
     * AZURE_4, AZURE_5 and AZURE_6 back getOnSurfaceGeneralSwitch(), getIconInvert() and
     * getIconInvert2(); in the block, a call whose result is not stored sits between AZURE_4 and
     * AZURE_5.
     */
    public static final long AZURE_4;
    public static final long AZURE_5;
    /**
     * MIDNIGHT and MIDNIGHT_2 share this literal. getOnSurfaceTile() returns the first and getChipContent() the second.
     */
    public static final long MIDNIGHT;
    public static final long AZURE_6;
    public static final long NAVY_3;
    /**
     * First of five PALE_GRAY fields; this one backs getTooltipBackground(), and the others back
     * getButtonDisabledContent(), getOutcomeBackgroundDark(), getKeyboardKeyContent() and
     * getCashoutContent().
     */
    public static final long PALE_GRAY;
    public static final long NAVY_4;
    public static final long AZURE_7;
    public static final long WHITE_6;
    /**
     * First of nine CLOUD fields built from one literal; this one backs
     * getNavigationBarBackground(), and CLOUD_9, the last, backs getScoreboardBackground().
     */
    public static final long CLOUD;
    public static final long LIGHT_BLUE;
    public static final long SKY_BLUE;
    public static final long NAVY_5;
    public static final long WHITE_7;
    public static final long WHITE_8;
    public static final long NAVY_6;
    public static final long ORANGE;
    public static final long NAVY_7;
    public static final long WHITE_9;
    public static final long GRAY;
    public static final long GRAY_2;
    public static final long AZURE_8;
    public static final long NAVY_8;
    public static final long AZURE_9;
    public static final long ORANGE_2;
    public static final long AZURE_10;
    public static final long AZURE_11;
    public static final long NAVY_9;
    /**
     * First of fourteen fields, GREEN through GREEN_14, built from one literal; each of them is
     * returned by a different getter, so a change aimed at one use goes on that field's own
     * assignment.
     */
    public static final long GREEN;
    public static final long WHITE_10;
    /**
     * LIGHT_GREEN through LIGHT_GREEN_4 share a literal and back getOddsUpBackground(),
     * getOddsUpBackgroundDark(), getSelectionWonBackground() and getSelectionWonBackgroundDark(),
     * in that order.
     */
    public static final long LIGHT_GREEN;
    public static final long PALE_GREEN;
    public static final long GREEN_2;
    public static final long NAVY_10;
    public static final long LIGHT_GREEN_2;
    /**
     * COOL_GRAY and COOL_GRAY_2 share one literal, read by getOddsUpBackgroundPressedDark() and getPlaceholderText() respectively.
     */
    public static final long COOL_GRAY;
    public static final long NAVY_11;
    public static final long AZURE_12;
    public static final long SKY_BLUE_2;
    public static final long GRAY_3;
    public static final long AZURE_13;
    public static final long SKY_BLUE_3;
    public static final long LIGHT_BLUE_2;
    public static final long WHITE_11;
    public static final long AZURE_14;
    public static final long WHITE_12;
    public static final long GRAY_4;
    public static final long LIGHT_GRAY_2;
    public static final long CLOUD_2;
    public static final long CLOUD_3;
    public static final long COOL_GRAY_2;
    /**
     * The only field built from its literal, so only getBrandDark() follows a change to it, even
     * though the same literal also appears in block calls whose result is not stored.
     */
    public static final long MEDIUM_BLUE;
    public static final long LIGHT_GRAY_3;
    public static final long NAVY_12;
    public static final long YELLOW;
    public static final long NAVY_13;
    public static final long GOLD;
    public static final long MIDNIGHT_2;
    public static final long YELLOW_2;
    public static final long PALE_GRAY_2;
    public static final long NAVY_14;
    public static final long NAVY_15;
    public static final long PALE_GREEN_2;
    public static final long BLUSH;
    public static final long GREEN_3;
    public static final long ORANGE_3;
    public static final long AZURE_15;
    /**
     * First of fourteen RED fields; RED backs getSelectionLostIndicator() and RED_2 backs its Dark
     * counterpart, getSelectionLostIndicatorDark().
     */
    public static final long RED;
    public static final long WHITE_13;
    public static final long WHITE_14;
    public static final long NAVY_16;
    /**
     * First of eight SLATE fields; SLATE backs getDividerLight() and SLATE_8, the last, backs
     * getTimelineLine().
     */
    public static final long SLATE;
    /**
     * LIGHT_RED and LIGHT_RED_2 share a literal and back getSelectionLostBackground() and
     * getSelectionLostBackgroundDark().
     */
    public static final long LIGHT_RED;
    public static final long AZURE_16;
    public static final long PALE_RED;
    public static final long RED_2;
    public static final long GREEN_4;
    public static final long NAVY_17;
    public static final long LIGHT_RED_2;
    public static final long NAVY_18;
    public static final long AZURE_17;
    public static final long GRAY_5;
    public static final long NAVY_19;
    public static final long WHITE_15;
    public static final long AZURE_18;
    public static final long WHITE_16;
    public static final long CLOUD_4;
    public static final long SLATE_2;
    public static final long GREEN_5;
    public static final long WHITE_17;
    public static final long AZURE_19;
    public static final long LIGHT_GRAY_4;
    public static final long CLOUD_5;
    public static final long WHITE_18;
    public static final long SLATE_3;
    public static final long LIGHT_GRAY_5;
    public static final long GREEN_6;
    public static final long SLATE_4;
    public static final long CLOUD_6;
    public static final long LIGHT_GRAY_6;
    public static final long NAVY_20;
    public static final long NAVY_21;
    public static final long RED_3;
    public static final long LIGHT_GRAY_7;
    public static final long PALE_GRAY_3;
    public static final long NAVY_22;
    public static final long SILVER;
    public static final long GREEN_7;
    public static final long RED_4;
    public static final long GREEN_8;
    public static final long RED_5;
    public static final long GREEN_9;
    public static final long RED_6;
    public static final long NAVY_23;
    public static final long NAVY_24;
    public static final long AZURE_20;
    public static final long AZURE_21;
    public static final long NAVY_25;
    public static final long WHITE_19;
    public static final long PALE_GREEN_3;
    public static final long SILVER_2;
    public static final long WHITE_20;
    public static final long SLATE_5;
    public static final long RED_7;
    public static final long WHITE_21;
    public static final long GREEN_10;
    public static final long RED_8;
    public static final long AZURE_22;
    public static final long AZURE_23;
    public static final long WHITE_22;
    public static final long AZURE_24;
    public static final long WHITE_23;
    public static final long GREEN_11;
    public static final long RED_9;
    public static final long ORANGE_4;
    public static final long CHARCOAL;
    public static final long WHITE_24;
    public static final long WHITE_25;
    public static final long WHITE_26;
    public static final long WHITE_27;
    public static final long AZURE_25;
    public static final long GREEN_12;
    public static final long WHITE_28;
    public static final long GREEN_13;
    public static final long LIGHT_GREEN_3;
    public static final long PALE_GREEN_4;
    public static final long LIGHT_GREEN_4;
    public static final long GRAY_6;
    public static final long SKY_BLUE_4;
    public static final long AZURE_26;
    public static final long AZURE_27;
    public static final long AZURE_28;
    public static final long DARK_SLATE;
    public static final long NAVY_26;
    public static final long DARK_GRAY;
    public static final long CHARCOAL_2;
    public static final long WHITE_29;
    public static final long RED_10;
    public static final long WHITE_30;
    public static final long CHARCOAL_3;
    public static final long WHITE_31;
    public static final long CHARCOAL_4;
    public static final long WHITE_32;
    public static final long CHARCOAL_5;
    public static final long WHITE_33;
    public static final long AZURE_29;
    public static final long WHITE_34;
    public static final long AZURE_30;
    public static final long WHITE_35;
    public static final long AZURE_31;
    public static final long LIGHT_BLUE_3;
    public static final long NAVY_27;
    public static final long LIGHT_GRAY_8;
    public static final long WHITE_36;
    public static final long NAVY_28;
    public static final long WHITE_37;
    public static final long AZURE_32;
    public static final long ORANGE_5;
    public static final long WHITE_38;
    public static final long NAVY_29;
    public static final long DARK_GRAY_2;
    public static final long AZURE_33;
    public static final long SKY_BLUE_5;
    public static final long WHITE_39;
    public static final long CLOUD_7;
    public static final long RED_11;
    public static final long AZURE_34;
    public static final long PALE_GRAY_4;
    public static final long CLOUD_8;
    public static final long LIGHT_GRAY_9;
    public static final long SLATE_6;
    public static final long GRAY_7;
    public static final long RED_12;
    public static final long GREEN_14;
    public static final long NEAR_BLACK;
    public static final long GRAY_8;
    /**
     * STEEL_GRAY and DARK_GRAY pass different literals, so getSearchIcon() and getCheckboxBorder() return values from different
     * arguments.
     */
    public static final long STEEL_GRAY;
    public static final long GRAY_9;
    public static final long NAVY_30;
    public static final long AZURE_35;
    public static final long GRAY_10;
    public static final long PALE_GRAY_5;
    public static final long CLOUD_9;
    public static final long NAVY_31;
    public static final long SLATE_7;
    public static final long RED_13;
    public static final long GRAY_11;
    public static final long RED_14;
    public static final long LIGHT_GRAY_10;
    public static final long WHITE_40;
    public static final long WHITE_41;
    public static final long NAVY_32;
    public static final long WHITE_42;
    public static final long NAVY_33;
    public static final long SLATE_8;
    public static final long AZURE_36;
    public static final long AZURE_37;
    public static final long WHITE_43;
    /**
     * The last field the block assigns; getStatsContent() returns it.
     */
    public static final long NAVY_34;

    // Only the assigned conversions back the getters; the others keep no result.
    static {
        // The block runs once, when the class is initialized, and its statements run top to
        // bottom. Calls whose result is stored are mixed in with calls whose result is dropped.
        // Moving or removing a dropped call changes the order and number of ColorKt.Color calls made
        // during initialization.
        ColorKt.Color(4294967295L);
        // If any call in this block throws, class initialization fails with
        // ExceptionInInitializerError and later uses of the class throw NoClassDefFoundError, so
        // every getter, including those backed by declaration fields, depends on all of these
        // calls completing.
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278195260L);
        // First assignment in the block. It passes the same argument as WHITE and WHITE_2 but
        // fills its own field, so changing this literal alters only what getOnBrandPrimary() returns.
        WHITE_3 = ColorKt.Color(4294967295L);
        AZURE_3 = ColorKt.Color(4278234623L);
        WHITE_4 = ColorKt.Color(4294967295L);
        WHITE_5 = ColorKt.Color(4294967295L);
        AZURE_4 = ColorKt.Color(4278234623L);
        ColorKt.Color(4278234623L);
        AZURE_5 = ColorKt.Color(4278234623L);
        MIDNIGHT = ColorKt.Color(4279970120L);
        AZURE_6 = ColorKt.Color(4278234623L);
        NAVY_3 = ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4293257192L);
        PALE_GRAY = ColorKt.Color(4294309880L);
        NAVY_4 = ColorKt.Color(4278195260L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278234623L);
        AZURE_7 = ColorKt.Color(4278234623L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4293745172L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4288207871L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        WHITE_6 = ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        CLOUD = ColorKt.Color(4293783794L);
        // This literal and the two a few lines below it are smaller than most here, but each is
        // still above 2147483647, so each still needs the L suffix to compile.
        ColorKt.Color(2566919228L);
        ColorKt.Color(4281549667L);
        ColorKt.Color(4293917695L);
        ColorKt.Color(3858764860L);
        ColorKt.Color(3422557244L);
        ColorKt.Color(4279970120L);
        ColorKt.Color(4279970120L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4280558628L);
        LIGHT_BLUE = ColorKt.Color(4292080127L);
        SKY_BLUE = ColorKt.Color(4288207871L);
        ColorKt.Color(4293457646L);
        ColorKt.Color(4278234623L);
        // One of the few calls in the block that is not ColorKt.Color. It takes an int and then two longs,
        // both the literal also passed for NAVY here, and its result is dropped like those of its
        // neighbours.
        ColorTriple.create(436212796, 4278195260L, 4278195260L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294566913L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4278195260L);
        NAVY_5 = ColorKt.Color(4278195260L);
        WHITE_7 = ColorKt.Color(4294967295L);
        ColorKt.Color(4280008704L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        WHITE_8 = ColorKt.Color(4294967295L);
        NAVY_6 = ColorKt.Color(4278195260L);
        ORANGE = ColorKt.Color(4293745172L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        NAVY_7 = ColorKt.Color(4278195260L);
        WHITE_9 = ColorKt.Color(4294967295L);
        ColorKt.Color(4283193974L);
        ColorKt.Color(4294967295L);
        GRAY = ColorKt.Color(4289969350L);
        GRAY_2 = ColorKt.Color(4289969350L);
        AZURE_8 = ColorKt.Color(4278234623L);
        NAVY_8 = ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        AZURE_9 = ColorKt.Color(4278234623L);
        ColorKt.Color(4292080127L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4290904064L);
        ColorKt.Color(4280008704L);
        ORANGE_2 = ColorKt.Color(4293745172L);
        AZURE_10 = ColorKt.Color(4278234623L);
        ColorKt.Color(4291482071L);
        AZURE_11 = ColorKt.Color(4278234623L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4284837237L);
        ColorKt.Color(4278234623L);
        NAVY_9 = ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294497828L);
        ColorKt.Color(4281958353L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4283520862L);
        ColorKt.Color(4291557571L);
        GREEN = ColorKt.Color(4280008704L);
        WHITE_10 = ColorKt.Color(4294967295L);
        ColorKt.Color(4280143104L);
        ColorKt.Color(4294967295L);
        LIGHT_GREEN = ColorKt.Color(4288997017L);
        PALE_GREEN = ColorKt.Color(4292867291L);
        ColorKt.Color(4279459082L);
        ColorKt.Color(4289969350L);
        GREEN_2 = ColorKt.Color(4280008704L);
        NAVY_10 = ColorKt.Color(4278195260L);
        ColorKt.Color(4280143104L);
        ColorKt.Color(4278195260L);
        LIGHT_GREEN_2 = ColorKt.Color(4288997017L);
        COOL_GRAY = ColorKt.Color(4288653237L);
        ColorKt.Color(4279459082L);
        ColorKt.Color(4289969350L);
        NAVY_11 = ColorKt.Color(4278195260L);
        AZURE_12 = ColorKt.Color(4278234623L);
        SKY_BLUE_2 = ColorKt.Color(4288207871L);
        ColorKt.Color(4285975807L);
        ColorKt.Color(4285975807L);
        GRAY_3 = ColorKt.Color(4289969350L);
        ColorKt.Color(4278195260L);
        AZURE_13 = ColorKt.Color(4278234623L);
        SKY_BLUE_3 = ColorKt.Color(4288207871L);
        LIGHT_BLUE_2 = ColorKt.Color(4292080127L);
        ColorKt.Color(4294967295L);
        WHITE_11 = ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294077205L);
        ColorKt.Color(4281549667L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281549667L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        AZURE_14 = ColorKt.Color(4278234623L);
        WHITE_12 = ColorKt.Color(4294967295L);
        GRAY_4 = ColorKt.Color(4289969350L);
        ColorKt.Color(4294967295L);
        LIGHT_GRAY_2 = ColorKt.Color(4293257192L);
        CLOUD_2 = ColorKt.Color(4293783794L);
        CLOUD_3 = ColorKt.Color(4293783794L);
        COOL_GRAY_2 = ColorKt.Color(4288653237L);
        MEDIUM_BLUE = ColorKt.Color(4285975807L);
        ColorKt.Color(4293745172L);
        ColorKt.Color(4294309880L);
        LIGHT_GRAY_3 = ColorKt.Color(4293257192L);
        NAVY_12 = ColorKt.Color(4278195260L);
        YELLOW = ColorKt.Color(4294566913L);
        NAVY_13 = ColorKt.Color(4278195260L);
        // The only stored use of this literal. Changing it affects getJackpotGold() alone.
        GOLD = ColorKt.Color(4292918807L);
        MIDNIGHT_2 = ColorKt.Color(4279970120L);
        YELLOW_2 = ColorKt.Color(4294566913L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4278195260L);
        PALE_GRAY_2 = ColorKt.Color(4294309880L);
        NAVY_14 = ColorKt.Color(4278195260L);
        ColorKt.Color(4283193974L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293745172L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294621047L);
        ColorKt.Color(4293082692L);
        ColorKt.Color(4294621047L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4293745172L);
        ColorKt.Color(4294621047L);
        ColorKt.Color(4293082692L);
        NAVY_15 = ColorKt.Color(4278195260L);
        ColorKt.Color(4294958300L);
        PALE_GREEN_2 = ColorKt.Color(4292867291L);
        ColorKt.Color(4293257192L);
        BLUSH = ColorKt.Color(4294958300L);
        ColorKt.Color(4293745172L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294077205L);
        ColorKt.Color(4294621047L);
        ColorKt.Color(4279459082L);
        ColorKt.Color(4289969350L);
        ColorKt.Color(4278195260L);
        GREEN_3 = ColorKt.Color(4280008704L);
        ColorKt.Color(4278234623L);
        ORANGE_3 = ColorKt.Color(4293745172L);
        AZURE_15 = ColorKt.Color(4278234623L);
        RED = ColorKt.Color(4290904064L);
        ColorKt.Color(4293257192L);
        ColorKt.Color(4288653237L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        WHITE_13 = ColorKt.Color(4294967295L);
        ColorKt.Color(4294077205L);
        ColorKt.Color(4294967295L);
        WHITE_14 = ColorKt.Color(4294967295L);
        ColorKt.Color(4294621047L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294759852L);
        NAVY_16 = ColorKt.Color(4278195260L);
        ColorKt.Color(4291482071L);
        ColorKt.Color(4284837237L);
        SLATE = ColorKt.Color(4283193974L);
        LIGHT_RED = ColorKt.Color(4294939282L);
        AZURE_16 = ColorKt.Color(4278234623L);
        ColorKt.Color(4292542464L);
        PALE_RED = ColorKt.Color(4294950847L);
        RED_2 = ColorKt.Color(4290904064L);
        GREEN_4 = ColorKt.Color(4280008704L);
        ColorKt.Color(4294967295L);
        NAVY_17 = ColorKt.Color(4278195260L);
        LIGHT_RED_2 = ColorKt.Color(4294939282L);
        NAVY_18 = ColorKt.Color(4278195260L);
        AZURE_17 = ColorKt.Color(4278234623L);
        ColorKt.Color(4292542464L);
        ColorKt.Color(4278195260L);
        GRAY_5 = ColorKt.Color(4289969350L);
        NAVY_19 = ColorKt.Color(4278195260L);
        WHITE_15 = ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4290904064L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4290904064L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4285975807L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4280008704L);
        ColorKt.Color(4294566913L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        // AZURE_18, WHITE_16, CLOUD_4 and SLATE_2 are assigned as a run of four after a long
        // stretch of unstored calls; they back getSnackbarAction(), getBrandContainer(),
        // getInputLabel() and getInputBackground().
        AZURE_18 = ColorKt.Color(4278234623L);
        WHITE_16 = ColorKt.Color(4294967295L);
        CLOUD_4 = ColorKt.Color(4293783794L);
        SLATE_2 = ColorKt.Color(4283193974L);
        ColorKt.Color(4292080127L);
        ColorKt.Color(4278195260L);
        GREEN_5 = ColorKt.Color(4280008704L);
        WHITE_17 = ColorKt.Color(4294967295L);
        AZURE_19 = ColorKt.Color(4278234623L);
        ColorKt.Color(4294963841L);
        ColorKt.Color(4280558628L);
        LIGHT_GRAY_4 = ColorKt.Color(4293257192L);
        ColorKt.Color(4284837237L);
        ColorKt.Color(4292867291L);
        ColorKt.Color(4293745172L);
        CLOUD_5 = ColorKt.Color(4293783794L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293257192L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4280008704L);
        ColorKt.Color(4290904064L);
        ColorKt.Color(4283193974L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4294939282L);
        ColorKt.Color(4291557571L);
        ColorKt.Color(4291482071L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4293783794L);
        WHITE_18 = ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4293257192L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294309880L);
        ColorKt.Color(4294309880L);
        ColorKt.Color(4291482071L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4290904064L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4290904064L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4281958353L);
        ColorKt.Color(4294566913L);
        SLATE_3 = ColorKt.Color(4283193974L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4291678676L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294309880L);
        ColorKt.Color(4293257192L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294309880L);
        ColorKt.Color(4294309880L);
        ColorKt.Color(4293257192L);
        ColorKt.Color(4293457646L);
        ColorKt.Color(4280008704L);
        LIGHT_GRAY_5 = ColorKt.Color(4293257192L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4291482071L);
        GREEN_6 = ColorKt.Color(4280008704L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4283193974L);
        ColorKt.Color(4294309880L);
        ColorKt.Color(4292867291L);
        ColorKt.Color(4293257192L);
        SLATE_4 = ColorKt.Color(4283193974L);
        ColorKt.Color(4284837237L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4292080127L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4293257192L);
        CLOUD_6 = ColorKt.Color(4293783794L);
        LIGHT_GRAY_6 = ColorKt.Color(4293257192L);
        NAVY_20 = ColorKt.Color(4278195260L);
        ColorKt.Color(4292080127L);
        ColorKt.Color(4294958300L);
        ColorKt.Color(4294834911L);
        ColorKt.Color(4279459082L);
        ColorKt.Color(4294497828L);
        ColorKt.Color(4284837237L);
        ColorKt.Color(4284837237L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4294309880L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4283193974L);
        NAVY_21 = ColorKt.Color(4278195260L);
        ColorKt.Color(4280008704L);
        RED_3 = ColorKt.Color(4290904064L);
        LIGHT_GRAY_7 = ColorKt.Color(4293257192L);
        PALE_GRAY_3 = ColorKt.Color(4294309880L);
        NAVY_22 = ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        SILVER = ColorKt.Color(4291482071L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        GREEN_7 = ColorKt.Color(4280008704L);
        RED_4 = ColorKt.Color(4290904064L);
        ColorKt.Color(4291482071L);
        ColorKt.Color(4283193974L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4292080127L);
        ColorKt.Color(4283193974L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4283193974L);
        ColorKt.Color(4288653237L);
        GREEN_8 = ColorKt.Color(4280008704L);
        ColorKt.Color(4293745172L);
        RED_5 = ColorKt.Color(4290904064L);
        GREEN_9 = ColorKt.Color(4280008704L);
        ColorKt.Color(4293745172L);
        RED_6 = ColorKt.Color(4290904064L);
        // NAVY_23 and NAVY_24 back getOutcomeWinContent() and getOutcomeOddsDownContent(); the
        // next stored pair, AZURE_20 and AZURE_21, backs getOutcomeSelectedBackground() and
        // getOutcomeSelectedBorder().
        NAVY_23 = ColorKt.Color(4278195260L);
        NAVY_24 = ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        AZURE_20 = ColorKt.Color(4278234623L);
        AZURE_21 = ColorKt.Color(4278234623L);
        NAVY_25 = ColorKt.Color(4278195260L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4292080127L);
        ColorKt.Color(4293257192L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        WHITE_19 = ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4283193974L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281958353L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4280008704L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(2566919228L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4280008704L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4291678676L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4292867291L);
        PALE_GREEN_3 = ColorKt.Color(4292867291L);
        ColorKt.Color(4280008704L);
        ColorKt.Color(4283193974L);
        ColorKt.Color(4294309880L);
        SILVER_2 = ColorKt.Color(4291482071L);
        ColorKt.Color(4288997017L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        WHITE_20 = ColorKt.Color(4294967295L);
        SLATE_5 = ColorKt.Color(4283193974L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293257192L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        RED_7 = ColorKt.Color(4290904064L);
        WHITE_21 = ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        GREEN_10 = ColorKt.Color(4280008704L);
        ColorKt.Color(4278195260L);
        RED_8 = ColorKt.Color(4290904064L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4293745172L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4293257192L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4280008704L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4288653237L);
        ColorKt.Color(4290904064L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278234623L);
        // A second ColorTriple.create call whose result is dropped. Unlike the earlier one, its two long
        // arguments differ: they are the literals also passed for NAVY and AZURE.
        ColorTriple.create(16777215, 4278195260L, 4278234623L);
        ColorKt.Color(4284837237L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278234623L);
        AZURE_22 = ColorKt.Color(4278234623L);
        AZURE_23 = ColorKt.Color(4278234623L);
        WHITE_22 = ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        AZURE_24 = ColorKt.Color(4278234623L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        WHITE_23 = ColorKt.Color(4294967295L);
        // Start of eight consecutive assignments: GREEN_11, RED_9, ORANGE_4 and CHARCOAL, then
        // four WHITE fields. They back the alert, promotion and filter getters, so those values
        // can be retuned in one place.
        GREEN_11 = ColorKt.Color(4280008704L);
        RED_9 = ColorKt.Color(4290904064L);
        ORANGE_4 = ColorKt.Color(4293745172L);
        CHARCOAL = ColorKt.Color(4281941056L);
        WHITE_24 = ColorKt.Color(4294967295L);
        WHITE_25 = ColorKt.Color(4294967295L);
        WHITE_26 = ColorKt.Color(4294967295L);
        WHITE_27 = ColorKt.Color(4294967295L);
        ColorKt.Color(4283193974L);
        ColorKt.Color(4292080127L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4291482071L);
        ColorKt.Color(4283193974L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4284837237L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278234623L);
        AZURE_25 = ColorKt.Color(4278234623L);
        ColorKt.Color(4294309880L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293257192L);
        ColorKt.Color(4294309880L);
        ColorKt.Color(4293257192L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4280008704L);
        ColorKt.Color(4294621047L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4284838024L);
        GREEN_12 = ColorKt.Color(4280008704L);
        WHITE_28 = ColorKt.Color(4294967295L);
        GREEN_13 = ColorKt.Color(4280008704L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294759852L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4290904064L);
        ColorKt.Color(4283193974L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4290904064L);
        ColorKt.Color(4283193974L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4290904064L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4285975807L);
        ColorKt.Color(4280143104L);
        ColorKt.Color(4294967295L);
        LIGHT_GREEN_3 = ColorKt.Color(4288997017L);
        PALE_GREEN_4 = ColorKt.Color(4292867291L);
        LIGHT_GREEN_4 = ColorKt.Color(4288997017L);
        ColorKt.Color(4280143104L);
        GRAY_6 = ColorKt.Color(4289969350L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4285975807L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4288207871L);
        ColorKt.Color(4292080127L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4288207871L);
        ColorKt.Color(4285975807L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4289969350L);
        ColorKt.Color(4288997017L);
        ColorKt.Color(4292867291L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4291557571L);
        ColorKt.Color(4285975807L);
        SKY_BLUE_4 = ColorKt.Color(4288207871L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4289969350L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4280008704L);
        ColorKt.Color(4291482071L);
        ColorKt.Color(4291557571L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4285975807L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281549667L);
        AZURE_26 = ColorKt.Color(4278234623L);
        ColorKt.Color(4292080127L);
        ColorKt.Color(4288207871L);
        ColorKt.Color(4285543305L);
        AZURE_27 = ColorKt.Color(4278234623L);
        ColorKt.Color(4289969350L);
        AZURE_28 = ColorKt.Color(4278234623L);
        DARK_SLATE = ColorKt.Color(4281549667L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4292080127L);
        ColorKt.Color(4292080127L);
        ColorKt.Color(4293917695L);
        ColorKt.Color(4293457646L);
        ColorKt.Color(4294963183L);
        NAVY_26 = ColorKt.Color(4278195260L);
        ColorKt.Color(4293917695L);
        ColorKt.Color(4281958353L);
        ColorKt.Color(4284837237L);
        DARK_GRAY = ColorKt.Color(4284837237L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4293257192L);
        ColorKt.Color(4293917695L);
        ColorKt.Color(4283193974L);
        ColorKt.Color(4288207871L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294566913L);
        ColorKt.Color(4293745172L);
        ColorKt.Color(4293745172L);
        ColorKt.Color(4294566913L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4290061192L);
        ColorKt.Color(4285543305L);
        ColorKt.Color(4291678676L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4291678676L);
        ColorKt.Color(4294566913L);
        ColorKt.Color(4290022938L);
        ColorKt.Color(4294621047L);
        ColorKt.Color(4294566913L);
        ColorKt.Color(4289969350L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4284837237L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4280037455L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4279970120L);
        ColorKt.Color(4278195260L);
        // Start of an alternating run in which each non-WHITE field is followed by a WHITE field.
        // Each pair backs a background getter and its content getter, for example CHARCOAL_2 for
        // getAlertInfo() and WHITE_29 for getOnAlertInfo(), through to AZURE_30 and WHITE_35 for
        // the banner success pair.
        CHARCOAL_2 = ColorKt.Color(4281941056L);
        WHITE_29 = ColorKt.Color(4294967295L);
        RED_10 = ColorKt.Color(4290904064L);
        WHITE_30 = ColorKt.Color(4294967295L);
        CHARCOAL_3 = ColorKt.Color(4281941056L);
        WHITE_31 = ColorKt.Color(4294967295L);
        CHARCOAL_4 = ColorKt.Color(4281941056L);
        WHITE_32 = ColorKt.Color(4294967295L);
        CHARCOAL_5 = ColorKt.Color(4281941056L);
        WHITE_33 = ColorKt.Color(4294967295L);
        AZURE_29 = ColorKt.Color(4278234623L);
        WHITE_34 = ColorKt.Color(4294967295L);
        AZURE_30 = ColorKt.Color(4278234623L);
        WHITE_35 = ColorKt.Color(4294967295L);
        ColorKt.Color(4290904064L);
        ColorKt.Color(4294939282L);
        ColorKt.Color(4292796384L);
        ColorKt.Color(4293917695L);
        ColorKt.Color(4291678676L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4293257192L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4293257192L);
        ColorKt.Color(4293257192L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4283193974L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294566913L);
        ColorKt.Color(4290904064L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294566913L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4284837237L);
        ColorKt.Color(4294967295L);
        AZURE_31 = ColorKt.Color(4278234623L);
        LIGHT_BLUE_3 = ColorKt.Color(4292080127L);
        NAVY_27 = ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        LIGHT_GRAY_8 = ColorKt.Color(4293257192L);
        WHITE_36 = ColorKt.Color(4294967295L);
        NAVY_28 = ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        WHITE_37 = ColorKt.Color(4294967295L);
        AZURE_32 = ColorKt.Color(4278234623L);
        ColorKt.Color(4284837237L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ORANGE_5 = ColorKt.Color(4293745172L);
        WHITE_38 = ColorKt.Color(4294967295L);
        NAVY_29 = ColorKt.Color(4278195260L);
        ColorKt.Color(4290904064L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4293257192L);
        ColorKt.Color(4284837237L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4285975807L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4293917695L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4291482071L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279970120L);
        ColorKt.Color(4294309880L);
        ColorKt.Color(4290904064L);
        ColorKt.Color(4281549667L);
        ColorKt.Color(4283193974L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4280008704L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4292867291L);
        ColorKt.Color(4294958300L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4283193974L);
        ColorKt.Color(4283193974L);
        ColorKt.Color(4292080127L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4280008704L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4280008704L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4280558628L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293257192L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4292080127L);
        ColorKt.Color(4288207871L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4291678676L);
        ColorKt.Color(4278195260L);
        DARK_GRAY_2 = ColorKt.Color(4284837237L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293257192L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4291624959L);
        ColorKt.Color(4278195260L);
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
        // Start of the only stretch that mixes ColorTriple.create, ColorQuintet.create and ColorKt.Color. These take int arguments
        // where ColorKt.Color takes a long, and none of their results is stored. They run in the written
        // order, between the ColorKt.Color calls around them.
        ColorTriple.create(1123216432, 4293322728L, 4294630806L);
        ColorQuintet.create(1111408639, 1119513855, 1114630177, 1122424500, 1124024403);
        // This literal has no L suffix and fits in an int, so Java picks the ColorKt.Color
        // overload that takes an int, preferring an exact match over widening to long; adding L
        // would switch the call to the long overload.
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
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294891652L);
        ColorKt.Color(4294498282L);
        ColorKt.Color(4294163676L);
        ColorKt.Color(4288934889L);
        ColorKt.Color(4284935131L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294639365L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4281549667L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278195260L);
        // AZURE_33 and SKY_BLUE_5 are the first values stored after the ColorTriple and
        // ColorQuintet stretch; they back getAccountAccent() and getAccountAccentLight().
        AZURE_33 = ColorKt.Color(4278234623L);
        SKY_BLUE_5 = ColorKt.Color(4288207871L);
        ColorKt.Color(4292080127L);
        ColorKt.Color(4288207871L);
        ColorKt.Color(4281941056L);
        WHITE_39 = ColorKt.Color(4294967295L);
        ColorKt.Color(4294965229L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4293745172L);
        ColorKt.Color(4283520862L);
        CLOUD_7 = ColorKt.Color(4293783794L);
        ColorKt.Color(4293783794L);
        RED_11 = ColorKt.Color(4290904064L);
        AZURE_34 = ColorKt.Color(4278234623L);
        PALE_GRAY_4 = ColorKt.Color(4294309880L);
        CLOUD_8 = ColorKt.Color(4293783794L);
        LIGHT_GRAY_9 = ColorKt.Color(4293257192L);
        ColorKt.Color(4293257192L);
        SLATE_6 = ColorKt.Color(4283193974L);
        GRAY_7 = ColorKt.Color(4289969350L);
        RED_12 = ColorKt.Color(4290904064L);
        GREEN_14 = ColorKt.Color(4280008704L);
        NEAR_BLACK = ColorKt.Color(4280558628L);
        GRAY_8 = ColorKt.Color(4289969350L);
        // The only stored call with this literal, which also appears in unstored calls before and
        // after it; getSearchIcon() returns the result.
        STEEL_GRAY = ColorKt.Color(4284838024L);
        GRAY_9 = ColorKt.Color(4289969350L);
        NAVY_30 = ColorKt.Color(4278195260L);
        ColorKt.Color(4280558628L);
        ColorKt.Color(4284838024L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4291482071L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4293783794L);
        AZURE_35 = ColorKt.Color(4278234623L);
        GRAY_10 = ColorKt.Color(4289969350L);
        PALE_GRAY_5 = ColorKt.Color(4294309880L);
        ColorKt.Color(4294967295L);
        CLOUD_9 = ColorKt.Color(4293783794L);
        NAVY_31 = ColorKt.Color(4278195260L);
        SLATE_7 = ColorKt.Color(4283193974L);
        RED_13 = ColorKt.Color(4290904064L);
        GRAY_11 = ColorKt.Color(4289969350L);
        RED_14 = ColorKt.Color(4290904064L);
        LIGHT_GRAY_10 = ColorKt.Color(4293257192L);
        ColorKt.Color(4294967295L);
        // WHITE_40, WHITE_41 and WHITE_42 back getStatsBarHome(), getStatsBarAway() and
        // getStatsValue(); NAVY_32, assigned among them, backs getStatsLabel().
        WHITE_40 = ColorKt.Color(4294967295L);
        WHITE_41 = ColorKt.Color(4294967295L);
        NAVY_32 = ColorKt.Color(4278195260L);
        WHITE_42 = ColorKt.Color(4294967295L);
        NAVY_33 = ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        SLATE_8 = ColorKt.Color(4283193974L);
        AZURE_36 = ColorKt.Color(4278234623L);
        AZURE_37 = ColorKt.Color(4278234623L);
        WHITE_43 = ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4292080127L);
        NAVY_34 = ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293257192L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294309622L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293745172L);
        ColorKt.Color(4294621047L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4280558628L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4284837237L);
        ColorKt.Color(4279970120L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293257192L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4287610085L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4287610085L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4291358914L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4286745245L);
        ColorKt.Color(4284376940L);
        ColorKt.Color(4293917695L);
        ColorKt.Color(4292080127L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4283193974L);
        ColorKt.Color(4293917695L);
        ColorKt.Color(4292080127L);
        ColorKt.Color(4281549667L);
        ColorKt.Color(4284838024L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279970120L);
        ColorKt.Color(4294111987L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293783794L);
        ColorKt.Color(4284837237L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4284838024L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4280174210L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4292080127L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4291678676L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279970120L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278195260L);
        ColorKt.Color(4283193974L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279970120L);
        ColorKt.Color(4278195260L);
        // Last statement of the block. Class initialization, and with it any first read of a field
        // or of INSTANCE from another class, completes only after this call returns.
        ColorKt.Color(4283193974L);
    }

    @Override // app.theme3.ColorScheme
    public final long getMenuBadge() {
        // RED_12 shares its literal with RED and RED_2 through RED_14. Editing RED_12 changes getMenuBadge()
        // only.
        return RED_12;
    }

    /**
     * LIGHT_GRAY_8 is assigned between NAVY_27 and WHITE_36, which back getDialogBackground() and
     * getDialogTitle().
     */
    @Override // app.theme3.ColorScheme
    public final long getDialogBody() {
        // LIGHT_GRAY_8 has the same argument as the ones behind getOnSurfacePrimary(), getSkeletonBase(), getButtonGhostContent(), getSheetHandle(), getLegalText(), getOutcomeLabel(), getOutcomeBorder(), getKeyboardKeyBorder() and
        // getStatsBackground().
        return LIGHT_GRAY_8;
    }

    /**
     * AZURE_32 is assigned right after WHITE_37, the field of getRadioBackground(); both come from
     * literals shared with many other fields.
     */
    @Override // app.theme3.ColorScheme
    public final long getRadioSelected() {
        return AZURE_32;
    }

    /**
     * GRAY_6 shares its literal with the other GRAY fields, so this getter matches
     * getIconSecondary() in value until one of the two assignments is edited.
     */
    @Override // app.theme3.ColorScheme
    public final long getSelectionWonBackgroundPressedDark() {
        return GRAY_6;
    }

    /**
     * WHITE_18 pairs with CLOUD_5 from getFooterBackground(); the two come from different literals
     * and are assigned in separate parts of the block.
     */
    @Override // app.theme3.ColorScheme
    public final long getFooterContent() {
        return WHITE_18;
    }

    /**
     * getOutcomeSelectedBackground() returns a field with the same literal, so the border and
     * background values are equal unless AZURE_20 or AZURE_21 is edited.
     */
    @Override // app.theme3.ColorScheme
    public final long getOutcomeSelectedBorder() {
        // AZURE_21 is one of the AZURE fields, all built from one literal. getOutcomeSelectedBackground() reads AZURE_20, the
        // field assigned just before it.
        return AZURE_21;
    }

    /**
     * CHARCOAL_4 is assigned directly before WHITE_32, read by getToastInfoContent(), as part of
     * the alternating run that starts at CHARCOAL_2.
     */
    @Override // app.theme3.ColorScheme
    public final long getToastInfo() {
        return CHARCOAL_4;
    }

    /**
     * WHITE_37 and AZURE_32 of getRadioSelected() are consecutive assignments, so both radio
     * values can be retuned in one place in the block.
     */
    @Override // app.theme3.ColorScheme
    public final long getRadioBackground() {
        return WHITE_37;
    }

    /**
     * LIGHT_BLUE_3 is the last of the three LIGHT_BLUE fields and is assigned right after
     * AZURE_31, which getInputFocused() returns.
     */
    @Override // app.theme3.ColorScheme
    public final long getInputFocusedDark() {
        return LIGHT_BLUE_3;
    }

    /**
     * NAVY gets its value from a declaration initializer rather than the static block, so it is
     * set before any block statement runs.
     */
    @Override // app.theme3.ColorScheme
    public final long getContentPrimary() {
        return NAVY;
    }

    /**
     * ORANGE_3 and AZURE_15, read by getBoostContent(), are assigned on consecutive lines of the
     * block.
     */
    @Override // app.theme3.ColorScheme
    public final long getBoostIndicator() {
        return ORANGE_3;
    }

    /**
     * WHITE_14 shares its literal with WHITE_13 of getSelectionLostContent(), so the won and lost
     * content values are equal until one assignment changes.
     */
    @Override // app.theme3.ColorScheme
    public final long getSelectionWonContent() {
        return WHITE_14;
    }

    /**
     * AZURE_29 is assigned just before WHITE_34, the field of getToastSuccessContent().
     */
    @Override // app.theme3.ColorScheme
    public final long getToastSuccess() {
        return AZURE_29;
    }

    /**
     * GREEN_8 and GREEN_7, read by getOutcomeOddsUp(), share a literal, so the two getters return
     * equal values while both assignments keep it.
     */
    @Override // app.theme3.ColorScheme
    public final long getOutcomeOddsUpBorder() {
        return GREEN_8;
    }

    /**
     * MIDNIGHT_2 is assigned between GOLD and YELLOW_2, the fields of getJackpotGold() and
     * getJackpotHighlight().
     */
    @Override // app.theme3.ColorScheme
    public final long getChipContent() {
        // MIDNIGHT_2 and MIDNIGHT (read by getOnSurfaceTile()) share one literal.
        return MIDNIGHT_2;
    }

    /**
     * NAVY_2 is also set by a declaration initializer, so it holds its value before the static
     * block starts.
     */
    @Override // app.theme3.ColorScheme
    public final long getContentStrong() {
        return NAVY_2;
    }

    /**
     * CHARCOAL_5 is followed in the block by WHITE_33, the field of getBannerInfoContent().
     */
    @Override // app.theme3.ColorScheme
    public final long getBannerInfo() {
        // CHARCOAL_5 shares its literal with CHARCOAL, returned by getFilterContent().
        return CHARCOAL_5;
    }

    /**
     * LIGHT_GRAY_6 is assigned right after CLOUD_6, the field of getMarketHeaderBackground().
     */
    @Override // app.theme3.ColorScheme
    public final long getOutcomeLabel() {
        return LIGHT_GRAY_6;
    }

    /**
     * NAVY_28 shares the NAVY literal with 33 other fields; its assignment sits between WHITE_36
     * and WHITE_37, with one unstored call after it.
     */
    @Override // app.theme3.ColorScheme
    public final long getSheetBackground() {
        return NAVY_28;
    }

    /**
     * LIGHT_GRAY_5 is assigned within a long stretch of unstored calls, a few lines before GREEN_6
     * of getBalancePositive().
     */
    @Override // app.theme3.ColorScheme
    public final long getLegalText() {
        return LIGHT_GRAY_5;
    }

    /**
     * NAVY_32 sits between WHITE_41 and WHITE_42 in the block, inside the group that backs the
     * stats getters.
     */
    @Override // app.theme3.ColorScheme
    public final long getStatsLabel() {
        return NAVY_32;
    }

    /**
     * WHITE_16 uses the same literal as WHITE of getSurfacePrimary(), so the two getters return
     * equal values while both assignments keep it.
     */
    @Override // app.theme3.ColorScheme
    public final long getBrandContainer() {
        return WHITE_16;
    }

    /**
     * LIGHT_GRAY_2 is assigned first in a run with CLOUD_2 and CLOUD_3, which back getScrim() and
     * getOverlayDark().
     */
    @Override // app.theme3.ColorScheme
    public final long getSkeletonBase() {
        return LIGHT_GRAY_2;
    }

    /**
     * WHITE_21 is assigned on the line after RED_7, the field of getJalvedorHeader().
     */
    @Override // app.theme3.ColorScheme
    public final long getJalvedorContent() {
        return WHITE_21;
    }

    /**
     * GREEN_10 is assigned between WHITE_21 and RED_8, with one unstored call on each side.
     */
    @Override // app.theme3.ColorScheme
    public final long getLiveIndicator() {
        return GREEN_10;
    }

    /**
     * SLATE_6 is one of eight SLATE fields; it is assigned late, right before GRAY_7 of
     * getMenuSecondary().
     */
    @Override // app.theme3.ColorScheme
    public final long getMenuIcon() {
        return SLATE_6;
    }

    /**
     * WHITE_28 is assigned between GREEN_12 and GREEN_13, the fields of getJalvedorSuccess() and
     * getCashoutAvailable().
     */
    @Override // app.theme3.ColorScheme
    public final long getJalvedorStakeText() {
        return WHITE_28;
    }

    /**
     * AZURE comes from a declaration initializer, so it is set before the static block, together
     * with AZURE_2 of getOnSurfaceAlternative().
     */
    @Override // app.theme3.ColorScheme
    public final long getBrandPrimary() {
        return AZURE;
    }

    /**
     * AZURE_31 is the first assignment after the long run of unstored calls that follows the
     * alternating banner and toast run.
     */
    @Override // app.theme3.ColorScheme
    public final long getInputFocused() {
        return AZURE_31;
    }

    /**
     * SLATE_4 and SLATE_3, read by getTabIndicatorTrack(), share a literal, so the two getters
     * return equal values until one assignment changes.
     */
    @Override // app.theme3.ColorScheme
    public final long getBorderDefault() {
        return SLATE_4;
    }

    /**
     * NAVY_20 is assigned right after CLOUD_6 and LIGHT_GRAY_6, the market header background and
     * outcome label fields.
     */
    @Override // app.theme3.ColorScheme
    public final long getOutcomeBackground() {
        return NAVY_20;
    }

    /**
     * SILVER is assigned after a run of unstored NAVY calls, shortly before GREEN_7 of
     * getOutcomeOddsUp().
     */
    @Override // app.theme3.ColorScheme
    public final long getOutcomeOdds() {
        // SILVER and SILVER_2 (returned by getFixtureTime()) share one literal.
        return SILVER;
    }

    /**
     * GREEN_7 is followed at once by RED_4, the field of getOutcomeLockedIcon().
     */
    @Override // app.theme3.ColorScheme
    public final long getOutcomeOddsUp() {
        return GREEN_7;
    }

    /**
     * AZURE_27 and AZURE_28, read by getSwitchTrackOn(), share a literal, so these two getters
     * return equal values.
     */
    @Override // app.theme3.ColorScheme
    public final long getSwitchThumb() {
        return AZURE_27;
    }

    /**
     * AZURE_2 is a declaration field, so it is ready as soon as the declarations finish, ahead of
     * every block assignment.
     */
    @Override // app.theme3.ColorScheme
    public final long getOnSurfaceAlternative() {
        return AZURE_2;
    }

    /**
     * LIGHT_GRAY_9 is assigned right after CLOUD_8, the field of getKeyboardBackground(), with
     * PALE_GRAY_4 for getKeyboardKeyContent() just before them.
     */
    @Override // app.theme3.ColorScheme
    public final long getKeyboardKeyBorder() {
        return LIGHT_GRAY_9;
    }

    /**
     * AZURE_10 is assigned right after ORANGE_2, the field of getGeneralSwitch().
     */
    @Override // app.theme3.ColorScheme
    public final long getIconFixtureInfo() {
        return AZURE_10;
    }

    /**
     * WHITE_10 is assigned on the line after GREEN, the field of getOddsUpIndicator().
     */
    @Override // app.theme3.ColorScheme
    public final long getOddsUpContent() {
        return WHITE_10;
    }

    /**
     * WHITE_30 follows RED_10, the field of getToastError(), in the alternating background and
     * content run.
     */
    @Override // app.theme3.ColorScheme
    public final long getToastErrorContent() {
        return WHITE_30;
    }

    /**
     * RED_14 is assigned right after GRAY_11 of getMarketHeaderContent(), and both sit near the
     * end of the block.
     */
    @Override // app.theme3.ColorScheme
    public final long getMarketHeaderAccent() {
        return RED_14;
    }

    /**
     * NAVY_23 comes right after RED_6 and is followed by NAVY_24 of getOutcomeOddsDownContent().
     */
    @Override // app.theme3.ColorScheme
    public final long getOutcomeWinContent() {
        return NAVY_23;
    }

    /**
     * CLOUD_9 begins a late run with NAVY_31, SLATE_7 and RED_13, the fields of
     * getScoreboardContent(), getScoreboardSecondary() and getScoreboardHighlight().
     */
    @Override // app.theme3.ColorScheme
    public final long getScoreboardBackground() {
        return CLOUD_9;
    }

    /**
     * GREEN_3 shares its literal with GREEN_4 of getSelectionWonIndicatorDark(), so the plain and
     * Dark getters match until one assignment is edited.
     */
    @Override // app.theme3.ColorScheme
    public final long getSelectionWonIndicator() {
        return GREEN_3;
    }

    /**
     * RED_2 is assigned between PALE_RED and GREEN_4, the fields of
     * getSelectionLostBackgroundPressed() and getSelectionWonIndicatorDark().
     */
    @Override // app.theme3.ColorScheme
    public final long getSelectionLostIndicatorDark() {
        return RED_2;
    }

    /**
     * AZURE_5 and AZURE_6 of getIconInvert2() share a literal, with MIDNIGHT assigned between
     * them.
     */
    @Override // app.theme3.ColorScheme
    public final long getIconInvert() {
        return AZURE_5;
    }

    /**
     * LIGHT_GREEN_4 is assigned two lines after LIGHT_GREEN_3 of getSelectionWonBackground(), with
     * PALE_GREEN_4 between them.
     */
    @Override // app.theme3.ColorScheme
    public final long getSelectionWonBackgroundDark() {
        return LIGHT_GREEN_4;
    }

    /**
     * WHITE_20 is followed by SLATE_5, the field of getJalvedorDivider().
     */
    @Override // app.theme3.ColorScheme
    public final long getJalvedorBackground() {
        return WHITE_20;
    }

    /**
     * WHITE_3 is the first field the static block assigns, so it only gets its value once the
     * block starts, whereas WHITE and WHITE_2 are set earlier.
     */
    @Override // app.theme3.ColorScheme
    public final long getOnBrandPrimary() {
        return WHITE_3;
    }

    /**
     * WHITE_40 and WHITE_41 of getStatsBarAway() are consecutive assignments of one literal, so
     * home and away return equal values.
     */
    @Override // app.theme3.ColorScheme
    public final long getStatsBarHome() {
        return WHITE_40;
    }

    /**
     * SKY_BLUE_4 is assigned among unstored calls, after GRAY_6 and before AZURE_26.
     */
    @Override // app.theme3.ColorScheme
    public final long getSuspendedContent() {
        return SKY_BLUE_4;
    }

    /**
     * WHITE_27 is the last of four consecutive WHITE assignments after CHARCOAL, the field of
     * getFilterContent().
     */
    @Override // app.theme3.ColorScheme
    public final long getFilterSelectedContent() {
        return WHITE_27;
    }

    /**
     * CLOUD_2 and CLOUD_3 of getOverlayDark() are consecutive assignments of the same literal.
     */
    @Override // app.theme3.ColorScheme
    public final long getScrim() {
        return CLOUD_2;
    }

    /**
     * WHITE_26 sits near GREEN_11 and RED_9, the fields of getAlertBrand() and getAlertError(),
     * which are assigned a few lines earlier.
     */
    @Override // app.theme3.ColorScheme
    public final long getAlertContent() {
        return WHITE_26;
    }

    /**
     * WHITE_15 is assigned right after NAVY_19, the field of getSnackbarBackground().
     */
    @Override // app.theme3.ColorScheme
    public final long getSnackbarContent() {
        return WHITE_15;
    }

    /**
     * PALE_GREEN_2 comes one unstored call before BLUSH, the field of getErrorContainer().
     */
    @Override // app.theme3.ColorScheme
    public final long getSuccessContainer() {
        return PALE_GREEN_2;
    }

    /**
     * MIDNIGHT is the first field the block assigns that is neither a WHITE nor an AZURE field.
     */
    @Override // app.theme3.ColorScheme
    public final long getOnSurfaceTile() {
        // MIDNIGHT was assigned early in the block. getChipContent() returns MIDNIGHT_2, which has the same
        // literal.
        return MIDNIGHT;
    }

    /**
     * NAVY_27 is assigned right after AZURE_31 and LIGHT_BLUE_3, the focused input fields.
     */
    @Override // app.theme3.ColorScheme
    public final long getDialogBackground() {
        return NAVY_27;
    }

    /**
     * ORANGE_2 is one of five ORANGE fields; getOnSurfaceGeneralSwitch() returns AZURE_4, built
     * from another literal and set near the top of the block.
     */
    @Override // app.theme3.ColorScheme
    public final long getGeneralSwitch() {
        return ORANGE_2;
    }

    /**
     * RED is the first RED field assigned, right after AZURE_15; the other thirteen come later in
     * the block.
     */
    @Override // app.theme3.ColorScheme
    public final long getSelectionLostIndicator() {
        return RED;
    }

    /**
     * WHITE_23 is assigned right before GREEN_11, RED_9 and ORANGE_4, the alert and promotion
     * fields.
     */
    @Override // app.theme3.ColorScheme
    public final long getFilterBackground() {
        return WHITE_23;
    }

    /**
     * NAVY_17 and NAVY_18 of getSelectionLostContentDark() share one literal and are assigned with
     * LIGHT_RED_2 between them.
     */
    @Override // app.theme3.ColorScheme
    public final long getSelectionWonContentDark() {
        return NAVY_17;
    }

    /**
     * GREEN_12 comes right after an unstored call and right before WHITE_28 of
     * getJalvedorStakeText().
     */
    @Override // app.theme3.ColorScheme
    public final long getJalvedorSuccess() {
        return GREEN_12;
    }

    /**
     * SILVER_2 follows PALE_GREEN_3, the field of getJalvedorSuccessDark(), with unstored calls
     * between them.
     */
    @Override // app.theme3.ColorScheme
    public final long getFixtureTime() {
        return SILVER_2;
    }

    /**
     * NAVY_29 is assigned right after ORANGE_5 and WHITE_38, the fields of getRatingStar() and
     * getRatingBackground().
     */
    @Override // app.theme3.ColorScheme
    public final long getRatingText() {
        return NAVY_29;
    }

    /**
     * PALE_GREEN is assigned right after LIGHT_GREEN, the field of getOddsUpBackground().
     */
    @Override // app.theme3.ColorScheme
    public final long getOddsUpBackgroundPressed() {
        // PALE_GREEN shares its literal with PALE_GREEN_2, _3 and _4, returned by getSuccessContainer(), getJalvedorSuccessDark() and getSelectionWonBackgroundPressed().
        return PALE_GREEN;
    }

    /**
     * LIGHT_GRAY is a declaration field, set before the static block like the other six
     * declaration initializers.
     */
    @Override // app.theme3.ColorScheme
    public final long getOnSurfacePrimary() {
        return LIGHT_GRAY;
    }

    /**
     * GREEN is the first GREEN field assigned; the other thirteen share its literal but each is
     * assigned separately.
     */
    @Override // app.theme3.ColorScheme
    public final long getOddsUpIndicator() {
        return GREEN;
    }

    /**
     * WHITE is the first color field initialized in the class, right after INSTANCE, so it is set
     * before every other field.
     */
    @Override // app.theme3.ColorScheme
    public final long getSurfacePrimary() {
        return WHITE;
    }

    /**
     * AZURE_13 is assigned after an unstored call and before SKY_BLUE_3 and LIGHT_BLUE_2, the
     * fields of the Dark odds down backgrounds.
     */
    @Override // app.theme3.ColorScheme
    public final long getOddsDownIndicatorDark() {
        return AZURE_13;
    }

    /**
     * PALE_GREEN_3 comes right after an unstored call with the same literal, and only this getter
     * returns it.
     */
    @Override // app.theme3.ColorScheme
    public final long getJalvedorSuccessDark() {
        return PALE_GREEN_3;
    }

    /**
     * NAVY_10 is assigned right after GREEN_2, the field of getOddsUpIndicatorDark().
     */
    @Override // app.theme3.ColorScheme
    public final long getOddsUpContentDark() {
        return NAVY_10;
    }

    /**
     * SLATE_3 is assigned among unstored calls, after WHITE_18 and before LIGHT_GRAY_5.
     */
    @Override // app.theme3.ColorScheme
    public final long getTabIndicatorTrack() {
        return SLATE_3;
    }

    /**
     * GREEN_11 starts the run of eight consecutive assignments that ends with WHITE_27.
     */
    @Override // app.theme3.ColorScheme
    public final long getAlertBrand() {
        return GREEN_11;
    }

    /**
     * AZURE_22 and AZURE_23 of getFixtureLiveContent() are consecutive assignments of one literal,
     * so both getters return equal values.
     */
    @Override // app.theme3.ColorScheme
    public final long getFixtureLive() {
        return AZURE_22;
    }

    /**
     * ORANGE_4 and WHITE_24, read by getPromotionContent(), belong to the same run of eight
     * assignments.
     */
    @Override // app.theme3.ColorScheme
    public final long getPromotionBadge() {
        return ORANGE_4;
    }

    /**
     * WHITE_24 is the first of four WHITE assignments in a row; the other three back
     * getOnAlertError(), getAlertContent() and getFilterSelectedContent().
     */
    @Override // app.theme3.ColorScheme
    public final long getPromotionContent() {
        return WHITE_24;
    }

    /**
     * AZURE_24 is assigned two lines after WHITE_22, the field of getFixtureScoreBackground().
     */
    @Override // app.theme3.ColorScheme
    public final long getFixtureStreaming() {
        return AZURE_24;
    }

    /**
     * CHARCOAL_3 and WHITE_31, read by getBannerErrorContent(), are adjacent in the alternating
     * run.
     */
    @Override // app.theme3.ColorScheme
    public final long getBannerError() {
        return CHARCOAL_3;
    }

    /**
     * WHITE_31 is immediately followed by CHARCOAL_4, the field of getToastInfo().
     */
    @Override // app.theme3.ColorScheme
    public final long getBannerErrorContent() {
        return WHITE_31;
    }

    /**
     * AZURE_25 is assigned alone inside a long stretch of unstored calls, between WHITE_27 and
     * GREEN_12.
     */
    @Override // app.theme3.ColorScheme
    public final long getProgressIndicator() {
        return AZURE_25;
    }

    /**
     * YELLOW is assigned right after NAVY_12, the field of getChipOutline().
     */
    @Override // app.theme3.ColorScheme
    public final long getHighlightYellow() {
        // YELLOW and YELLOW_2 (returned by getJackpotHighlight()) share one literal.
        return YELLOW;
    }

    /**
     * AZURE_7 pairs with WHITE_12 of getBadgeContent(), which is assigned much later from a
     * different literal.
     */
    @Override // app.theme3.ColorScheme
    public final long getBadgeBackground() {
        return AZURE_7;
    }

    /**
     * NAVY_5 is assigned right after an unstored call with the same literal, and WHITE_7 of
     * getTabUnselected() follows it.
     */
    @Override // app.theme3.ColorScheme
    public final long getHeaderContent() {
        return NAVY_5;
    }

    /**
     * WHITE_41 is followed at once by NAVY_32, the field of getStatsLabel().
     */
    @Override // app.theme3.ColorScheme
    public final long getStatsBarAway() {
        return WHITE_41;
    }

    /**
     * WHITE_32 is followed by CHARCOAL_5, the field of getBannerInfo(), in the alternating run.
     */
    @Override // app.theme3.ColorScheme
    public final long getToastInfoContent() {
        return WHITE_32;
    }

    /**
     * GREEN_4 is assigned right after RED_2 and before an unstored call and NAVY_17.
     */
    @Override // app.theme3.ColorScheme
    public final long getSelectionWonIndicatorDark() {
        return GREEN_4;
    }

    /**
     * YELLOW_2 comes two lines after GOLD, the field of getJackpotGold(); NAVY_13 of
     * getJackpotBackground() sits just before GOLD.
     */
    @Override // app.theme3.ColorScheme
    public final long getJackpotHighlight() {
        return YELLOW_2;
    }

    /**
     * GRAY_10 is assigned after AZURE_35 of getCashoutButton() and before PALE_GRAY_5 of
     * getCashoutContent().
     */
    @Override // app.theme3.ColorScheme
    public final long getCashoutLabel() {
        return GRAY_10;
    }

    /**
     * RED_11 is assigned between CLOUD_7 and AZURE_34, the fields of getMenuContent() and
     * getMenuDivider().
     */
    @Override // app.theme3.ColorScheme
    public final long getMenuSelected() {
        return RED_11;
    }

    /**
     * AZURE_36 and AZURE_37 of getTimelineEvent() are consecutive assignments of one literal.
     */
    @Override // app.theme3.ColorScheme
    public final long getTimelineContent() {
        return AZURE_36;
    }

    /**
     * COOL_GRAY_2 is assigned right after CLOUD_3 and before MEDIUM_BLUE of getBrandDark().
     */
    @Override // app.theme3.ColorScheme
    public final long getPlaceholderText() {
        return COOL_GRAY_2;
    }

    /**
     * GREEN_9 is assigned right after RED_5, the field of getOutcomeOddsDown().
     */
    @Override // app.theme3.ColorScheme
    public final long getOutcomeWin() {
        return GREEN_9;
    }

    /**
     * PALE_GRAY_4 is the fourth of the five PALE_GRAY fields, set just after AZURE_34.
     */
    @Override // app.theme3.ColorScheme
    public final long getKeyboardKeyContent() {
        return PALE_GRAY_4;
    }

    /**
     * RED_7 is assigned after an unstored call and right before WHITE_21 of getJalvedorContent().
     */
    @Override // app.theme3.ColorScheme
    public final long getJalvedorHeader() {
        return RED_7;
    }

    /**
     * RED_6 and RED_5 of getOutcomeOddsDown() share a literal, so the two getters return equal
     * values while both assignments keep it.
     */
    @Override // app.theme3.ColorScheme
    public final long getOutcomeOddsDownBorder() {
        return RED_6;
    }

    /**
     * NAVY_15 is assigned after a stretch of unstored calls, shortly before PALE_GREEN_2.
     */
    @Override // app.theme3.ColorScheme
    public final long getChipSelectedContent() {
        return NAVY_15;
    }

    /**
     * AZURE_26 has the same literal as AZURE_25 of getProgressIndicator(), though the two are
     * assigned in different parts of the block.
     */
    @Override // app.theme3.ColorScheme
    public final long getLoadingIndicator() {
        return AZURE_26;
    }

    /**
     * LIGHT_BLUE is assigned right before SKY_BLUE, the field of getBackgroundStakeSelector().
     */
    @Override // app.theme3.ColorScheme
    public final long getBackgroundDefault() {
        // LIGHT_BLUE shares its literal with LIGHT_BLUE_2 and LIGHT_BLUE_3, returned by getOddsDownBackgroundPressedDark() and getInputFocusedDark().
        return LIGHT_BLUE;
    }

    /**
     * WHITE_4 is the third assignment of the block, after WHITE_3 and AZURE_3.
     */
    @Override // app.theme3.ColorScheme
    public final long getOnSurfaceTile2() {
        return WHITE_4;
    }

    /**
     * WHITE_5 shares its literal with WHITE of getSurfacePrimary(), so the two surface getters are
     * equal until one assignment changes.
     */
    @Override // app.theme3.ColorScheme
    public final long getSurfaceSecondary() {
        return WHITE_5;
    }

    /**
     * NAVY_30 follows GRAY_9 of getSearchText(), and GRAY_8 and STEEL_GRAY of getSearchHint() and
     * getSearchIcon() come just before that.
     */
    @Override // app.theme3.ColorScheme
    public final long getSearchBackground() {
        return NAVY_30;
    }

    /**
     * GRAY_11 is assigned between RED_13 and RED_14.
     */
    @Override // app.theme3.ColorScheme
    public final long getMarketHeaderContent() {
        return GRAY_11;
    }

    /**
     * LIGHT_GREEN_3 is the third LIGHT_GREEN field and is assigned right after an unstored call.
     */
    @Override // app.theme3.ColorScheme
    public final long getSelectionWonBackground() {
        return LIGHT_GREEN_3;
    }

    /**
     * AZURE_30 follows WHITE_34 and precedes WHITE_35, the field of getBannerSuccessContent().
     */
    @Override // app.theme3.ColorScheme
    public final long getBannerSuccess() {
        return AZURE_30;
    }

    /**
     * SLATE_7 sits between NAVY_31 and RED_13 in the scoreboard run.
     */
    @Override // app.theme3.ColorScheme
    public final long getScoreboardSecondary() {
        return SLATE_7;
    }

    /**
     * CLOUD_6 is assigned after an unstored call with a different literal and right before
     * LIGHT_GRAY_6.
     */
    @Override // app.theme3.ColorScheme
    public final long getMarketHeaderBackground() {
        return CLOUD_6;
    }

    /**
     * NAVY_33 is followed by an unstored call and then SLATE_8, the field of getTimelineLine().
     */
    @Override // app.theme3.ColorScheme
    public final long getTimelineBackground() {
        return NAVY_33;
    }

    /**
     * WHITE_19 is assigned among unstored calls after NAVY_25, the field of
     * getFixtureBackground().
     */
    @Override // app.theme3.ColorScheme
    public final long getFixtureCardBackground() {
        return WHITE_19;
    }

    /**
     * WHITE_42 is the last of the three stats WHITE fields, set right before NAVY_33.
     */
    @Override // app.theme3.ColorScheme
    public final long getStatsValue() {
        return WHITE_42;
    }

    /**
     * Unlike the other selection lost getters, this one reads a field whose literal no other field
     * uses.
     */
    @Override // app.theme3.ColorScheme
    public final long getSelectionLostBackgroundPressed() {
        return PALE_RED;
    }

    /**
     * CHARCOAL is set on the line after ORANGE_4, inside the run of eight assignments.
     */
    @Override // app.theme3.ColorScheme
    public final long getFilterContent() {
        // CHARCOAL is the first of the CHARCOAL fields. getAlertInfo(), getBannerError(), getToastInfo() and getBannerInfo() return the others.
        return CHARCOAL;
    }

    /**
     * NAVY_9 is assigned between two unstored calls, a few lines after AZURE_11.
     */
    @Override // app.theme3.ColorScheme
    public final long getBackgroundToast() {
        return NAVY_9;
    }

    /**
     * AZURE_14 starts a run with WHITE_12 and GRAY_4, the fields of getBadgeContent() and
     * getShadow().
     */
    @Override // app.theme3.ColorScheme
    public final long getNotificationDot() {
        return AZURE_14;
    }

    /**
     * AZURE_37 is followed by WHITE_43, the field of getOnTimelineEvent().
     */
    @Override // app.theme3.ColorScheme
    public final long getTimelineEvent() {
        return AZURE_37;
    }

    /**
     * NAVY_25 follows AZURE_20 and AZURE_21, the outcome selected fields.
     */
    @Override // app.theme3.ColorScheme
    public final long getFixtureBackground() {
        return NAVY_25;
    }

    /**
     * NAVY_13 is one of 34 NAVY fields, so editing its assignment changes only this getter.
     */
    @Override // app.theme3.ColorScheme
    public final long getJackpotBackground() {
        return NAVY_13;
    }

    /**
     * PALE_GRAY_3 comes right after LIGHT_GRAY_7 of getOutcomeBorder() and before NAVY_22 of
     * getOutcomeOddsUpContent().
     */
    @Override // app.theme3.ColorScheme
    public final long getOutcomeBackgroundDark() {
        return PALE_GRAY_3;
    }

    /**
     * GREEN_14 is the last GREEN field, assigned right after RED_12.
     */
    @Override // app.theme3.ColorScheme
    public final long getMenuOnline() {
        return GREEN_14;
    }

    /**
     * NAVY_4 is assigned right after PALE_GRAY, the field of getTooltipBackground().
     */
    @Override // app.theme3.ColorScheme
    public final long getTooltipContent() {
        return NAVY_4;
    }

    /**
     * SKY_BLUE_5 is assigned on the line after AZURE_33, the field of getAccountAccent().
     */
    @Override // app.theme3.ColorScheme
    public final long getAccountAccentLight() {
        // SKY_BLUE_5 shares its literal with SKY_BLUE through SKY_BLUE_4, returned by getBackgroundStakeSelector(), getOddsDownBackground(), getOddsDownBackgroundDark()
        // and getSuspendedContent().
        return SKY_BLUE_5;
    }

    /**
     * PALE_GRAY_2 is assigned right before NAVY_14, the field of getButtonTertiaryContent().
     */
    @Override // app.theme3.ColorScheme
    public final long getButtonDisabledContent() {
        return PALE_GRAY_2;
    }

    /**
     * AZURE_18 is the first assignment after the long stretch of unstored calls that follows
     * WHITE_15.
     */
    @Override // app.theme3.ColorScheme
    public final long getSnackbarAction() {
        return AZURE_18;
    }

    /**
     * WHITE_36 is assigned on the line after LIGHT_GRAY_8, the field of getDialogBody().
     */
    @Override // app.theme3.ColorScheme
    public final long getDialogTitle() {
        return WHITE_36;
    }

    /**
     * GRAY_4 is the fourth GRAY field and is followed by an unstored call.
     */
    @Override // app.theme3.ColorScheme
    public final long getShadow() {
        return GRAY_4;
    }

    /**
     * CLOUD_5 is assigned alone among unstored calls, a few lines after LIGHT_GRAY_4.
     */
    @Override // app.theme3.ColorScheme
    public final long getFooterBackground() {
        return CLOUD_5;
    }

    /**
     * GRAY_9 and GRAY_8 of getSearchHint() share one literal and are assigned on either side of
     * STEEL_GRAY.
     */
    @Override // app.theme3.ColorScheme
    public final long getSearchText() {
        return GRAY_9;
    }

    /**
     * WHITE_7 and AZURE_17 of getTabSelected() are built from different literals.
     */
    @Override // app.theme3.ColorScheme
    public final long getTabUnselected() {
        return WHITE_7;
    }

    /**
     * GREEN_13 is assigned right after WHITE_28 and before an unstored call.
     */
    @Override // app.theme3.ColorScheme
    public final long getCashoutAvailable() {
        return GREEN_13;
    }

    /**
     * AZURE_16 is assigned right after LIGHT_RED, the field of getSelectionLostBackground().
     */
    @Override // app.theme3.ColorScheme
    public final long getTabBackground() {
        return AZURE_16;
    }

    /**
     * WHITE_11 follows an unstored call with the same literal, so two calls with that literal run
     * back to back here.
     */
    @Override // app.theme3.ColorScheme
    public final long getOddsDownContentDark() {
        return WHITE_11;
    }

    /**
     * AZURE_34 is set right after RED_11, the field of getMenuSelected().
     */
    @Override // app.theme3.ColorScheme
    public final long getMenuDivider() {
        return AZURE_34;
    }

    /**
     * WHITE_9 is assigned right after NAVY_7, the field of getIconPrimary().
     */
    @Override // app.theme3.ColorScheme
    public final long getIconOnBrand() {
        return WHITE_9;
    }

    /**
     * RED_9 sits between GREEN_11 and ORANGE_4 in the run of eight assignments.
     */
    @Override // app.theme3.ColorScheme
    public final long getAlertError() {
        return RED_9;
    }

    /**
     * PALE_GREEN_4 sits between LIGHT_GREEN_3 and LIGHT_GREEN_4, the other won background fields.
     */
    @Override // app.theme3.ColorScheme
    public final long getSelectionWonBackgroundPressed() {
        return PALE_GREEN_4;
    }

    /**
     * NAVY_19 is assigned right after GRAY_5, the field of
     * getSelectionLostBackgroundPressedDark().
     */
    @Override // app.theme3.ColorScheme
    public final long getSnackbarBackground() {
        return NAVY_19;
    }

    /**
     * LIGHT_GREEN is the first LIGHT_GREEN field, set right before PALE_GREEN.
     */
    @Override // app.theme3.ColorScheme
    public final long getOddsUpBackground() {
        return LIGHT_GREEN;
    }

    /**
     * CLOUD is the first CLOUD field, assigned right after an unstored call; WHITE_6 of
     * getNavigationBarContent() comes two lines earlier.
     */
    @Override // app.theme3.ColorScheme
    public final long getNavigationBarBackground() {
        return CLOUD;
    }

    /**
     * AZURE_8 is assigned right after GRAY_2 and right before NAVY_8, the field of
     * getIconStrong().
     */
    @Override // app.theme3.ColorScheme
    public final long getIconSuccess() {
        return AZURE_8;
    }

    /**
     * ORANGE is assigned right after NAVY_6, the field of getButtonPrimaryContent().
     */
    @Override // app.theme3.ColorScheme
    public final long getUserTag() {
        // ORANGE shares one literal with ORANGE_2 through ORANGE_5, returned by getGeneralSwitch(), getBoostIndicator(), getPromotionBadge() and getRatingStar().
        return ORANGE;
    }

    /**
     * NAVY_12 is assigned right after LIGHT_GRAY_3, the field of getButtonGhostContent().
     */
    @Override // app.theme3.ColorScheme
    public final long getChipOutline() {
        return NAVY_12;
    }

    /**
     * CLOUD_7 is followed by an unstored call with the same literal and then RED_11.
     */
    @Override // app.theme3.ColorScheme
    public final long getMenuContent() {
        return CLOUD_7;
    }

    /**
     * LIGHT_GRAY_3 is the third of ten LIGHT_GRAY fields and is set after two unstored calls.
     */
    @Override // app.theme3.ColorScheme
    public final long getButtonGhostContent() {
        return LIGHT_GRAY_3;
    }

    /**
     * RED_10 is assigned between WHITE_29 and WHITE_30 in the alternating run.
     */
    @Override // app.theme3.ColorScheme
    public final long getToastError() {
        return RED_10;
    }

    /**
     * CLOUD_3 is assigned right before COOL_GRAY_2, the field of getPlaceholderText().
     */
    @Override // app.theme3.ColorScheme
    public final long getOverlayDark() {
        return CLOUD_3;
    }

    /**
     * AZURE_6 comes right after MIDNIGHT and before NAVY_3, the field of getBodyText().
     */
    @Override // app.theme3.ColorScheme
    public final long getIconInvert2() {
        return AZURE_6;
    }

    /**
     * LIGHT_GRAY_7 is assigned right after RED_3, the field of getOutcomeLocked().
     */
    @Override // app.theme3.ColorScheme
    public final long getOutcomeBorder() {
        return LIGHT_GRAY_7;
    }

    /**
     * BLUSH is the only field built from its literal, which also appears in unstored calls, so
     * this getter alone follows an edit to its assignment.
     */
    @Override // app.theme3.ColorScheme
    public final long getErrorContainer() {
        return BLUSH;
    }

    /**
     * SLATE_2 is the last of the four-assignment run that starts at AZURE_18.
     */
    @Override // app.theme3.ColorScheme
    public final long getInputBackground() {
        return SLATE_2;
    }

    /**
     * NAVY_7 follows two unstored calls with the same literal.
     */
    @Override // app.theme3.ColorScheme
    public final long getIconPrimary() {
        return NAVY_7;
    }

    /**
     * PALE_GRAY_5 is the last PALE_GRAY field, set right after GRAY_10.
     */
    @Override // app.theme3.ColorScheme
    public final long getCashoutContent() {
        return PALE_GRAY_5;
    }

    /**
     * AZURE_4 is the fifth assignment in the block, right after WHITE_5.
     */
    @Override // app.theme3.ColorScheme
    public final long getOnSurfaceGeneralSwitch() {
        return AZURE_4;
    }

    /**
     * AZURE_20 follows an unstored call that comes after NAVY_24.
     */
    @Override // app.theme3.ColorScheme
    public final long getOutcomeSelectedBackground() {
        return AZURE_20;
    }

    /**
     * LIGHT_GRAY_4 is assigned a few lines after AZURE_19 of getSheetAction(), while
     * getSheetBackground() reads NAVY_28, assigned much later.
     */
    @Override // app.theme3.ColorScheme
    public final long getSheetHandle() {
        return LIGHT_GRAY_4;
    }

    /**
     * NAVY_26 is set within a stretch of unstored calls, a few lines before DARK_GRAY, the field
     * of getCheckboxBorder().
     */
    @Override // app.theme3.ColorScheme
    public final long getCheckboxCheck() {
        return NAVY_26;
    }

    /**
     * LIGHT_RED_2 sits between NAVY_17 and NAVY_18.
     */
    @Override // app.theme3.ColorScheme
    public final long getSelectionLostBackgroundDark() {
        return LIGHT_RED_2;
    }

    /**
     * getCheckboxBorder() and this getter return equal values until one of the two DARK_GRAY
     * assignments changes.
     */
    @Override // app.theme3.ColorScheme
    public final long getButtonOutline() {
        // DARK_GRAY_2 shares its literal with DARK_GRAY, returned by getCheckboxBorder(). It was assigned among the
        // last dropped calls before the mixed ColorTriple stretch.
        return DARK_GRAY_2;
    }

    /**
     * GRAY_5 follows an unstored call and precedes NAVY_19.
     */
    @Override // app.theme3.ColorScheme
    public final long getSelectionLostBackgroundPressedDark() {
        return GRAY_5;
    }

    /**
     * AZURE_12 is assigned right after NAVY_11 of getOddsDownContent() and right before SKY_BLUE_2
     * of getOddsDownBackground().
     */
    @Override // app.theme3.ColorScheme
    public final long getOddsDownIndicator() {
        return AZURE_12;
    }

    /**
     * GREEN_5 is assigned after an unstored call and before WHITE_17, the field of getInputText().
     */
    @Override // app.theme3.ColorScheme
    public final long getInputValid() {
        return GREEN_5;
    }

    /**
     * CHARCOAL_2 opens the alternating run, and WHITE_29 of getOnAlertInfo() follows it.
     */
    @Override // app.theme3.ColorScheme
    public final long getAlertInfo() {
        return CHARCOAL_2;
    }

    /**
     * GREEN_6 is assigned among unstored calls, a few lines after LIGHT_GRAY_5.
     */
    @Override // app.theme3.ColorScheme
    public final long getBalancePositive() {
        return GREEN_6;
    }

    /**
     * NAVY_11 is the first of a run of three with AZURE_12 and SKY_BLUE_2, each read by an odds
     * down getter.
     */
    @Override // app.theme3.ColorScheme
    public final long getOddsDownContent() {
        return NAVY_11;
    }

    /**
     * AZURE_11 is assigned after an unstored call and shares its literal with AZURE_9 of
     * getButtonPrimaryBackground().
     */
    @Override // app.theme3.ColorScheme
    public final long getButtonSecondaryContent() {
        return AZURE_11;
    }

    /**
     * RED_8 comes after the unstored call that follows GREEN_10.
     */
    @Override // app.theme3.ColorScheme
    public final long getErrorPrimary() {
        return RED_8;
    }

    /**
     * WHITE_8 is assigned after two unstored calls and right before NAVY_6.
     */
    @Override // app.theme3.ColorScheme
    public final long getOnErrorPrimary() {
        return WHITE_8;
    }

    /**
     * AZURE_15 is assigned right after ORANGE_3 and right before RED.
     */
    @Override // app.theme3.ColorScheme
    public final long getBoostContent() {
        return AZURE_15;
    }

    /**
     * NAVY_31 sits between CLOUD_9 and SLATE_7 in the scoreboard run.
     */
    @Override // app.theme3.ColorScheme
    public final long getScoreboardContent() {
        return NAVY_31;
    }

    /**
     * ORANGE_5 is the last ORANGE field, set right after an unstored call.
     */
    @Override // app.theme3.ColorScheme
    public final long getRatingStar() {
        return ORANGE_5;
    }

    /**
     * SLATE_8 is the last SLATE field and is followed by AZURE_36 and AZURE_37.
     */
    @Override // app.theme3.ColorScheme
    public final long getTimelineLine() {
        return SLATE_8;
    }

    /**
     * RED_3 is assigned right after an unstored call and before LIGHT_GRAY_7.
     */
    @Override // app.theme3.ColorScheme
    public final long getOutcomeLocked() {
        return RED_3;
    }

    /**
     * NAVY_21 precedes an unstored call and then RED_3.
     */
    @Override // app.theme3.ColorScheme
    public final long getOutcomeSelectedContent() {
        return NAVY_21;
    }

    /**
     * WHITE_12 is set right after AZURE_14, the field of getNotificationDot().
     */
    @Override // app.theme3.ColorScheme
    public final long getBadgeContent() {
        return WHITE_12;
    }

    /**
     * AZURE_28 is assigned right before DARK_SLATE, the field of getSwitchTrackOff().
     */
    @Override // app.theme3.ColorScheme
    public final long getSwitchTrackOn() {
        return AZURE_28;
    }

    /**
     * COOL_GRAY is assigned right after LIGHT_GREEN_2, the field of getOddsUpBackgroundDark().
     */
    @Override // app.theme3.ColorScheme
    public final long getOddsUpBackgroundPressedDark() {
        // COOL_GRAY and COOL_GRAY_2 (returned by getPlaceholderText()) share one literal.
        return COOL_GRAY;
    }

    /**
     * WHITE_43 is the last WHITE field assigned.
     */
    @Override // app.theme3.ColorScheme
    public final long getOnTimelineEvent() {
        return WHITE_43;
    }

    /**
     * AZURE_9 is assigned after the unstored call that follows NAVY_8.
     */
    @Override // app.theme3.ColorScheme
    public final long getButtonPrimaryBackground() {
        return AZURE_9;
    }

    /**
     * WHITE_34 sits between AZURE_29 and AZURE_30 in the alternating run.
     */
    @Override // app.theme3.ColorScheme
    public final long getToastSuccessContent() {
        return WHITE_34;
    }

    /**
     * NAVY_6 is assigned right after WHITE_8 and right before ORANGE.
     */
    @Override // app.theme3.ColorScheme
    public final long getButtonPrimaryContent() {
        return NAVY_6;
    }

    /**
     * DARK_SLATE is the only field built from its literal, although unstored calls in the block
     * also pass that literal.
     */
    @Override // app.theme3.ColorScheme
    public final long getSwitchTrackOff() {
        return DARK_SLATE;
    }

    /**
     * PALE_GRAY is the first PALE_GRAY field, assigned after three unstored calls.
     */
    @Override // app.theme3.ColorScheme
    public final long getTooltipBackground() {
        return PALE_GRAY;
    }

    /**
     * NAVY_22 is assigned right after PALE_GRAY_3.
     */
    @Override // app.theme3.ColorScheme
    public final long getOutcomeOddsUpContent() {
        return NAVY_22;
    }

    /**
     * NAVY_8 is assigned right after AZURE_8, the field of getIconSuccess().
     */
    @Override // app.theme3.ColorScheme
    public final long getIconStrong() {
        return NAVY_8;
    }

    /**
     * LIGHT_RED is assigned right after SLATE, the field of getDividerLight().
     */
    @Override // app.theme3.ColorScheme
    public final long getSelectionLostBackground() {
        return LIGHT_RED;
    }

    /**
     * SLATE_5 is assigned right after WHITE_20.
     */
    @Override // app.theme3.ColorScheme
    public final long getJalvedorDivider() {
        return SLATE_5;
    }

    /**
     * CLOUD_4 sits between WHITE_16 and SLATE_2 in the run that starts at AZURE_18.
     */
    @Override // app.theme3.ColorScheme
    public final long getInputLabel() {
        return CLOUD_4;
    }

    /**
     * AZURE_35 comes after two unstored calls that pass the same literal as CLOUD_9, and it
     * precedes GRAY_10.
     */
    @Override // app.theme3.ColorScheme
    public final long getCashoutButton() {
        return AZURE_35;
    }

    /**
     * WHITE_39 follows three unstored calls after SKY_BLUE_5.
     */
    @Override // app.theme3.ColorScheme
    public final long getAccountContent() {
        return WHITE_39;
    }

    /**
     * GREEN_2 is assigned after two unstored calls and right before NAVY_10.
     */
    @Override // app.theme3.ColorScheme
    public final long getOddsUpIndicatorDark() {
        return GREEN_2;
    }

    /**
     * LIGHT_BLUE_2 is assigned right after SKY_BLUE_3.
     */
    @Override // app.theme3.ColorScheme
    public final long getOddsDownBackgroundPressedDark() {
        return LIGHT_BLUE_2;
    }

    /**
     * CLOUD_8 sits between PALE_GRAY_4 and LIGHT_GRAY_9.
     */
    @Override // app.theme3.ColorScheme
    public final long getKeyboardBackground() {
        return CLOUD_8;
    }

    /**
     * AZURE_19 is assigned right after WHITE_17.
     */
    @Override // app.theme3.ColorScheme
    public final long getSheetAction() {
        return AZURE_19;
    }

    /**
     * LIGHT_GRAY_10 is the last LIGHT_GRAY field and is followed by an unstored call and then
     * WHITE_40.
     */
    @Override // app.theme3.ColorScheme
    public final long getStatsBackground() {
        return LIGHT_GRAY_10;
    }

    /**
     * WHITE_29 follows CHARCOAL_2 and precedes RED_10.
     */
    @Override // app.theme3.ColorScheme
    public final long getOnAlertInfo() {
        return WHITE_29;
    }

    /**
     * WHITE_38 sits between ORANGE_5 and NAVY_29.
     */
    @Override // app.theme3.ColorScheme
    public final long getRatingBackground() {
        return WHITE_38;
    }

    /**
     * NAVY_34 is set after WHITE_43 and a few unstored calls.
     */
    @Override // app.theme3.ColorScheme
    public final long getStatsContent() {
        return NAVY_34;
    }

    /**
     * WHITE_17 sits between GREEN_5 and AZURE_19.
     */
    @Override // app.theme3.ColorScheme
    public final long getInputText() {
        return WHITE_17;
    }

    /**
     * GRAY is assigned right after an unstored call.
     */
    @Override // app.theme3.ColorScheme
    public final long getIconSecondary() {
        // GRAY shares one literal with GRAY_2 through GRAY_11. getIconTertiary() returns GRAY_2, which was
        // assigned on the next line.
        return GRAY;
    }

    /**
     * WHITE_13 is assigned right after an unstored call.
     */
    @Override // app.theme3.ColorScheme
    public final long getSelectionLostContent() {
        return WHITE_13;
    }

    /**
     * AZURE_17 is assigned right after NAVY_18.
     */
    @Override // app.theme3.ColorScheme
    public final long getTabSelected() {
        return AZURE_17;
    }

    /**
     * RED_5 sits between GREEN_8 and GREEN_9.
     */
    @Override // app.theme3.ColorScheme
    public final long getOutcomeOddsDown() {
        return RED_5;
    }

    /**
     * NAVY_24 is assigned on the line after NAVY_23.
     */
    @Override // app.theme3.ColorScheme
    public final long getOutcomeOddsDownContent() {
        return NAVY_24;
    }

    /**
     * RED_13 is assigned right before GRAY_11.
     */
    @Override // app.theme3.ColorScheme
    public final long getScoreboardHighlight() {
        return RED_13;
    }

    /**
     * AZURE_33 shares its literal with AZURE of getBrandPrimary(), though only AZURE is set by a
     * declaration initializer.
     */
    @Override // app.theme3.ColorScheme
    public final long getAccountAccent() {
        return AZURE_33;
    }

    /**
     * WHITE_35 closes the alternating run that starts at CHARCOAL_2.
     */
    @Override // app.theme3.ColorScheme
    public final long getBannerSuccessContent() {
        return WHITE_35;
    }

    /**
     * RED_4 and RED_3 of getOutcomeLocked() share one literal.
     */
    @Override // app.theme3.ColorScheme
    public final long getOutcomeLockedIcon() {
        return RED_4;
    }

    /**
     * MEDIUM_BLUE is assigned right after COOL_GRAY_2.
     */
    @Override // app.theme3.ColorScheme
    public final long getBrandDark() {
        return MEDIUM_BLUE;
    }

    /**
     * GRAY_8 is assigned right after NEAR_BLACK, the field of getMenuBackground().
     */
    @Override // app.theme3.ColorScheme
    public final long getSearchHint() {
        return GRAY_8;
    }

    /**
     * SKY_BLUE is the first SKY_BLUE field, set right after LIGHT_BLUE.
     */
    @Override // app.theme3.ColorScheme
    public final long getBackgroundStakeSelector() {
        return SKY_BLUE;
    }

    /**
     * STEEL_GRAY sits between GRAY_8 and GRAY_9 in the search run.
     */
    @Override // app.theme3.ColorScheme
    public final long getSearchIcon() {
        return STEEL_GRAY;
    }

    /**
     * NAVY_16 follows three unstored calls that come after WHITE_14.
     */
    @Override // app.theme3.ColorScheme
    public final long getIconInverse() {
        return NAVY_16;
    }

    /**
     * NEAR_BLACK is the only field built from its literal, and it is assigned right after
     * GREEN_14.
     */
    @Override // app.theme3.ColorScheme
    public final long getMenuBackground() {
        return NEAR_BLACK;
    }

    /**
     * WHITE_25 is the second of the four WHITE assignments in a row after CHARCOAL.
     */
    @Override // app.theme3.ColorScheme
    public final long getOnAlertError() {
        return WHITE_25;
    }

    /**
     * NAVY_3 is the first NAVY field the static block assigns, after MIDNIGHT and AZURE_6.
     */
    @Override // app.theme3.ColorScheme
    public final long getBodyText() {
        return NAVY_3;
    }

    /**
     * AZURE_23 follows AZURE_22 and precedes WHITE_22.
     */
    @Override // app.theme3.ColorScheme
    public final long getFixtureLiveContent() {
        return AZURE_23;
    }

    /**
     * LIGHT_GREEN_2 is assigned two unstored calls after NAVY_10.
     */
    @Override // app.theme3.ColorScheme
    public final long getOddsUpBackgroundDark() {
        return LIGHT_GREEN_2;
    }

    /**
     * GRAY_2 is assigned right before AZURE_8.
     */
    @Override // app.theme3.ColorScheme
    public final long getIconTertiary() {
        return GRAY_2;
    }

    /**
     * WHITE_33 follows CHARCOAL_5 and precedes AZURE_29.
     */
    @Override // app.theme3.ColorScheme
    public final long getBannerInfoContent() {
        return WHITE_33;
    }

    /**
     * AZURE_3 is the second assignment of the block, so it is set long before the other rating
     * fields.
     */
    @Override // app.theme3.ColorScheme
    public final long getRatingBarBackground() {
        return AZURE_3;
    }

    /**
     * GRAY_7 is set right after SLATE_6, the field of getMenuIcon().
     */
    @Override // app.theme3.ColorScheme
    public final long getMenuSecondary() {
        return GRAY_7;
    }

    /**
     * SKY_BLUE_2 is assigned right after AZURE_12 and before two unstored calls.
     */
    @Override // app.theme3.ColorScheme
    public final long getOddsDownBackground() {
        return SKY_BLUE_2;
    }

    /**
     * NAVY_14 follows PALE_GRAY_2, the field of getButtonDisabledContent().
     */
    @Override // app.theme3.ColorScheme
    public final long getButtonTertiaryContent() {
        return NAVY_14;
    }

    /**
     * SLATE is the first SLATE field, assigned after two unstored calls.
     */
    @Override // app.theme3.ColorScheme
    public final long getDividerLight() {
        return SLATE;
    }

    /**
     * SKY_BLUE_3 sits between AZURE_13 and LIGHT_BLUE_2.
     */
    @Override // app.theme3.ColorScheme
    public final long getOddsDownBackgroundDark() {
        return SKY_BLUE_3;
    }

    /**
     * GOLD is assigned right after NAVY_13, the field of getJackpotBackground().
     */
    @Override // app.theme3.ColorScheme
    public final long getJackpotGold() {
        return GOLD;
    }

    /**
     * WHITE_6 is assigned after an unstored call and two lines before CLOUD.
     */
    @Override // app.theme3.ColorScheme
    public final long getNavigationBarContent() {
        return WHITE_6;
    }

    /**
     * DARK_GRAY follows an unstored call with the same literal, a few lines after NAVY_26 of
     * getCheckboxCheck().
     */
    @Override // app.theme3.ColorScheme
    public final long getCheckboxBorder() {
        return DARK_GRAY;
    }

    /**
     * NAVY_18 follows LIGHT_RED_2 and precedes AZURE_17.
     */
    @Override // app.theme3.ColorScheme
    public final long getSelectionLostContentDark() {
        return NAVY_18;
    }

    /**
     * GRAY_3 follows two unstored calls that pass the same literal as MEDIUM_BLUE.
     */
    @Override // app.theme3.ColorScheme
    public final long getOddsDownBackgroundPressed() {
        return GRAY_3;
    }

    /**
     * WHITE_22 is assigned on the line after AZURE_23.
     */
    @Override // app.theme3.ColorScheme
    public final long getFixtureScoreBackground() {
        return WHITE_22;
    }

    /**
     * WHITE_2 is a declaration field, so it and WHITE of getSurfacePrimary() are both set before
     * the static block.
     */
    @Override // app.theme3.ColorScheme
    public final long getOnSurfaceHighlight() {
        return WHITE_2;
    }
}
