package app.theme3;

import colors.ColorTriple;

import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

/**
 * Color scheme whose getters each return a fixed packed color value.
 */
public final class ColorPalette4 implements ColorScheme {
    /**
     * Created before any other static field in this class is assigned, because static initializers
     * run in textual order. The implicit constructor reads nothing, so nothing goes wrong today.
     * Any constructor or instance initializer added here that calls a getter would see 0 for every
     * field, not the values assigned below.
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
     * Every field that shares a base name with this one (NAVY, NAVY_2 up to NAVY_34) is built from
     * one literal, and the numeric suffix only tells the fields apart. The same holds for WHITE,
     * AZURE, RED, GREEN, GRAY, CLOUD, SLATE and the other base names. Changing a whole base name
     * therefore means editing every suffixed field, while changing one getter means editing only
     * its own field.
     */
    public static final long NAVY = ColorKt.Color(4278195260L);
    /**
     * Same literal as NAVY but a separate field. D2 returns this one and C0 returns NAVY, so the
     * two can be changed independently.
     */
    public static final long NAVY_2 = ColorKt.Color(4278195260L);
    public static final long AZURE = ColorKt.Color(4278234623L);
    /**
     * Same literal as WHITE. z2 returns this field and Q2 returns WHITE.
     */
    public static final long WHITE_2 = ColorKt.Color(4294967295L);
    /**
     * Same literal as AZURE. I1 returns this field and G2 returns AZURE.
     */
    public static final long AZURE_2 = ColorKt.Color(4278234623L);
    /**
     * LIGHT_GRAY and its suffixed fields up to LIGHT_GRAY_10 all pass this one literal.
     */
    public static final long LIGHT_GRAY = ColorKt.Color(4293257192L);
    /**
     * From here on each field is a blank final. It gets its value exactly once in the static
     * block, and the compiler rejects the class if that assignment is removed or duplicated.
     * Renaming or deleting one of these fields means editing its declaration, its assignment and
     * the getter that returns it.
     */
    public static final long WHITE_3;
    public static final long AZURE_3;
    public static final long WHITE_4;
    public static final long WHITE_5;
    public static final long AZURE_4;
    public static final long AZURE_5;
    /**
     * MIDNIGHT and MIDNIGHT_2 share this literal. N2 returns the first and D1 the second.
     */
    public static final long MIDNIGHT;
    public static final long AZURE_6;
    public static final long NAVY_3;
    public static final long PALE_GRAY;
    public static final long NAVY_4;
    public static final long AZURE_7;
    public static final long WHITE_6;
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
    public static final long GREEN;
    public static final long WHITE_10;
    public static final long LIGHT_GREEN;
    public static final long PALE_GREEN;
    public static final long GREEN_2;
    public static final long NAVY_10;
    public static final long LIGHT_GREEN_2;
    /**
     * COOL_GRAY and COOL_GRAY_2 share one literal, read by n3 and W1 respectively.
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
    public static final long MEDIUM_BLUE;
    public static final long LIGHT_GRAY_3;
    public static final long NAVY_12;
    public static final long YELLOW;
    public static final long NAVY_13;
    /**
     * GOLD's literal appears in this class only in its own assignment.
     */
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
    public static final long RED;
    public static final long WHITE_13;
    public static final long WHITE_14;
    public static final long NAVY_16;
    public static final long SLATE;
    public static final long LIGHT_RED;
    public static final long AZURE_16;
    /**
     * PALE_RED's literal appears in this class only in its own assignment.
     */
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
    /**
     * DARK_SLATE passes a literal that also appears in several dropped calls. It is the only field
     * built from it.
     */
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
    /**
     * NEAR_BLACK is the only field built from its literal. That literal also appears in dropped
     * calls and in the initializer list.
     */
    public static final long NEAR_BLACK;
    public static final long GRAY_8;
    /**
     * STEEL_GRAY and DARK_GRAY pass different literals, so u3 and y2 return values from different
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
    public static final long NAVY_34;

    // Only the assigned conversions back the getters; the others keep no result.
    static {
        // The block runs once, when the class is initialized, and its statements run top to
        // bottom. Calls whose result is stored are mixed in with calls whose result is dropped.
        // Moving or removing a dropped call changes the order and number of ColorKt.Color calls made
        // during initialization.
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278195260L);
        // First assignment in the block. It passes the same argument as WHITE and WHITE_2 but
        // fills its own field, so changing this literal alters only what L2 returns.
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
        // The only stored use of this literal. Changing it affects y0 alone.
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
        // The only stored use of this literal. Changing it affects b alone.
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
        F3.ColorQuintet.create(1111408639, 1119513855, 1114630177, 1122424500, 1124024403);
        ColorKt.Color(1122428904);
        ColorKt.Color(1123736982);
        ColorKt.Color(4293322728L);
        ColorKt.Color(4289323148L);
        ColorKt.Color(4294622139L);
        ColorKt.Color(4288402151L);
        ColorKt.Color(4290295992L);
        ColorTriple.create(1122428904, 4294630806L, 4294610719L);
        F3.ColorQuintet.create(1118429324, 1123728315, 1117508327, 1119402168, 1123736982);
        ColorKt.Color(1123716895);
        ColorKt.Color(4290043099L);
        ColorKt.Color(4294958473L);
        ColorKt.Color(4294626522L);
        ColorKt.Color(4292004597L);
        ColorKt.Color(4282097225L);
        ColorKt.Color(4290853346L);
        ColorTriple.create(1119149275, 4280712375L, 4287239974L);
        F3.ColorQuintet.create(1124064649, 1123732698, 1121110773, 1111203401, 1119959522);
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
        // Last field assignment in the block. Every call after this one keeps no result.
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
        // Last call of class initialization. If any call in this block throws, the JVM wraps the
        // exception in ExceptionInInitializerError. INSTANCE and every field then stay
        // unreachable, and later uses of the class fail with NoClassDefFoundError rather than
        // retrying the block.
        ColorKt.Color(4283193974L);
    }

    @Override // app.theme3.ColorScheme
    public final long A() {
        // RED_12 shares its literal with RED and RED_2 through RED_14. Editing RED_12 changes A
        // only.
        return RED_12;
    }

    @Override // app.theme3.ColorScheme
    public final long A0() {
        // LIGHT_GRAY_8 has the same argument as the ones behind Q0, F1, h1, j2, E2, E0, i0, I2 and
        // r1.
        return LIGHT_GRAY_8;
    }

    @Override // app.theme3.ColorScheme
    public final long A1() {
        return AZURE_32;
    }

    @Override // app.theme3.ColorScheme
    public final long A2() {
        return GRAY_6;
    }

    @Override // app.theme3.ColorScheme
    public final long B() {
        return WHITE_18;
    }

    @Override // app.theme3.ColorScheme
    public final long B0() {
        // AZURE_21 is one of the AZURE fields, all built from one literal. j1 reads AZURE_20, the
        // field assigned just before it.
        return AZURE_21;
    }

    @Override // app.theme3.ColorScheme
    public final long B1() {
        // CHARCOAL_4 is one of five CHARCOAL fields, assigned in alternation with WHITE fields
        // near the end of the block.
        return CHARCOAL_4;
    }

    @Override // app.theme3.ColorScheme
    public final long B2() {
        return WHITE_37;
    }

    @Override // app.theme3.ColorScheme
    public final long C() {
        return LIGHT_BLUE_3;
    }

    @Override // app.theme3.ColorScheme
    public final long C0() {
        // NAVY was assigned by its declaration initializer, before the static block ran.
        return NAVY;
    }

    @Override // app.theme3.ColorScheme
    public final long C1() {
        return ORANGE_3;
    }

    @Override // app.theme3.ColorScheme
    public final long C2() {
        return WHITE_14;
    }

    @Override // app.theme3.ColorScheme
    public final long D() {
        return AZURE_29;
    }

    @Override // app.theme3.ColorScheme
    public final long D0() {
        return GREEN_8;
    }

    @Override // app.theme3.ColorScheme
    public final long D1() {
        // MIDNIGHT_2 and MIDNIGHT (read by N2) share one literal.
        return MIDNIGHT_2;
    }

    @Override // app.theme3.ColorScheme
    public final long D2() {
        // NAVY_2 shares NAVY's literal but is read only here among the getters shown.
        return NAVY_2;
    }

    @Override // app.theme3.ColorScheme
    public final long E() {
        // CHARCOAL_5 shares its literal with CHARCOAL, returned by b0.
        return CHARCOAL_5;
    }

    @Override // app.theme3.ColorScheme
    public final long E0() {
        return LIGHT_GRAY_6;
    }

    @Override // app.theme3.ColorScheme
    public final long E1() {
        return NAVY_28;
    }

    @Override // app.theme3.ColorScheme
    public final long E2() {
        return LIGHT_GRAY_5;
    }

    @Override // app.theme3.ColorScheme
    public final long F() {
        return NAVY_32;
    }

    @Override // app.theme3.ColorScheme
    public final long F0() {
        return WHITE_16;
    }

    @Override // app.theme3.ColorScheme
    public final long F1() {
        return LIGHT_GRAY_2;
    }

    @Override // app.theme3.ColorScheme
    public final long F2() {
        return WHITE_21;
    }

    @Override // app.theme3.ColorScheme
    public final long G() {
        return GREEN_10;
    }

    @Override // app.theme3.ColorScheme
    public final long G0() {
        return SLATE_6;
    }

    @Override // app.theme3.ColorScheme
    public final long G1() {
        return WHITE_28;
    }

    @Override // app.theme3.ColorScheme
    public final long G2() {
        // AZURE was set by its declaration initializer, ahead of every blank final.
        return AZURE;
    }

    @Override // app.theme3.ColorScheme
    public final long H() {
        return AZURE_31;
    }

    @Override // app.theme3.ColorScheme
    public final long H0() {
        return SLATE_4;
    }

    @Override // app.theme3.ColorScheme
    public final long H1() {
        return NAVY_20;
    }

    @Override // app.theme3.ColorScheme
    public final long H2() {
        // SILVER and SILVER_2 (returned by P1) share one literal.
        return SILVER;
    }

    @Override // app.theme3.ColorScheme
    public final long I() {
        return GREEN_7;
    }

    @Override // app.theme3.ColorScheme
    public final long I0() {
        return AZURE_27;
    }

    @Override // app.theme3.ColorScheme
    public final long I1() {
        return AZURE_2;
    }

    @Override // app.theme3.ColorScheme
    public final long I2() {
        return LIGHT_GRAY_9;
    }

    @Override // app.theme3.ColorScheme
    public final long J() {
        return AZURE_10;
    }

    @Override // app.theme3.ColorScheme
    public final long J0() {
        return WHITE_10;
    }

    @Override // app.theme3.ColorScheme
    public final long J1() {
        return WHITE_30;
    }

    @Override // app.theme3.ColorScheme
    public final long J2() {
        return RED_14;
    }

    @Override // app.theme3.ColorScheme
    public final long K() {
        return NAVY_23;
    }

    @Override // app.theme3.ColorScheme
    public final long K0() {
        return CLOUD_9;
    }

    @Override // app.theme3.ColorScheme
    public final long K1() {
        return GREEN_3;
    }

    @Override // app.theme3.ColorScheme
    public final long K2() {
        return RED_2;
    }

    @Override // app.theme3.ColorScheme
    public final long L() {
        return AZURE_5;
    }

    @Override // app.theme3.ColorScheme
    public final long L0() {
        return LIGHT_GREEN_4;
    }

    @Override // app.theme3.ColorScheme
    public final long L1() {
        return WHITE_20;
    }

    @Override // app.theme3.ColorScheme
    public final long L2() {
        // WHITE_3 was the first field assigned inside the static block.
        return WHITE_3;
    }

    @Override // app.theme3.ColorScheme
    public final long M() {
        return WHITE_40;
    }

    @Override // app.theme3.ColorScheme
    public final long M0() {
        return SKY_BLUE_4;
    }

    @Override // app.theme3.ColorScheme
    public final long M1() {
        return WHITE_27;
    }

    @Override // app.theme3.ColorScheme
    public final long M2() {
        return CLOUD_2;
    }

    @Override // app.theme3.ColorScheme
    public final long N() {
        return WHITE_26;
    }

    @Override // app.theme3.ColorScheme
    public final long N0() {
        return WHITE_15;
    }

    @Override // app.theme3.ColorScheme
    public final long N1() {
        return PALE_GREEN_2;
    }

    @Override // app.theme3.ColorScheme
    public final long N2() {
        // MIDNIGHT was assigned early in the block. D1 returns MIDNIGHT_2, which has the same
        // literal.
        return MIDNIGHT;
    }

    @Override // app.theme3.ColorScheme
    public final long O() {
        return NAVY_27;
    }

    @Override // app.theme3.ColorScheme
    public final long O0() {
        return ORANGE_2;
    }

    @Override // app.theme3.ColorScheme
    public final long O1() {
        // RED is the first of the fourteen RED fields, all from one literal.
        return RED;
    }

    @Override // app.theme3.ColorScheme
    public final long O2() {
        return WHITE_23;
    }

    @Override // app.theme3.ColorScheme
    public final long P() {
        return NAVY_17;
    }

    @Override // app.theme3.ColorScheme
    public final long P0() {
        return GREEN_12;
    }

    @Override // app.theme3.ColorScheme
    public final long P1() {
        return SILVER_2;
    }

    @Override // app.theme3.ColorScheme
    public final long P2() {
        return NAVY_29;
    }

    @Override // app.theme3.ColorScheme
    public final long Q() {
        // PALE_GREEN shares its literal with PALE_GREEN_2, _3 and _4, returned by N1, R0 and f3.
        return PALE_GREEN;
    }

    @Override // app.theme3.ColorScheme
    public final long Q0() {
        // LIGHT_GRAY was set at declaration, so this value exists before the static block starts.
        return LIGHT_GRAY;
    }

    @Override // app.theme3.ColorScheme
    public final long Q1() {
        return GREEN;
    }

    @Override // app.theme3.ColorScheme
    public final long Q2() {
        // WHITE was set at declaration. Every other WHITE field uses the same literal.
        return WHITE;
    }

    @Override // app.theme3.ColorScheme
    public final long R() {
        return AZURE_13;
    }

    @Override // app.theme3.ColorScheme
    public final long R0() {
        return PALE_GREEN_3;
    }

    @Override // app.theme3.ColorScheme
    public final long R1() {
        return NAVY_10;
    }

    @Override // app.theme3.ColorScheme
    public final long R2() {
        return SLATE_3;
    }

    @Override // app.theme3.ColorScheme
    public final long S() {
        return GREEN_11;
    }

    @Override // app.theme3.ColorScheme
    public final long S0() {
        return AZURE_22;
    }

    @Override // app.theme3.ColorScheme
    public final long S1() {
        return ORANGE_4;
    }

    @Override // app.theme3.ColorScheme
    public final long S2() {
        return WHITE_24;
    }

    @Override // app.theme3.ColorScheme
    public final long T() {
        return AZURE_24;
    }

    @Override // app.theme3.ColorScheme
    public final long T0() {
        return CHARCOAL_3;
    }

    @Override // app.theme3.ColorScheme
    public final long T1() {
        // WHITE_31 sits in the run where CHARCOAL and WHITE fields are assigned in alternation.
        return WHITE_31;
    }

    @Override // app.theme3.ColorScheme
    public final long T2() {
        return AZURE_25;
    }

    @Override // app.theme3.ColorScheme
    public final long U() {
        // YELLOW and YELLOW_2 (returned by V1) share one literal.
        return YELLOW;
    }

    @Override // app.theme3.ColorScheme
    public final long U0() {
        return AZURE_7;
    }

    @Override // app.theme3.ColorScheme
    public final long U1() {
        return NAVY_5;
    }

    @Override // app.theme3.ColorScheme
    public final long U2() {
        return WHITE_41;
    }

    @Override // app.theme3.ColorScheme
    public final long V() {
        return WHITE_32;
    }

    @Override // app.theme3.ColorScheme
    public final long V0() {
        return GREEN_4;
    }

    @Override // app.theme3.ColorScheme
    public final long V1() {
        return YELLOW_2;
    }

    @Override // app.theme3.ColorScheme
    public final long V2() {
        return GRAY_10;
    }

    @Override // app.theme3.ColorScheme
    public final long W() {
        return RED_11;
    }

    @Override // app.theme3.ColorScheme
    public final long W0() {
        return AZURE_36;
    }

    @Override // app.theme3.ColorScheme
    public final long W1() {
        return COOL_GRAY_2;
    }

    @Override // app.theme3.ColorScheme
    public final long W2() {
        return GREEN_9;
    }

    @Override // app.theme3.ColorScheme
    public final long X() {
        return PALE_GRAY_4;
    }

    @Override // app.theme3.ColorScheme
    public final long X0() {
        return RED_7;
    }

    @Override // app.theme3.ColorScheme
    public final long X1() {
        return RED_6;
    }

    @Override // app.theme3.ColorScheme
    public final long X2() {
        return NAVY_15;
    }

    @Override // app.theme3.ColorScheme
    public final long Y() {
        return AZURE_26;
    }

    @Override // app.theme3.ColorScheme
    public final long Y0() {
        // LIGHT_BLUE shares its literal with LIGHT_BLUE_2 and LIGHT_BLUE_3, returned by q3 and C.
        return LIGHT_BLUE;
    }

    @Override // app.theme3.ColorScheme
    public final long Y1() {
        return WHITE_4;
    }

    @Override // app.theme3.ColorScheme
    public final long Y2() {
        return WHITE_5;
    }

    @Override // app.theme3.ColorScheme
    public final long Z() {
        return NAVY_30;
    }

    @Override // app.theme3.ColorScheme
    public final long Z0() {
        return GRAY_11;
    }

    @Override // app.theme3.ColorScheme
    public final long Z1() {
        return LIGHT_GREEN_3;
    }

    @Override // app.theme3.ColorScheme
    public final long Z2() {
        return AZURE_30;
    }

    @Override // app.theme3.ColorScheme
    public final long a() {
        return SLATE_7;
    }

    @Override // app.theme3.ColorScheme
    public final long a0() {
        return CLOUD_6;
    }

    @Override // app.theme3.ColorScheme
    public final long a1() {
        return NAVY_33;
    }

    @Override // app.theme3.ColorScheme
    public final long a2() {
        return WHITE_19;
    }

    @Override // app.theme3.ColorScheme
    public final long a3() {
        return WHITE_42;
    }

    @Override // app.theme3.ColorScheme
    public final long b() {
        // PALE_RED is the only stored use of its literal.
        return PALE_RED;
    }

    @Override // app.theme3.ColorScheme
    public final long b0() {
        // CHARCOAL is the first of the CHARCOAL fields. l, T0, B1 and E return the others.
        return CHARCOAL;
    }

    @Override // app.theme3.ColorScheme
    public final long b1() {
        return NAVY_9;
    }

    @Override // app.theme3.ColorScheme
    public final long b2() {
        return AZURE_14;
    }

    @Override // app.theme3.ColorScheme
    public final long b3() {
        return AZURE_37;
    }

    @Override // app.theme3.ColorScheme
    public final long c() {
        return NAVY_25;
    }

    @Override // app.theme3.ColorScheme
    public final long c0() {
        return NAVY_13;
    }

    @Override // app.theme3.ColorScheme
    public final long c1() {
        return PALE_GRAY_3;
    }

    @Override // app.theme3.ColorScheme
    public final long c2() {
        return GREEN_14;
    }

    @Override // app.theme3.ColorScheme
    public final long c3() {
        return NAVY_4;
    }

    @Override // app.theme3.ColorScheme
    public final long d() {
        // SKY_BLUE_5 shares its literal with SKY_BLUE through SKY_BLUE_4, returned by u2, x0, y
        // and M0.
        return SKY_BLUE_5;
    }

    @Override // app.theme3.ColorScheme
    public final long d0() {
        return PALE_GRAY_2;
    }

    @Override // app.theme3.ColorScheme
    public final long d1() {
        return AZURE_18;
    }

    @Override // app.theme3.ColorScheme
    public final long d2() {
        return WHITE_36;
    }

    @Override // app.theme3.ColorScheme
    public final long d3() {
        return GRAY_4;
    }

    @Override // app.theme3.ColorScheme
    public final long e() {
        return CLOUD_5;
    }

    @Override // app.theme3.ColorScheme
    public final long e0() {
        return GRAY_9;
    }

    @Override // app.theme3.ColorScheme
    public final long e1() {
        return WHITE_7;
    }

    @Override // app.theme3.ColorScheme
    public final long e2() {
        return GREEN_13;
    }

    @Override // app.theme3.ColorScheme
    public final long e3() {
        return AZURE_16;
    }

    @Override // app.theme3.ColorScheme
    public final long f() {
        return WHITE_11;
    }

    @Override // app.theme3.ColorScheme
    public final long f0() {
        return AZURE_34;
    }

    @Override // app.theme3.ColorScheme
    public final long f1() {
        return WHITE_9;
    }

    @Override // app.theme3.ColorScheme
    public final long f2() {
        return RED_9;
    }

    @Override // app.theme3.ColorScheme
    public final long f3() {
        return PALE_GREEN_4;
    }

    @Override // app.theme3.ColorScheme
    public final long g() {
        return NAVY_19;
    }

    @Override // app.theme3.ColorScheme
    public final long g0() {
        return LIGHT_GREEN;
    }

    @Override // app.theme3.ColorScheme
    public final long g1() {
        // CLOUD shares one literal with CLOUD_2 through CLOUD_9.
        return CLOUD;
    }

    @Override // app.theme3.ColorScheme
    public final long g2() {
        return AZURE_8;
    }

    @Override // app.theme3.ColorScheme
    public final long g3() {
        // ORANGE shares one literal with ORANGE_2 through ORANGE_5, returned by O0, C1, S1 and m2.
        return ORANGE;
    }

    @Override // app.theme3.ColorScheme
    public final long h() {
        return NAVY_12;
    }

    @Override // app.theme3.ColorScheme
    public final long h0() {
        return CLOUD_7;
    }

    @Override // app.theme3.ColorScheme
    public final long h1() {
        return LIGHT_GRAY_3;
    }

    @Override // app.theme3.ColorScheme
    public final long h2() {
        return RED_10;
    }

    @Override // app.theme3.ColorScheme
    public final long h3() {
        return CLOUD_3;
    }

    @Override // app.theme3.ColorScheme
    public final long i() {
        return AZURE_6;
    }

    @Override // app.theme3.ColorScheme
    public final long i0() {
        return LIGHT_GRAY_7;
    }

    @Override // app.theme3.ColorScheme
    public final long i1() {
        // BLUSH is the only field built from its literal, though the same literal appears in
        // dropped calls.
        return BLUSH;
    }

    @Override // app.theme3.ColorScheme
    public final long i2() {
        return SLATE_2;
    }

    @Override // app.theme3.ColorScheme
    public final long i3() {
        return NAVY_7;
    }

    @Override // app.theme3.ColorScheme
    public final long j() {
        return PALE_GRAY_5;
    }

    @Override // app.theme3.ColorScheme
    public final long j0() {
        return AZURE_4;
    }

    @Override // app.theme3.ColorScheme
    public final long j1() {
        return AZURE_20;
    }

    @Override // app.theme3.ColorScheme
    public final long j2() {
        return LIGHT_GRAY_4;
    }

    @Override // app.theme3.ColorScheme
    public final long j3() {
        return NAVY_26;
    }

    @Override // app.theme3.ColorScheme
    public final long k() {
        return LIGHT_RED_2;
    }

    @Override // app.theme3.ColorScheme
    public final long k0() {
        // DARK_GRAY_2 shares its literal with DARK_GRAY, returned by y2. It was assigned among the
        // last dropped calls before the mixed ColorTriple stretch.
        return DARK_GRAY_2;
    }

    @Override // app.theme3.ColorScheme
    public final long k1() {
        return GRAY_5;
    }

    @Override // app.theme3.ColorScheme
    public final long k2() {
        return AZURE_12;
    }

    @Override // app.theme3.ColorScheme
    public final long k3() {
        return GREEN_5;
    }

    @Override // app.theme3.ColorScheme
    public final long l() {
        return CHARCOAL_2;
    }

    @Override // app.theme3.ColorScheme
    public final long l0() {
        return GREEN_6;
    }

    @Override // app.theme3.ColorScheme
    public final long l1() {
        return NAVY_11;
    }

    @Override // app.theme3.ColorScheme
    public final long l2() {
        return AZURE_11;
    }

    @Override // app.theme3.ColorScheme
    public final long l3() {
        return RED_8;
    }

    @Override // app.theme3.ColorScheme
    public final long m() {
        return WHITE_8;
    }

    @Override // app.theme3.ColorScheme
    public final long m0() {
        return AZURE_15;
    }

    @Override // app.theme3.ColorScheme
    public final long m1() {
        return NAVY_31;
    }

    @Override // app.theme3.ColorScheme
    public final long m2() {
        return ORANGE_5;
    }

    @Override // app.theme3.ColorScheme
    public final long m3() {
        return SLATE_8;
    }

    @Override // app.theme3.ColorScheme
    public final long n() {
        return RED_3;
    }

    @Override // app.theme3.ColorScheme
    public final long n0() {
        return NAVY_21;
    }

    @Override // app.theme3.ColorScheme
    public final long n1() {
        return WHITE_12;
    }

    @Override // app.theme3.ColorScheme
    public final long n2() {
        return AZURE_28;
    }

    @Override // app.theme3.ColorScheme
    public final long n3() {
        // COOL_GRAY and COOL_GRAY_2 (returned by W1) share one literal.
        return COOL_GRAY;
    }

    @Override // app.theme3.ColorScheme
    public final long o() {
        // WHITE_43 was the last WHITE field assigned in the block.
        return WHITE_43;
    }

    @Override // app.theme3.ColorScheme
    public final long o0() {
        return AZURE_9;
    }

    @Override // app.theme3.ColorScheme
    public final long o1() {
        return WHITE_34;
    }

    @Override // app.theme3.ColorScheme
    public final long o2() {
        return NAVY_6;
    }

    @Override // app.theme3.ColorScheme
    public final long o3() {
        // DARK_SLATE is the only stored use of its literal.
        return DARK_SLATE;
    }

    @Override // app.theme3.ColorScheme
    public final long p() {
        return PALE_GRAY;
    }

    @Override // app.theme3.ColorScheme
    public final long p0() {
        return NAVY_22;
    }

    @Override // app.theme3.ColorScheme
    public final long p1() {
        return NAVY_8;
    }

    @Override // app.theme3.ColorScheme
    public final long p2() {
        // LIGHT_RED and LIGHT_RED_2 (returned by k) share one literal.
        return LIGHT_RED;
    }

    @Override // app.theme3.ColorScheme
    public final long p3() {
        return SLATE_5;
    }

    @Override // app.theme3.ColorScheme
    public final long q() {
        return CLOUD_4;
    }

    @Override // app.theme3.ColorScheme
    public final long q0() {
        return AZURE_35;
    }

    @Override // app.theme3.ColorScheme
    public final long q1() {
        return WHITE_39;
    }

    @Override // app.theme3.ColorScheme
    public final long q2() {
        return GREEN_2;
    }

    @Override // app.theme3.ColorScheme
    public final long q3() {
        return LIGHT_BLUE_2;
    }

    @Override // app.theme3.ColorScheme
    public final long r() {
        return CLOUD_8;
    }

    @Override // app.theme3.ColorScheme
    public final long r0() {
        return AZURE_19;
    }

    @Override // app.theme3.ColorScheme
    public final long r1() {
        return LIGHT_GRAY_10;
    }

    @Override // app.theme3.ColorScheme
    public final long r2() {
        return WHITE_29;
    }

    @Override // app.theme3.ColorScheme
    public final long r3() {
        return WHITE_38;
    }

    @Override // app.theme3.ColorScheme
    public final long s() {
        // NAVY_34 was the last field assigned in the static block.
        return NAVY_34;
    }

    @Override // app.theme3.ColorScheme
    public final long s0() {
        return WHITE_17;
    }

    @Override // app.theme3.ColorScheme
    public final long s1() {
        // GRAY shares one literal with GRAY_2 through GRAY_11. w0 returns GRAY_2, which was
        // assigned on the next line.
        return GRAY;
    }

    @Override // app.theme3.ColorScheme
    public final long s2() {
        return WHITE_13;
    }

    @Override // app.theme3.ColorScheme
    public final long s3() {
        return AZURE_17;
    }

    @Override // app.theme3.ColorScheme
    public final long t() {
        return RED_5;
    }

    @Override // app.theme3.ColorScheme
    public final long t0() {
        return NAVY_24;
    }

    @Override // app.theme3.ColorScheme
    public final long t1() {
        return RED_13;
    }

    @Override // app.theme3.ColorScheme
    public final long t2() {
        return AZURE_33;
    }

    @Override // app.theme3.ColorScheme
    public final long t3() {
        return WHITE_35;
    }

    @Override // app.theme3.ColorScheme
    public final long u() {
        return RED_4;
    }

    @Override // app.theme3.ColorScheme
    public final long u0() {
        // MEDIUM_BLUE is the only field built from its literal. The same literal appears in
        // several dropped calls.
        return MEDIUM_BLUE;
    }

    @Override // app.theme3.ColorScheme
    public final long u1() {
        return GRAY_8;
    }

    @Override // app.theme3.ColorScheme
    public final long u2() {
        return SKY_BLUE;
    }

    @Override // app.theme3.ColorScheme
    public final long u3() {
        // STEEL_GRAY is the only field built from its literal.
        return STEEL_GRAY;
    }

    @Override // app.theme3.ColorScheme
    public final long v() {
        return NAVY_16;
    }

    @Override // app.theme3.ColorScheme
    public final long v0() {
        // NEAR_BLACK is the only field built from its literal.
        return NEAR_BLACK;
    }

    @Override // app.theme3.ColorScheme
    public final long v1() {
        return WHITE_25;
    }

    @Override // app.theme3.ColorScheme
    public final long v2() {
        return NAVY_3;
    }

    @Override // app.theme3.ColorScheme
    public final long v3() {
        return AZURE_23;
    }

    @Override // app.theme3.ColorScheme
    public final long w() {
        return LIGHT_GREEN_2;
    }

    @Override // app.theme3.ColorScheme
    public final long w0() {
        return GRAY_2;
    }

    @Override // app.theme3.ColorScheme
    public final long w1() {
        return WHITE_33;
    }

    @Override // app.theme3.ColorScheme
    public final long w2() {
        // AZURE_3 was the second field assigned inside the static block, right after WHITE_3.
        return AZURE_3;
    }

    @Override // app.theme3.ColorScheme
    public final long x() {
        return GRAY_7;
    }

    @Override // app.theme3.ColorScheme
    public final long x0() {
        return SKY_BLUE_2;
    }

    @Override // app.theme3.ColorScheme
    public final long x1() {
        return NAVY_14;
    }

    @Override // app.theme3.ColorScheme
    public final long x2() {
        // SLATE shares one literal with SLATE_2 through SLATE_8.
        return SLATE;
    }

    @Override // app.theme3.ColorScheme
    public final long y() {
        return SKY_BLUE_3;
    }

    @Override // app.theme3.ColorScheme
    public final long y0() {
        // GOLD is the only stored use of its literal.
        return GOLD;
    }

    @Override // app.theme3.ColorScheme
    public final long y1() {
        return WHITE_6;
    }

    @Override // app.theme3.ColorScheme
    public final long y2() {
        // DARK_GRAY was assigned well before DARK_GRAY_2, and both pass the same literal.
        return DARK_GRAY;
    }

    @Override // app.theme3.ColorScheme
    public final long z() {
        return NAVY_18;
    }

    @Override // app.theme3.ColorScheme
    public final long z0() {
        return GRAY_3;
    }

    @Override // app.theme3.ColorScheme
    public final long z1() {
        return WHITE_22;
    }

    @Override // app.theme3.ColorScheme
    public final long z2() {
        // WHITE_2 was set at declaration, after NAVY_2 and AZURE.
        return WHITE_2;
    }
}
