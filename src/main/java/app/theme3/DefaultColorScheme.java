/*
 * Supplies a fixed set of Compose color values, packed as longs, through the ColorScheme getters.
 * Six fields get their value in their own declarations and the rest in one static block, which
 * also makes many ColorKt.Color, ColorTriple.create and ColorQuintet.create calls whose results go
 * nowhere. The JVM runs all of this once, in textual order, the first time the class is
 * initialized. After that the final fields never change. The getters only return a static field,
 * so any instance, including INSTANCE, yields the same values.
 */
package app.theme3;

import colors.ColorTriple;

import androidx.compose.ui.graphics.ColorKt;

import palette.ColorQuintet;

import org.jetbrains.annotations.NotNull;

public final class DefaultColorScheme implements ColorScheme {
    @NotNull
    public static final DefaultColorScheme INSTANCE = new DefaultColorScheme();
    /**
     * These six initializers run after INSTANCE and before the static block, in the order written.
     * ColorKt.Color(long) reads its argument as a packed 32-bit ARGB value and returns Compose's
     * packed color long. That long is not a compile-time constant, so javac does not inline it
     * into other classes. Reading the field from elsewhere goes through the field and triggers
     * class initialization.
     */
    public static final long surfacePrimary = ColorKt.Color(4294967295L);
    /**
     * Same literal as contentStrong below and as several static-block fields such as bodyText and
     * iconPrimary. Equal literals give equal packed longs, so these compare equal with ==.
     */
    public static final long contentPrimary = ColorKt.Color(4278190080L);
    /**
     * Declared apart from contentPrimary but given the same literal, so getContentStrong and
     * getContentPrimary return equal values.
     */
    public static final long contentStrong = ColorKt.Color(4278190080L);
    /**
     * The literal 4293133843L recurs in many later fields, among them tabSelected,
     * buttonPrimaryBackground, badgeBackground and switchTrackOn. Editing it here changes only
     * brandPrimary.
     */
    public static final long brandPrimary = ColorKt.Color(4293133843L);
    /**
     * Same literal as surfacePrimary and as many static-block fields, such as buttonPrimaryContent
     * and badgeContent.
     */
    public static final long onBrandPrimary = ColorKt.Color(4294967295L);
    /**
     * Same literal as surfacePrimary, so the primary and secondary surface getters return equal
     * values.
     */
    public static final long surfaceSecondary = ColorKt.Color(4294967295L);
    /**
     * From here on the fields are blank finals. Java's definite-assignment rule makes the static
     * block assign each exactly once. A new field declared without an assignment there fails to
     * compile, and so does a second assignment.
     */
    public static final long onSurfacePrimary;
    public static final long onSurfaceHighlight;
    public static final long onSurfaceAlternative;
    public static final long ratingBarBackground;
    public static final long userTag;
    public static final long onSurfaceTile;
    public static final long onSurfaceTile2;
    public static final long onSurfaceGeneralSwitch;
    public static final long iconInvert;
    public static final long iconInvert2;
    public static final long bodyText;
    public static final long iconPrimary;
    public static final long iconOnBrand;
    public static final long iconSecondary;
    public static final long iconTertiary;
    public static final long iconSuccess;
    public static final long iconStrong;
    public static final long iconInverse;
    public static final long dividerLight;
    public static final long navigationBarContent;
    public static final long navigationBarBackground;
    public static final long backgroundDefault;
    public static final long backgroundStakeSelector;
    public static final long headerContent;
    public static final long tabUnselected;
    public static final long tabBackground;
    public static final long tabSelected;
    public static final long tabIndicatorTrack;
    public static final long liveIndicator;
    public static final long errorPrimary;
    public static final long onErrorPrimary;
    public static final long buttonPrimaryContent;
    public static final long buttonPrimaryBackground;
    public static final long generalSwitch;
    public static final long iconFixtureInfo;
    public static final long backgroundToast;
    public static final long buttonSecondaryContent;
    public static final long buttonDisabledContent;
    public static final long buttonTertiaryContent;
    public static final long buttonOutline;
    public static final long buttonGhostContent;
    public static final long chipContent;
    public static final long chipSelectedContent;
    public static final long chipOutline;
    public static final long highlightYellow;
    public static final long successContainer;
    public static final long errorContainer;
    public static final long tooltipBackground;
    public static final long tooltipContent;
    public static final long badgeBackground;
    public static final long notificationDot;
    public static final long badgeContent;
    public static final long overlayDark;
    public static final long placeholderText;
    public static final long brandDark;
    public static final long oddsUpIndicator;
    public static final long oddsUpContent;
    public static final long oddsUpBackground;
    public static final long oddsUpBackgroundPressed;
    public static final long oddsUpIndicatorDark;
    public static final long oddsUpContentDark;
    public static final long oddsUpBackgroundDark;
    public static final long oddsUpBackgroundPressedDark;
    public static final long oddsDownContent;
    public static final long oddsDownIndicator;
    public static final long oddsDownBackground;
    public static final long oddsDownBackgroundPressed;
    public static final long oddsDownIndicatorDark;
    public static final long oddsDownContentDark;
    public static final long oddsDownBackgroundDark;
    public static final long oddsDownBackgroundPressedDark;
    public static final long boostIndicator;
    public static final long boostContent;
    public static final long suspendedContent;
    public static final long selectionWonIndicator;
    public static final long selectionWonContent;
    public static final long selectionWonBackground;
    public static final long selectionWonBackgroundPressed;
    public static final long selectionWonIndicatorDark;
    public static final long selectionWonContentDark;
    public static final long selectionWonBackgroundDark;
    public static final long selectionWonBackgroundPressedDark;
    public static final long selectionLostIndicator;
    public static final long selectionLostContent;
    public static final long selectionLostBackground;
    public static final long selectionLostBackgroundPressed;
    public static final long selectionLostIndicatorDark;
    public static final long selectionLostContentDark;
    public static final long selectionLostBackgroundDark;
    public static final long selectionLostBackgroundPressedDark;
    public static final long snackbarBackground;
    public static final long snackbarContent;
    public static final long snackbarAction;
    public static final long brandContainer;
    public static final long inputLabel;
    public static final long inputBackground;
    public static final long inputValid;
    public static final long inputText;
    public static final long inputFocused;
    public static final long inputFocusedDark;
    public static final long dialogBackground;
    public static final long dialogBody;
    public static final long dialogTitle;
    public static final long sheetBackground;
    public static final long sheetAction;
    public static final long sheetHandle;
    public static final long footerBackground;
    public static final long footerContent;
    public static final long legalText;
    public static final long balancePositive;
    public static final long borderDefault;
    /**
     * The fields prefixed jalvedor get their values in one consecutive run of assignments inside
     * the static block.
     */
    public static final long jalvedorBackground;
    public static final long jalvedorHeader;
    public static final long jalvedorSuccessDark;
    public static final long jalvedorDivider;
    public static final long jalvedorContent;
    public static final long jalvedorSuccess;
    public static final long jalvedorStakeText;
    public static final long cashoutAvailable;
    public static final long cashoutButton;
    public static final long cashoutLabel;
    public static final long cashoutContent;
    public static final long scoreboardBackground;
    public static final long scoreboardContent;
    public static final long scoreboardSecondary;
    public static final long scoreboardHighlight;
    public static final long marketHeaderContent;
    public static final long marketHeaderAccent;
    public static final long marketHeaderBackground;
    public static final long outcomeLabel;
    public static final long outcomeBackground;
    public static final long outcomeBackgroundDark;
    public static final long outcomeOdds;
    public static final long outcomeSelectedContent;
    public static final long outcomeLocked;
    public static final long outcomeLockedIcon;
    public static final long outcomeBorder;
    public static final long outcomeOddsUp;
    public static final long outcomeOddsUpContent;
    public static final long outcomeOddsDown;
    public static final long outcomeOddsDownBorder;
    public static final long outcomeOddsDownContent;
    public static final long outcomeOddsUpBorder;
    public static final long outcomeWin;
    public static final long outcomeWinContent;
    public static final long outcomeSelectedBackground;
    public static final long outcomeSelectedBorder;
    public static final long fixtureBackground;
    public static final long fixtureCardBackground;
    public static final long fixtureTime;
    public static final long fixtureLive;
    public static final long fixtureLiveContent;
    public static final long fixtureScoreBackground;
    public static final long fixtureStreaming;
    public static final long filterBackground;
    public static final long filterContent;
    public static final long filterSelectedContent;
    public static final long promotionBadge;
    public static final long promotionContent;
    public static final long alertError;
    public static final long onAlertError;
    public static final long alertBrand;
    public static final long alertContent;
    public static final long alertInfo;
    public static final long onAlertInfo;
    public static final long toastError;
    public static final long toastErrorContent;
    public static final long bannerError;
    public static final long bannerErrorContent;
    public static final long toastInfo;
    public static final long toastInfoContent;
    public static final long bannerInfo;
    public static final long bannerInfoContent;
    public static final long toastSuccess;
    public static final long toastSuccessContent;
    public static final long bannerSuccess;
    public static final long bannerSuccessContent;
    public static final long progressIndicator;
    public static final long loadingIndicator;
    public static final long switchThumb;
    public static final long switchTrackOff;
    public static final long switchTrackOn;
    public static final long checkboxCheck;
    public static final long checkboxBorder;
    public static final long radioBackground;
    public static final long radioSelected;
    public static final long ratingStar;
    public static final long ratingBackground;
    public static final long ratingText;
    public static final long accountAccent;
    public static final long accountAccentLight;
    public static final long accountContent;
    public static final long menuContent;
    public static final long menuSelected;
    public static final long menuDivider;
    public static final long menuIcon;
    public static final long menuSecondary;
    public static final long menuBadge;
    public static final long menuOnline;
    public static final long menuBackground;
    public static final long searchHint;
    public static final long searchIcon;
    public static final long searchText;
    public static final long searchBackground;
    public static final long keyboardKeyContent;
    public static final long keyboardBackground;
    public static final long keyboardKeyBorder;
    public static final long statsBackground;
    public static final long statsContent;
    public static final long statsBarHome;
    public static final long statsBarAway;
    public static final long statsLabel;
    public static final long statsValue;
    public static final long timelineBackground;
    public static final long timelineLine;
    public static final long timelineContent;
    public static final long timelineEvent;
    public static final long onTimelineEvent;
    public static final long jackpotBackground;
    public static final long jackpotGold;
    public static final long jackpotHighlight;
    public static final long shadow;
    public static final long scrim;
    public static final long skeletonBase;

    // Results of the unassigned calls are discarded.
    static {
        // Every call in this block runs once, while the class initializes, in the order written.
        // That includes the calls whose results are not assigned. If any of them throws, class
        // initialization fails with ExceptionInInitializerError, and later uses of the class fail
        // with NoClassDefFoundError. So the inputs passed here must all be acceptable to
        // ColorKt, ColorTriple and ColorQuintet.
        ColorKt.Color(4294967295L);
        // A field gets a value only through an assignment like this one. Removing an unassigned
        // Color call nearby changes no field, though that call would then no longer run during
        // class initialization.
        onSurfacePrimary = ColorKt.Color(4283190348L);
        // No assignment in the block reads another field, so moving an assignment up or down
        // within the block leaves every value unchanged.
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        onSurfaceHighlight = ColorKt.Color(4285361517L);
        onSurfaceAlternative = ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ratingBarBackground = ColorKt.Color(4278366291L);
        userTag = ColorKt.Color(4294933504L);
        onSurfaceTile = ColorKt.Color(4278190080L);
        onSurfaceTile2 = ColorKt.Color(4285361517L);
        onSurfaceGeneralSwitch = ColorKt.Color(4294967295L);
        iconInvert = ColorKt.Color(4293133843L);
        iconInvert2 = ColorKt.Color(4278366291L);
        bodyText = ColorKt.Color(4278190080L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        iconPrimary = ColorKt.Color(4278190080L);
        iconOnBrand = ColorKt.Color(4294967295L);
        iconSecondary = ColorKt.Color(4283190348L);
        ColorKt.Color(4294967295L);
        iconTertiary = ColorKt.Color(4283190348L);
        iconSuccess = ColorKt.Color(4278366291L);
        iconStrong = ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4294967295L);
        iconInverse = ColorKt.Color(4294967295L);
        dividerLight = ColorKt.Color(4293388263L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4278366291L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4294967295L);
        navigationBarContent = ColorKt.Color(4278190080L);
        navigationBarBackground = ColorKt.Color(4281019179L);
        // This literal, like 3858759680L and 3422552064L a few calls below, is smaller than most
        // of its neighbours but still above Integer.MAX_VALUE. Each needs its L suffix to compile
        // and to pick the Color(long) overload.
        ColorKt.Color(2566914048L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(3858759680L);
        ColorKt.Color(3422552064L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278200852L);
        // The literal 4282712582L is shared with inputFocusedDark, so getBackgroundDefault and
        // getInputFocusedDark return equal values.
        backgroundDefault = ColorKt.Color(4282712582L);
        backgroundStakeSelector = ColorKt.Color(4286779929L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278200852L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294964750L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4278190080L);
        headerContent = ColorKt.Color(4294967295L);
        tabUnselected = ColorKt.Color(4285361517L);
        tabBackground = ColorKt.Color(4294967295L);
        tabSelected = ColorKt.Color(4293133843L);
        tabIndicatorTrack = ColorKt.Color(4289901234L);
        ColorKt.Color(4294967295L);
        liveIndicator = ColorKt.Color(4278366291L);
        // The literal 4294925927L recurs in selectionLostIndicator, outcomeLocked, alertError,
        // toastError and bannerError.
        errorPrimary = ColorKt.Color(4294925927L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4289901234L);
        onErrorPrimary = ColorKt.Color(4294967295L);
        buttonPrimaryContent = ColorKt.Color(4294967295L);
        buttonPrimaryBackground = ColorKt.Color(4293133843L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4278366291L);
        generalSwitch = ColorKt.Color(4294933504L);
        iconFixtureInfo = ColorKt.Color(4294967295L);
        ColorKt.Color(4291940817L);
        ColorKt.Color(4284308829L);
        backgroundToast = ColorKt.Color(4294967295L);
        ColorKt.Color(4294566913L);
        ColorKt.Color(4283863002L);
        ColorKt.Color(4278234623L);
        ColorKt.Color(4278464333L);
        ColorKt.Color(4278278185L);
        ColorKt.Color(4278366291L);
        ColorKt.Color(4278190080L);
        buttonSecondaryContent = ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        buttonDisabledContent = ColorKt.Color(4285361517L);
        buttonTertiaryContent = ColorKt.Color(4278190080L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4284308829L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4294967295L);
        buttonOutline = ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        buttonGhostContent = ColorKt.Color(4283190348L);
        chipContent = ColorKt.Color(4283190348L);
        chipSelectedContent = ColorKt.Color(4278190080L);
        chipOutline = ColorKt.Color(4278190080L);
        highlightYellow = ColorKt.Color(4294566913L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294964179L);
        successContainer = ColorKt.Color(4292345834L);
        ColorKt.Color(4293388263L);
        errorContainer = ColorKt.Color(4294958816L);
        tooltipBackground = ColorKt.Color(4281545523L);
        tooltipContent = ColorKt.Color(4294967295L);
        badgeBackground = ColorKt.Color(4293133843L);
        notificationDot = ColorKt.Color(4293133843L);
        badgeContent = ColorKt.Color(4294967295L);
        overlayDark = ColorKt.Color(4279374354L);
        placeholderText = ColorKt.Color(4285361517L);
        brandDark = ColorKt.Color(4284154376L);
        ColorKt.Color(4285807879L);
        ColorKt.Color(4279374354L);
        ColorKt.Color(4284154376L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        // The odds-up fields and the selectionWon fields use the same three literals for
        // indicator, background and pressed background.
        oddsUpIndicator = ColorKt.Color(4278366291L);
        oddsUpContent = ColorKt.Color(4278190080L);
        ColorKt.Color(4281518713L);
        ColorKt.Color(4278190080L);
        // The pressed background (next line) uses a different literal from the resting background.
        // That literal matches jalvedorSuccessDark.
        oddsUpBackground = ColorKt.Color(4278273569L);
        oddsUpBackgroundPressed = ColorKt.Color(4278200852L);
        ColorKt.Color(4278200852L);
        ColorKt.Color(4278366291L);
        oddsUpIndicatorDark = ColorKt.Color(4278366291L);
        oddsUpContentDark = ColorKt.Color(4294967295L);
        ColorKt.Color(4281518713L);
        ColorKt.Color(4294967295L);
        oddsUpBackgroundDark = ColorKt.Color(4278273569L);
        oddsUpBackgroundPressedDark = ColorKt.Color(4278200852L);
        ColorKt.Color(4278200852L);
        ColorKt.Color(4278200852L);
        oddsDownContent = ColorKt.Color(4294967295L);
        oddsDownIndicator = ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        // Resting and Dark down backgrounds share brandDark's literal, and the pressed pair shares
        // 4285018935L.
        oddsDownBackground = ColorKt.Color(4284154376L);
        oddsDownBackgroundPressed = ColorKt.Color(4285018935L);
        ColorKt.Color(4294913851L);
        ColorKt.Color(4294967295L);
        oddsDownIndicatorDark = ColorKt.Color(4293133843L);
        oddsDownContentDark = ColorKt.Color(4294967295L);
        ColorKt.Color(4294913851L);
        ColorKt.Color(4294967295L);
        oddsDownBackgroundDark = ColorKt.Color(4284154376L);
        oddsDownBackgroundPressedDark = ColorKt.Color(4285018935L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294946610L);
        ColorKt.Color(4294913851L);
        ColorKt.Color(4294960293L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4294939658L);
        ColorKt.Color(4294913851L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4285807879L);
        ColorKt.Color(4282784516L);
        ColorKt.Color(4294939658L);
        ColorKt.Color(4294967295L);
        boostIndicator = ColorKt.Color(4294933504L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4285807879L);
        ColorKt.Color(4282784516L);
        ColorKt.Color(4294939658L);
        ColorKt.Color(4278190080L);
        boostContent = ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        suspendedContent = ColorKt.Color(4285361517L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4284154376L);
        ColorKt.Color(4285018935L);
        ColorKt.Color(4284154376L);
        ColorKt.Color(4285018935L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278588941L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279218263L);
        ColorKt.Color(4278727963L);
        ColorKt.Color(4278588941L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279218263L);
        ColorKt.Color(4278727963L);
        selectionWonIndicator = ColorKt.Color(4278366291L);
        selectionWonContent = ColorKt.Color(4278190080L);
        ColorKt.Color(4281518713L);
        ColorKt.Color(4278190080L);
        selectionWonBackground = ColorKt.Color(4278273569L);
        selectionWonBackgroundPressed = ColorKt.Color(4278200852L);
        selectionWonIndicatorDark = ColorKt.Color(4278366291L);
        selectionWonContentDark = ColorKt.Color(4294967295L);
        ColorKt.Color(4281518713L);
        ColorKt.Color(4294967295L);
        selectionWonBackgroundDark = ColorKt.Color(4278273569L);
        selectionWonBackgroundPressedDark = ColorKt.Color(4278200852L);
        selectionLostIndicator = ColorKt.Color(4294925927L);
        selectionLostContent = ColorKt.Color(4294967295L);
        selectionLostBackground = ColorKt.Color(4284154376L);
        // The pressed literal 4281931801L appears in no other field except
        // selectionLostBackgroundPressedDark, while the resting background reuses brandDark's
        // literal.
        selectionLostBackgroundPressed = ColorKt.Color(4281931801L);
        ColorKt.Color(4294542475L);
        ColorKt.Color(4294967295L);
        selectionLostIndicatorDark = ColorKt.Color(4294925927L);
        selectionLostContentDark = ColorKt.Color(4294967295L);
        ColorKt.Color(4294542475L);
        ColorKt.Color(4294967295L);
        selectionLostBackgroundDark = ColorKt.Color(4284154376L);
        selectionLostBackgroundPressedDark = ColorKt.Color(4281931801L);
        snackbarBackground = ColorKt.Color(4278190080L);
        snackbarContent = ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4282712582L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4289399058L);
        ColorKt.Color(4294964750L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4289399058L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4290999664L);
        ColorKt.Color(4282712582L);
        ColorKt.Color(4286779929L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278366291L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278200852L);
        ColorKt.Color(4294566913L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4282657284L);
        ColorKt.Color(4291940817L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4285912319L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4293917183L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293388263L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293388263L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4284308829L);
        ColorKt.Color(4284308829L);
        snackbarAction = ColorKt.Color(4293133843L);
        brandContainer = ColorKt.Color(4294963441L);
        inputLabel = ColorKt.Color(4283190348L);
        inputBackground = ColorKt.Color(4294967295L);
        ColorKt.Color(4282712582L);
        ColorKt.Color(4294967295L);
        inputValid = ColorKt.Color(4278366291L);
        inputText = ColorKt.Color(4278190080L);
        ColorKt.Color(4284154376L);
        ColorKt.Color(4285018935L);
        inputFocused = ColorKt.Color(4293133843L);
        // Differs from inputFocused, which takes brandPrimary's literal, and matches
        // backgroundDefault instead.
        inputFocusedDark = ColorKt.Color(4282712582L);
        dialogBackground = ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        dialogBody = ColorKt.Color(4283190348L);
        dialogTitle = ColorKt.Color(4278190080L);
        sheetBackground = ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        sheetAction = ColorKt.Color(4293133843L);
        ColorKt.Color(4285018935L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4284308829L);
        sheetHandle = ColorKt.Color(4283190348L);
        ColorKt.Color(4294508422L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4294964750L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294925927L);
        ColorKt.Color(4285018935L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4284308829L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278366291L);
        ColorKt.Color(4278278185L);
        ColorKt.Color(4278278185L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4285807879L);
        // Same literal as tooltipBackground, marketHeaderBackground, jalvedorContent, outcomeOdds,
        // accountContent and scrim.
        footerBackground = ColorKt.Color(4281545523L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        footerContent = ColorKt.Color(4283190348L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4278273569L);
        ColorKt.Color(4278366291L);
        ColorKt.Color(4291940817L);
        ColorKt.Color(4294925927L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4294566913L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294566913L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        legalText = ColorKt.Color(4283190348L);
        balancePositive = ColorKt.Color(4278366291L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        borderDefault = ColorKt.Color(4291940817L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4282712582L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4284154376L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4278190080L);
        jalvedorBackground = ColorKt.Color(4294967295L);
        jalvedorHeader = ColorKt.Color(4293133843L);
        // Same literal as oddsUpBackgroundPressed and selectionWonBackgroundPressed, as the
        // javadoc on getOddsUpBackgroundPressedDark also notes.
        jalvedorSuccessDark = ColorKt.Color(4278200852L);
        jalvedorDivider = ColorKt.Color(4289901234L);
        jalvedorContent = ColorKt.Color(4281545523L);
        jalvedorSuccess = ColorKt.Color(4278366291L);
        jalvedorStakeText = ColorKt.Color(4278190080L);
        cashoutAvailable = ColorKt.Color(4278366291L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4286779929L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281019179L);
        cashoutButton = ColorKt.Color(4293133843L);
        cashoutLabel = ColorKt.Color(4283190348L);
        cashoutContent = ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        scoreboardBackground = ColorKt.Color(4278190080L);
        scoreboardContent = ColorKt.Color(4294967295L);
        scoreboardSecondary = ColorKt.Color(4285361517L);
        scoreboardHighlight = ColorKt.Color(4293133843L);
        marketHeaderContent = ColorKt.Color(4283190348L);
        marketHeaderAccent = ColorKt.Color(4293133843L);
        ColorKt.Color(4278190080L);
        marketHeaderBackground = ColorKt.Color(4281545523L);
        outcomeLabel = ColorKt.Color(4283190348L);
        outcomeBackground = ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        outcomeBackgroundDark = ColorKt.Color(4281019179L);
        outcomeOdds = ColorKt.Color(4281545523L);
        ColorKt.Color(4281545523L);
        outcomeSelectedContent = ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        outcomeLocked = ColorKt.Color(4294925927L);
        ColorKt.Color(4294967295L);
        outcomeLockedIcon = ColorKt.Color(4294925927L);
        ColorKt.Color(4281545523L);
        outcomeBorder = ColorKt.Color(4283190348L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4278366291L);
        ColorKt.Color(4294967295L);
        outcomeOddsUp = ColorKt.Color(4278366291L);
        ColorKt.Color(4281545523L);
        outcomeOddsUpContent = ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4281545523L);
        outcomeOddsDown = ColorKt.Color(4294925927L);
        outcomeOddsDownBorder = ColorKt.Color(4294925927L);
        outcomeOddsDownContent = ColorKt.Color(4294967295L);
        outcomeOddsUpBorder = ColorKt.Color(4278366291L);
        outcomeWin = ColorKt.Color(4278366291L);
        outcomeWinContent = ColorKt.Color(4294967295L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4294967295L);
        outcomeSelectedBackground = ColorKt.Color(4293133843L);
        outcomeSelectedBorder = ColorKt.Color(4293133843L);
        fixtureBackground = ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4282712582L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        fixtureCardBackground = ColorKt.Color(4294967295L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281232574L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278366291L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278366291L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278366291L);
        ColorKt.Color(4281545523L);
        fixtureTime = ColorKt.Color(4284308829L);
        ColorKt.Color(4278273569L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4278366291L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        // ColorTriple.create gets an int literal and then two long literals, the last two equal to
        // those of surfacePrimary and brandPrimary. Its result is kept in no field.
        ColorTriple.create(16777215, 4294967295L, 4293133843L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4294967295L);
        fixtureLive = ColorKt.Color(4293133843L);
        fixtureLiveContent = ColorKt.Color(4294967295L);
        fixtureScoreBackground = ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        fixtureStreaming = ColorKt.Color(4278366291L);
        filterBackground = ColorKt.Color(4294967295L);
        filterContent = ColorKt.Color(4283190348L);
        filterSelectedContent = ColorKt.Color(4294967295L);
        promotionBadge = ColorKt.Color(4294933504L);
        promotionContent = ColorKt.Color(4278190080L);
        alertError = ColorKt.Color(4294925927L);
        onAlertError = ColorKt.Color(4294967295L);
        alertBrand = ColorKt.Color(4293133843L);
        alertContent = ColorKt.Color(4278190080L);
        alertInfo = ColorKt.Color(4283190348L);
        onAlertInfo = ColorKt.Color(4294967295L);
        toastError = ColorKt.Color(4294925927L);
        toastErrorContent = ColorKt.Color(4294967295L);
        bannerError = ColorKt.Color(4294925927L);
        bannerErrorContent = ColorKt.Color(4294967295L);
        toastInfo = ColorKt.Color(4283190348L);
        toastInfoContent = ColorKt.Color(4294967295L);
        bannerInfo = ColorKt.Color(4283190348L);
        bannerInfoContent = ColorKt.Color(4294967295L);
        toastSuccess = ColorKt.Color(4278366291L);
        toastSuccessContent = ColorKt.Color(4294967295L);
        bannerSuccess = ColorKt.Color(4278366291L);
        bannerSuccessContent = ColorKt.Color(4294967295L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4294925927L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4282712582L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        progressIndicator = ColorKt.Color(4293133843L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4278366291L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4287137928L);
        ColorKt.Color(4294946610L);
        ColorKt.Color(4294954861L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294913851L);
        ColorKt.Color(4294925927L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294925927L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4287578434L);
        loadingIndicator = ColorKt.Color(4293133843L);
        ColorKt.Color(4282712582L);
        ColorKt.Color(4286779929L);
        ColorKt.Color(4285478534L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293388263L);
        ColorKt.Color(4290061192L);
        ColorKt.Color(4285478534L);
        switchThumb = ColorKt.Color(4294967295L);
        switchTrackOff = ColorKt.Color(4278190080L);
        ColorKt.Color(4291940817L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4291940817L);
        ColorKt.Color(4294960293L);
        ColorKt.Color(4291865856L);
        ColorKt.Color(4294954861L);
        ColorKt.Color(4294960293L);
        switchTrackOn = ColorKt.Color(4293133843L);
        checkboxCheck = ColorKt.Color(4294967295L);
        ColorKt.Color(4286779929L);
        ColorKt.Color(4290999664L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4285361517L);
        checkboxBorder = ColorKt.Color(4287137928L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4293388263L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4287578434L);
        ColorKt.Color(4285018935L);
        ColorKt.Color(4285674808L);
        ColorKt.Color(4285018935L);
        ColorKt.Color(4287578434L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4278366291L);
        ColorKt.Color(4278278185L);
        ColorKt.Color(4294925927L);
        ColorKt.Color(4285018935L);
        ColorKt.Color(4292345834L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293388263L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278366291L);
        ColorKt.Color(4278366291L);
        ColorKt.Color(4284308829L);
        ColorKt.Color(4294967295L);
        radioBackground = ColorKt.Color(4294967295L);
        radioSelected = ColorKt.Color(4293133843L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4284308829L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ratingStar = ColorKt.Color(4294933504L);
        ratingBackground = ColorKt.Color(4294967295L);
        ratingText = ColorKt.Color(4278190080L);
        ColorKt.Color(4294925927L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278366291L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4292345834L);
        ColorKt.Color(4294963441L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278366291L);
        ColorKt.Color(4278366291L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4282712582L);
        ColorKt.Color(4286779929L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4282712582L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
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
        // Its second argument, 4293322728L, is passed again to ColorKt.Color four calls later. Its
        // third, 4294630806L, is the second argument of the next ColorTriple.create call.
        ColorTriple.create(1123216432, 4293322728L, 4294630806L);
        // ColorQuintet.create receives five int literals, and its result is discarded. The fourth
        // argument, 1123736982, is passed to ColorKt.Color(int) two calls later and is also the
        // last argument of the next quintet.
        ColorQuintet.create(1111408639, 1119513855, 1114630177, 1123736982, 1124024403);
        // An int argument selects Compose's Color(Int) overload rather than Color(Long). It also
        // reads an ARGB value and returns the packed long, but only values up to Integer.MAX_VALUE
        // fit as int literals. This literal is the first argument of the next ColorTriple.create
        // call.
        ColorKt.Color(1122428904);
        ColorKt.Color(1123736982);
        ColorKt.Color(4293322728L);
        ColorKt.Color(4289323148L);
        ColorKt.Color(4294622139L);
        ColorKt.Color(4288402151L);
        ColorKt.Color(4290295992L);
        // Like the other two triples, this takes an int first and then two longs. Changing an
        // argument's kind would have to match whatever ColorTriple.create accepts.
        ColorTriple.create(1122428904, 4294630806L, 4294610719L);
        ColorQuintet.create(1118429324, 1123728315, 1117508327, 1119402168, 1123736982);
        ColorKt.Color(1123716895);
        ColorKt.Color(4290043099L);
        ColorKt.Color(4294958473L);
        ColorKt.Color(4294626522L);
        ColorKt.Color(4292004597L);
        ColorKt.Color(4282097225L);
        ColorKt.Color(4290853346L);
        // Third triple-then-quintet pair, followed by two more ColorKt.Color(int) calls. None of
        // these results reaches a field.
        ColorTriple.create(1119149275, 4280712375L, 4287239974L);
        ColorQuintet.create(1124064649, 1123732698, 1121110773, 1111203401, 1119959522);
        ColorKt.Color(1109818551);
        ColorKt.Color(1116346150);
        ColorKt.Color(4278198372L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294895797L);
        ColorKt.Color(4294891652L);
        ColorKt.Color(4294498282L);
        ColorKt.Color(4294163676L);
        ColorKt.Color(4288934889L);
        ColorKt.Color(4284935131L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4291865856L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4291865856L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4283190348L);
        // accountAccent takes brandPrimary's literal, while accountAccentLight uses 4292254614L,
        // which no other field holds.
        accountAccent = ColorKt.Color(4293133843L);
        accountAccentLight = ColorKt.Color(4292254614L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4281545523L);
        accountContent = ColorKt.Color(4281545523L);
        ColorKt.Color(4294960293L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294933504L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4293133843L);
        menuContent = ColorKt.Color(4278190080L);
        ColorKt.Color(4281019179L);
        menuSelected = ColorKt.Color(4293133843L);
        menuDivider = ColorKt.Color(4293388263L);
        menuIcon = ColorKt.Color(4287137928L);
        menuSecondary = ColorKt.Color(4283190348L);
        menuBadge = ColorKt.Color(4293133843L);
        menuOnline = ColorKt.Color(4278366291L);
        menuBackground = ColorKt.Color(4294967295L);
        searchHint = ColorKt.Color(4283190348L);
        searchIcon = ColorKt.Color(4287137928L);
        searchText = ColorKt.Color(4283190348L);
        searchBackground = ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        keyboardKeyContent = ColorKt.Color(4278190080L);
        keyboardBackground = ColorKt.Color(4281019179L);
        keyboardKeyBorder = ColorKt.Color(4283190348L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4294375158L);
        ColorKt.Color(4293388263L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4278190080L);
        statsBackground = ColorKt.Color(4281019179L);
        statsContent = ColorKt.Color(4294967295L);
        statsBarHome = ColorKt.Color(4294967295L);
        statsBarAway = ColorKt.Color(4294967295L);
        statsLabel = ColorKt.Color(4278190080L);
        statsValue = ColorKt.Color(4278190080L);
        timelineBackground = ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        timelineLine = ColorKt.Color(4289901234L);
        timelineContent = ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294958816L);
        timelineEvent = ColorKt.Color(4293133843L);
        onTimelineEvent = ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4283190348L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4285018935L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4285018935L);
        ColorKt.Color(4294958816L);
        ColorKt.Color(4278200852L);
        ColorKt.Color(4278366291L);
        ColorKt.Color(4278200852L);
        ColorKt.Color(4278366291L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(2566914048L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4282712582L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4294963441L);
        ColorKt.Color(4294925927L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4279374354L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279374354L);
        ColorKt.Color(4281019179L);
        ColorKt.Color(4287137928L);
        ColorKt.Color(4293133843L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4285361517L);
        ColorKt.Color(4279374354L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279374354L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4280484099L);
        ColorKt.Color(4294925927L);
        ColorKt.Color(4294963441L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4287137928L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4279374354L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4289901234L);
        ColorKt.Color(4279374354L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4289901234L);
        // jackpotBackground and shadow both take contentPrimary's literal.
        jackpotBackground = ColorKt.Color(4278190080L);
        jackpotGold = ColorKt.Color(4291865856L);
        ColorKt.Color(4278190080L);
        jackpotHighlight = ColorKt.Color(4294566913L);
        ColorKt.Color(4294967295L);
        ColorKt.Color(4283190348L);
        // The last three assignments. When the block ends, class initialization completes and
        // every final field holds its value for good.
        shadow = ColorKt.Color(4278190080L);
        scrim = ColorKt.Color(4281545523L);
        skeletonBase = ColorKt.Color(4283190348L);
    }

    /**
     * Reads menuBadge, whose literal 4293133843L it shares with menuSelected, badgeBackground and
     * notificationDot.
     */
    @Override
    public final long getMenuBadge() {
        return menuBadge;
    }

    /**
     * The value comes from 4283190348L, the literal of onSurfacePrimary, footerContent and
     * legalText. dialogTitle uses a different one.
     */
    @Override
    public final long getDialogBody() {
        return dialogBody;
    }

    /**
     * Same literal as brandPrimary. The matching radioBackground uses surfacePrimary's literal.
     */
    @Override
    public final long getRadioSelected() {
        return radioSelected;
    }

    /**
     * Dark and light pressed selectionWon backgrounds were built from the same literal, so this
     * equals getSelectionWonBackgroundPressed.
     */
    @Override
    public final long getSelectionWonBackgroundPressedDark() {
        return selectionWonBackgroundPressedDark;
    }

    /**
     * Built from onSurfacePrimary's literal, not from footerBackground's, so content and
     * background differ.
     */
    @Override
    public final long getFooterContent() {
        return footerContent;
    }

    /**
     * Equal to getOutcomeSelectedBackground, since both fields were given brandPrimary's literal.
     */
    @Override
    public final long getOutcomeSelectedBorder() {
        return outcomeSelectedBorder;
    }

    /**
     * toastInfo, bannerInfo and alertInfo share 4283190348L, so the three info getters agree.
     */
    @Override
    public final long getToastInfo() {
        return toastInfo;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getRadioBackground() {
        return radioBackground;
    }

    /**
     * Returns backgroundDefault's value, not inputFocused's.
     */
    @Override
    public final long getInputFocusedDark() {
        return inputFocusedDark;
    }

    /**
     * One of the six fields set in its declaration, so its value exists before the static block
     * starts.
     */
    @Override
    public final long getContentPrimary() {
        return contentPrimary;
    }

    /**
     * 4294933504L backs boostIndicator, userTag, generalSwitch, promotionBadge and ratingStar
     * alike.
     */
    @Override
    public final long getBoostIndicator() {
        return boostIndicator;
    }

    /**
     * Uses contentPrimary's literal, whereas selectionWonContentDark uses surfacePrimary's, so the
     * two content variants differ.
     */
    @Override
    public final long getSelectionWonContent() {
        return selectionWonContent;
    }

    /**
     * Equal to getBannerSuccess and getIconSuccess, which share 4278366291L.
     */
    @Override
    public final long getToastSuccess() {
        return toastSuccess;
    }

    /**
     * Same literal as outcomeOddsUp, so border and fill match.
     */
    @Override
    public final long getOutcomeOddsUpBorder() {
        return outcomeOddsUpBorder;
    }

    /**
     * Built from onSurfacePrimary's literal, unlike chipSelectedContent, which uses
     * contentPrimary's.
     */
    @Override
    public final long getChipContent() {
        return chipContent;
    }

    /**
     * Declaration-initialized with contentPrimary's literal, so both getters compare equal.
     */
    @Override
    public final long getContentStrong() {
        return contentStrong;
    }

    /**
     * Shares toastInfo's literal.
     */
    @Override
    public final long getBannerInfo() {
        return bannerInfo;
    }

    /**
     * Value from 4283190348L, shared with outcomeBorder and marketHeaderContent.
     */
    @Override
    public final long getOutcomeLabel() {
        return outcomeLabel;
    }

    /**
     * Same literal as dialogBackground and surfacePrimary.
     */
    @Override
    public final long getSheetBackground() {
        return sheetBackground;
    }

    /**
     * Built from onSurfacePrimary's literal.
     */
    @Override
    public final long getLegalText() {
        return legalText;
    }

    /**
     * Equal to getStatsValue, since both fields take contentPrimary's literal.
     */
    @Override
    public final long getStatsLabel() {
        return statsLabel;
    }

    /**
     * 4294963441L is held by brandContainer alone among the fields.
     */
    @Override
    public final long getBrandContainer() {
        return brandContainer;
    }

    /**
     * Assigned last in the static block, from onSurfacePrimary's literal.
     */
    @Override
    public final long getSkeletonBase() {
        return skeletonBase;
    }

    /**
     * Shares footerBackground's literal, 4281545523L.
     */
    @Override
    public final long getJalvedorContent() {
        return jalvedorContent;
    }

    /**
     * Same literal as iconSuccess, fixtureStreaming and menuOnline.
     */
    @Override
    public final long getLiveIndicator() {
        return liveIndicator;
    }

    /**
     * 4287137928L backs menuIcon, searchIcon and checkboxBorder.
     */
    @Override
    public final long getMenuIcon() {
        return menuIcon;
    }

    /**
     * Takes contentPrimary's literal.
     */
    @Override
    public final long getJalvedorStakeText() {
        return jalvedorStakeText;
    }

    /**
     * Declaration-initialized. Its literal is the most reused one among the later fields.
     */
    @Override
    public final long getBrandPrimary() {
        return brandPrimary;
    }

    /**
     * Uses brandPrimary's literal, while inputFocusedDark uses backgroundDefault's.
     */
    @Override
    public final long getInputFocused() {
        return inputFocused;
    }

    /**
     * 4291940817L is held by borderDefault alone among the fields.
     */
    @Override
    public final long getBorderDefault() {
        return borderDefault;
    }

    /**
     * Uses surfacePrimary's literal, whereas outcomeBackgroundDark uses 4281019179L.
     */
    @Override
    public final long getOutcomeBackground() {
        return outcomeBackground;
    }

    /**
     * Shares footerBackground's literal.
     */
    @Override
    public final long getOutcomeOdds() {
        return outcomeOdds;
    }

    /**
     * Value from 4278366291L. outcomeOddsDown uses errorPrimary's literal instead.
     */
    @Override
    public final long getOutcomeOddsUp() {
        return outcomeOddsUp;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getSwitchThumb() {
        return switchThumb;
    }

    /**
     * Unlike onSurfacePrimary, this takes surfacePrimary's literal.
     */
    @Override
    public final long getOnSurfaceAlternative() {
        return onSurfaceAlternative;
    }

    /**
     * Built from onSurfacePrimary's literal.
     */
    @Override
    public final long getKeyboardKeyBorder() {
        return keyboardKeyBorder;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getIconFixtureInfo() {
        return iconFixtureInfo;
    }

    /**
     * Uses contentPrimary's literal, while oddsUpContentDark uses surfacePrimary's.
     */
    @Override
    public final long getOddsUpContent() {
        return oddsUpContent;
    }

    /**
     * Takes surfacePrimary's literal, like every error-content field that has an assignment.
     */
    @Override
    public final long getToastErrorContent() {
        return toastErrorContent;
    }

    /**
     * Same literal as brandPrimary.
     */
    @Override
    public final long getMarketHeaderAccent() {
        return marketHeaderAccent;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getOutcomeWinContent() {
        return outcomeWinContent;
    }

    /**
     * Uses contentPrimary's literal, and scoreboardContent uses surfacePrimary's.
     */
    @Override
    public final long getScoreboardBackground() {
        return scoreboardBackground;
    }

    /**
     * Equal to getOddsUpIndicator, since both use 4278366291L.
     */
    @Override
    public final long getSelectionWonIndicator() {
        return selectionWonIndicator;
    }

    /**
     * Dark and light lost indicators both use errorPrimary's literal, so they return equal values.
     */
    @Override
    public final long getSelectionLostIndicatorDark() {
        return selectionLostIndicatorDark;
    }

    /**
     * Built from brandPrimary's literal, whereas iconInvert2 uses 4278366291L.
     */
    @Override
    public final long getIconInvert() {
        return iconInvert;
    }

    /**
     * Shares 4278273569L with selectionWonBackground, oddsUpBackground and oddsUpBackgroundDark.
     */
    @Override
    public final long getSelectionWonBackgroundDark() {
        return selectionWonBackgroundDark;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getJalvedorBackground() {
        return jalvedorBackground;
    }

    /**
     * Declaration-initialized with surfacePrimary's literal.
     */
    @Override
    public final long getOnBrandPrimary() {
        return onBrandPrimary;
    }

    /**
     * Equal to getStatsBarAway, since both fields take surfacePrimary's literal.
     */
    @Override
    public final long getStatsBarHome() {
        return statsBarHome;
    }

    /**
     * 4285361517L also backs tabUnselected, buttonDisabledContent, placeholderText and
     * scoreboardSecondary.
     */
    @Override
    public final long getSuspendedContent() {
        return suspendedContent;
    }

    /**
     * filterSelectedContent and filterBackground both take surfacePrimary's literal, so they
     * return the same long.
     */
    @Override
    public final long getFilterSelectedContent() {
        return filterSelectedContent;
    }

    /**
     * Same literal as footerBackground, assigned near the end of the static block.
     */
    @Override
    public final long getScrim() {
        return scrim;
    }

    /**
     * Takes contentPrimary's literal.
     */
    @Override
    public final long getAlertContent() {
        return alertContent;
    }

    /**
     * Uses surfacePrimary's literal over snackbarBackground's contentPrimary literal.
     */
    @Override
    public final long getSnackbarContent() {
        return snackbarContent;
    }

    /**
     * 4292345834L is held by successContainer alone among the fields.
     */
    @Override
    public final long getSuccessContainer() {
        return successContainer;
    }

    /**
     * Uses contentPrimary's literal. onSurfaceTile2 uses 4285361517L.
     */
    @Override
    public final long getOnSurfaceTile() {
        return onSurfaceTile;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getDialogBackground() {
        return dialogBackground;
    }

    /**
     * generalSwitch uses 4294933504L, while onSurfaceGeneralSwitch uses surfacePrimary's literal.
     */
    @Override
    public final long getGeneralSwitch() {
        return generalSwitch;
    }

    /**
     * Shares errorPrimary's literal.
     */
    @Override
    public final long getSelectionLostIndicator() {
        return selectionLostIndicator;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getFilterBackground() {
        return filterBackground;
    }

    /**
     * Uses surfacePrimary's literal, unlike its light counterpart.
     */
    @Override
    public final long getSelectionWonContentDark() {
        return selectionWonContentDark;
    }

    /**
     * Uses 4278366291L. jalvedorSuccessDark takes the pressed-background literal instead.
     */
    @Override
    public final long getJalvedorSuccess() {
        return jalvedorSuccess;
    }

    /**
     * 4284308829L is held by fixtureTime alone among the fields.
     */
    @Override
    public final long getFixtureTime() {
        return fixtureTime;
    }

    /**
     * Takes contentPrimary's literal.
     */
    @Override
    public final long getRatingText() {
        return ratingText;
    }

    /**
     * Built from 4278200852L, which differs from oddsUpBackground's literal.
     */
    @Override
    public final long getOddsUpBackgroundPressed() {
        return oddsUpBackgroundPressed;
    }

    /**
     * First field assigned inside the static block.
     */
    @Override
    public final long getOnSurfacePrimary() {
        return onSurfacePrimary;
    }

    /**
     * Same literal as selectionWonIndicator and the two Dark indicators.
     */
    @Override
    public final long getOddsUpIndicator() {
        return oddsUpIndicator;
    }

    /**
     * The first field initialized after INSTANCE.
     */
    @Override
    public final long getSurfacePrimary() {
        return surfacePrimary;
    }

    /**
     * Dark and light down indicators share brandPrimary's literal, so they return equal values.
     */
    @Override
    public final long getOddsDownIndicatorDark() {
        return oddsDownIndicatorDark;
    }

    /**
     * Equal to getOddsUpBackgroundPressedDark.
     */
    @Override
    public final long getJalvedorSuccessDark() {
        return jalvedorSuccessDark;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getOddsUpContentDark() {
        return oddsUpContentDark;
    }

    /**
     * 4289901234L backs tabIndicatorTrack, jalvedorDivider and timelineLine.
     */
    @Override
    public final long getTabIndicatorTrack() {
        return tabIndicatorTrack;
    }

    /**
     * Same literal as brandPrimary.
     */
    @Override
    public final long getAlertBrand() {
        return alertBrand;
    }

    /**
     * Uses brandPrimary's literal, and fixtureLiveContent uses surfacePrimary's.
     */
    @Override
    public final long getFixtureLive() {
        return fixtureLive;
    }

    /**
     * Shares userTag's literal.
     */
    @Override
    public final long getPromotionBadge() {
        return promotionBadge;
    }

    /**
     * Takes contentPrimary's literal.
     */
    @Override
    public final long getPromotionContent() {
        return promotionContent;
    }

    /**
     * Same literal as liveIndicator.
     */
    @Override
    public final long getFixtureStreaming() {
        return fixtureStreaming;
    }

    /**
     * Shares errorPrimary's literal with toastError and alertError.
     */
    @Override
    public final long getBannerError() {
        return bannerError;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getBannerErrorContent() {
        return bannerErrorContent;
    }

    /**
     * Equal to getLoadingIndicator, since both use brandPrimary's literal.
     */
    @Override
    public final long getProgressIndicator() {
        return progressIndicator;
    }

    /**
     * 4294566913L is shared with jackpotHighlight.
     */
    @Override
    public final long getHighlightYellow() {
        return highlightYellow;
    }

    /**
     * Same literal as brandPrimary.
     */
    @Override
    public final long getBadgeBackground() {
        return badgeBackground;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getHeaderContent() {
        return headerContent;
    }

    /**
     * Equal to getStatsBarHome.
     */
    @Override
    public final long getStatsBarAway() {
        return statsBarAway;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getToastInfoContent() {
        return toastInfoContent;
    }

    /**
     * Same literal as its light counterpart.
     */
    @Override
    public final long getSelectionWonIndicatorDark() {
        return selectionWonIndicatorDark;
    }

    /**
     * Equal to getHighlightYellow.
     */
    @Override
    public final long getJackpotHighlight() {
        return jackpotHighlight;
    }

    /**
     * Built from onSurfacePrimary's literal.
     */
    @Override
    public final long getCashoutLabel() {
        return cashoutLabel;
    }

    /**
     * Same literal as brandPrimary.
     */
    @Override
    public final long getMenuSelected() {
        return menuSelected;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getTimelineContent() {
        return timelineContent;
    }

    /**
     * Shares 4285361517L with suspendedContent.
     */
    @Override
    public final long getPlaceholderText() {
        return placeholderText;
    }

    /**
     * Same literal as outcomeOddsUp.
     */
    @Override
    public final long getOutcomeWin() {
        return outcomeWin;
    }

    /**
     * Uses contentPrimary's literal, and keyboardBackground uses 4281019179L.
     */
    @Override
    public final long getKeyboardKeyContent() {
        return keyboardKeyContent;
    }

    /**
     * Same literal as brandPrimary.
     */
    @Override
    public final long getJalvedorHeader() {
        return jalvedorHeader;
    }

    /**
     * Equal to getOutcomeOddsDown, since both fields use errorPrimary's literal.
     */
    @Override
    public final long getOutcomeOddsDownBorder() {
        return outcomeOddsDownBorder;
    }

    /**
     * Equal to getChipOutline, since both use contentPrimary's literal.
     */
    @Override
    public final long getChipSelectedContent() {
        return chipSelectedContent;
    }

    /**
     * Same literal as progressIndicator.
     */
    @Override
    public final long getLoadingIndicator() {
        return loadingIndicator;
    }

    /**
     * Shares 4282712582L with inputFocusedDark.
     */
    @Override
    public final long getBackgroundDefault() {
        return backgroundDefault;
    }

    /**
     * Shares 4285361517L with onSurfaceHighlight.
     */
    @Override
    public final long getOnSurfaceTile2() {
        return onSurfaceTile2;
    }

    /**
     * Declaration-initialized. It equals getSurfacePrimary.
     */
    @Override
    public final long getSurfaceSecondary() {
        return surfaceSecondary;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getSearchBackground() {
        return searchBackground;
    }

    /**
     * Built from onSurfacePrimary's literal.
     */
    @Override
    public final long getMarketHeaderContent() {
        return marketHeaderContent;
    }

    /**
     * Shares oddsUpBackground's literal.
     */
    @Override
    public final long getSelectionWonBackground() {
        return selectionWonBackground;
    }

    /**
     * Same literal as toastSuccess.
     */
    @Override
    public final long getBannerSuccess() {
        return bannerSuccess;
    }

    /**
     * Shares 4285361517L with placeholderText.
     */
    @Override
    public final long getScoreboardSecondary() {
        return scoreboardSecondary;
    }

    /**
     * Same literal as footerBackground.
     */
    @Override
    public final long getMarketHeaderBackground() {
        return marketHeaderBackground;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getTimelineBackground() {
        return timelineBackground;
    }

    /**
     * Equal to getFixtureBackground.
     */
    @Override
    public final long getFixtureCardBackground() {
        return fixtureCardBackground;
    }

    /**
     * Takes contentPrimary's literal.
     */
    @Override
    public final long getStatsValue() {
        return statsValue;
    }

    /**
     * Shares 4281931801L only with its Dark counterpart.
     */
    @Override
    public final long getSelectionLostBackgroundPressed() {
        return selectionLostBackgroundPressed;
    }

    /**
     * Built from onSurfacePrimary's literal.
     */
    @Override
    public final long getFilterContent() {
        return filterContent;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getBackgroundToast() {
        return backgroundToast;
    }

    /**
     * Same literal as badgeBackground.
     */
    @Override
    public final long getNotificationDot() {
        return notificationDot;
    }

    /**
     * Uses brandPrimary's literal, and onTimelineEvent uses surfacePrimary's.
     */
    @Override
    public final long getTimelineEvent() {
        return timelineEvent;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getFixtureBackground() {
        return fixtureBackground;
    }

    /**
     * Takes contentPrimary's literal.
     */
    @Override
    public final long getJackpotBackground() {
        return jackpotBackground;
    }

    /**
     * 4281019179L also backs navigationBarBackground, keyboardBackground and statsBackground.
     */
    @Override
    public final long getOutcomeBackgroundDark() {
        return outcomeBackgroundDark;
    }

    /**
     * Same literal as liveIndicator.
     */
    @Override
    public final long getMenuOnline() {
        return menuOnline;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getTooltipContent() {
        return tooltipContent;
    }

    /**
     * 4292254614L is held by accountAccentLight alone among the fields.
     */
    @Override
    public final long getAccountAccentLight() {
        return accountAccentLight;
    }

    /**
     * Shares 4285361517L with tabUnselected.
     */
    @Override
    public final long getButtonDisabledContent() {
        return buttonDisabledContent;
    }

    /**
     * Same literal as brandPrimary.
     */
    @Override
    public final long getSnackbarAction() {
        return snackbarAction;
    }

    /**
     * Takes contentPrimary's literal.
     */
    @Override
    public final long getDialogTitle() {
        return dialogTitle;
    }

    /**
     * Takes contentPrimary's literal.
     */
    @Override
    public final long getShadow() {
        return shadow;
    }

    /**
     * Same literal as scrim and tooltipBackground.
     */
    @Override
    public final long getFooterBackground() {
        return footerBackground;
    }

    /**
     * Equal to getSearchHint.
     */
    @Override
    public final long getSearchText() {
        return searchText;
    }

    /**
     * Shares 4285361517L with buttonDisabledContent.
     */
    @Override
    public final long getTabUnselected() {
        return tabUnselected;
    }

    /**
     * Same literal as balancePositive.
     */
    @Override
    public final long getCashoutAvailable() {
        return cashoutAvailable;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getTabBackground() {
        return tabBackground;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getOddsDownContentDark() {
        return oddsDownContentDark;
    }

    /**
     * Equal to getDividerLight, since both use 4293388263L.
     */
    @Override
    public final long getMenuDivider() {
        return menuDivider;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getIconOnBrand() {
        return iconOnBrand;
    }

    /**
     * Shares errorPrimary's literal.
     */
    @Override
    public final long getAlertError() {
        return alertError;
    }

    /**
     * Shares 4278200852L with oddsUpBackgroundPressed.
     */
    @Override
    public final long getSelectionWonBackgroundPressed() {
        return selectionWonBackgroundPressed;
    }

    /**
     * Takes contentPrimary's literal.
     */
    @Override
    public final long getSnackbarBackground() {
        return snackbarBackground;
    }

    /**
     * Built from 4278273569L.
     */
    @Override
    public final long getOddsUpBackground() {
        return oddsUpBackground;
    }

    /**
     * Uses 4281019179L, whereas navigationBarContent uses contentPrimary's literal.
     */
    @Override
    public final long getNavigationBarBackground() {
        return navigationBarBackground;
    }

    /**
     * Same literal as iconInvert2.
     */
    @Override
    public final long getIconSuccess() {
        return iconSuccess;
    }

    /**
     * Shares 4294933504L with boostIndicator.
     */
    @Override
    public final long getUserTag() {
        return userTag;
    }

    /**
     * Takes contentPrimary's literal.
     */
    @Override
    public final long getChipOutline() {
        return chipOutline;
    }

    /**
     * Takes contentPrimary's literal.
     */
    @Override
    public final long getMenuContent() {
        return menuContent;
    }

    /**
     * Built from onSurfacePrimary's literal.
     */
    @Override
    public final long getButtonGhostContent() {
        return buttonGhostContent;
    }

    /**
     * Shares errorPrimary's literal.
     */
    @Override
    public final long getToastError() {
        return toastError;
    }

    /**
     * 4279374354L is held by overlayDark alone among the fields.
     */
    @Override
    public final long getOverlayDark() {
        return overlayDark;
    }

    /**
     * Uses 4278366291L, unlike iconInvert.
     */
    @Override
    public final long getIconInvert2() {
        return iconInvert2;
    }

    /**
     * Built from onSurfacePrimary's literal.
     */
    @Override
    public final long getOutcomeBorder() {
        return outcomeBorder;
    }

    /**
     * 4294958816L is held by errorContainer alone among the fields.
     */
    @Override
    public final long getErrorContainer() {
        return errorContainer;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getInputBackground() {
        return inputBackground;
    }

    /**
     * Takes contentPrimary's literal.
     */
    @Override
    public final long getIconPrimary() {
        return iconPrimary;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getCashoutContent() {
        return cashoutContent;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getOnSurfaceGeneralSwitch() {
        return onSurfaceGeneralSwitch;
    }

    /**
     * Same literal as outcomeSelectedBorder.
     */
    @Override
    public final long getOutcomeSelectedBackground() {
        return outcomeSelectedBackground;
    }

    /**
     * Built from onSurfacePrimary's literal.
     */
    @Override
    public final long getSheetHandle() {
        return sheetHandle;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getCheckboxCheck() {
        return checkboxCheck;
    }

    /**
     * Same literal as its light counterpart, brandDark's.
     */
    @Override
    public final long getSelectionLostBackgroundDark() {
        return selectionLostBackgroundDark;
    }

    /**
     * Same literal as brandPrimary.
     */
    @Override
    public final long getButtonOutline() {
        return buttonOutline;
    }

    /**
     * Equal to getSelectionLostBackgroundPressed.
     */
    @Override
    public final long getSelectionLostBackgroundPressedDark() {
        return selectionLostBackgroundPressedDark;
    }

    /**
     * Same literal as oddsDownIndicatorDark.
     */
    @Override
    public final long getOddsDownIndicator() {
        return oddsDownIndicator;
    }

    /**
     * Same literal as balancePositive.
     */
    @Override
    public final long getInputValid() {
        return inputValid;
    }

    /**
     * Built from onSurfacePrimary's literal.
     */
    @Override
    public final long getAlertInfo() {
        return alertInfo;
    }

    /**
     * Shares 4278366291L with cashoutAvailable.
     */
    @Override
    public final long getBalancePositive() {
        return balancePositive;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getOddsDownContent() {
        return oddsDownContent;
    }

    /**
     * Same literal as brandPrimary.
     */
    @Override
    public final long getButtonSecondaryContent() {
        return buttonSecondaryContent;
    }

    /**
     * Value from 4294925927L. onErrorPrimary uses surfacePrimary's literal.
     */
    @Override
    public final long getErrorPrimary() {
        return errorPrimary;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getOnErrorPrimary() {
        return onErrorPrimary;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getBoostContent() {
        return boostContent;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getScoreboardContent() {
        return scoreboardContent;
    }

    /**
     * Shares 4294933504L with userTag.
     */
    @Override
    public final long getRatingStar() {
        return ratingStar;
    }

    /**
     * Shares 4289901234L with tabIndicatorTrack.
     */
    @Override
    public final long getTimelineLine() {
        return timelineLine;
    }

    /**
     * Equal to getOutcomeLockedIcon.
     */
    @Override
    public final long getOutcomeLocked() {
        return outcomeLocked;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getOutcomeSelectedContent() {
        return outcomeSelectedContent;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getBadgeContent() {
        return badgeContent;
    }

    /**
     * Uses brandPrimary's literal, and switchTrackOff uses contentPrimary's.
     */
    @Override
    public final long getSwitchTrackOn() {
        return switchTrackOn;
    }

    /**
     * Equal to getOddsUpBackgroundPressed, getSelectionWonBackgroundPressed and
     * getJalvedorSuccessDark.
     */
    @Override
    public final long getOddsUpBackgroundPressedDark() {
        return oddsUpBackgroundPressedDark;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getOnTimelineEvent() {
        return onTimelineEvent;
    }

    /**
     * Same literal as brandPrimary.
     */
    @Override
    public final long getButtonPrimaryBackground() {
        return buttonPrimaryBackground;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getToastSuccessContent() {
        return toastSuccessContent;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getButtonPrimaryContent() {
        return buttonPrimaryContent;
    }

    /**
     * Takes contentPrimary's literal.
     */
    @Override
    public final long getSwitchTrackOff() {
        return switchTrackOff;
    }

    /**
     * Same literal as footerBackground.
     */
    @Override
    public final long getTooltipBackground() {
        return tooltipBackground;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getOutcomeOddsUpContent() {
        return outcomeOddsUpContent;
    }

    /**
     * Takes contentPrimary's literal.
     */
    @Override
    public final long getIconStrong() {
        return iconStrong;
    }

    /**
     * Shares brandDark's literal with the two down backgrounds.
     */
    @Override
    public final long getSelectionLostBackground() {
        return selectionLostBackground;
    }

    /**
     * Shares 4289901234L with timelineLine.
     */
    @Override
    public final long getJalvedorDivider() {
        return jalvedorDivider;
    }

    /**
     * Built from onSurfacePrimary's literal.
     */
    @Override
    public final long getInputLabel() {
        return inputLabel;
    }

    /**
     * Same literal as brandPrimary.
     */
    @Override
    public final long getCashoutButton() {
        return cashoutButton;
    }

    /**
     * Same literal as footerBackground.
     */
    @Override
    public final long getAccountContent() {
        return accountContent;
    }

    /**
     * Shares 4278366291L with oddsUpIndicator.
     */
    @Override
    public final long getOddsUpIndicatorDark() {
        return oddsUpIndicatorDark;
    }

    /**
     * Equal to getOddsDownBackgroundPressed, since both use 4285018935L.
     */
    @Override
    public final long getOddsDownBackgroundPressedDark() {
        return oddsDownBackgroundPressedDark;
    }

    /**
     * Shares 4281019179L with statsBackground.
     */
    @Override
    public final long getKeyboardBackground() {
        return keyboardBackground;
    }

    /**
     * Same literal as brandPrimary.
     */
    @Override
    public final long getSheetAction() {
        return sheetAction;
    }

    /**
     * Shares 4281019179L with keyboardBackground.
     */
    @Override
    public final long getStatsBackground() {
        return statsBackground;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getOnAlertInfo() {
        return onAlertInfo;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getRatingBackground() {
        return ratingBackground;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getStatsContent() {
        return statsContent;
    }

    /**
     * Takes contentPrimary's literal.
     */
    @Override
    public final long getInputText() {
        return inputText;
    }

    /**
     * Equal to getIconTertiary.
     */
    @Override
    public final long getIconSecondary() {
        return iconSecondary;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getSelectionLostContent() {
        return selectionLostContent;
    }

    /**
     * Same literal as brandPrimary.
     */
    @Override
    public final long getTabSelected() {
        return tabSelected;
    }

    /**
     * Shares errorPrimary's literal.
     */
    @Override
    public final long getOutcomeOddsDown() {
        return outcomeOddsDown;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getOutcomeOddsDownContent() {
        return outcomeOddsDownContent;
    }

    /**
     * Same literal as brandPrimary.
     */
    @Override
    public final long getScoreboardHighlight() {
        return scoreboardHighlight;
    }

    /**
     * Uses brandPrimary's literal, unlike accountAccentLight.
     */
    @Override
    public final long getAccountAccent() {
        return accountAccent;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getBannerSuccessContent() {
        return bannerSuccessContent;
    }

    /**
     * Shares errorPrimary's literal with outcomeLocked.
     */
    @Override
    public final long getOutcomeLockedIcon() {
        return outcomeLockedIcon;
    }

    /**
     * 4284154376L also backs oddsDownBackground and selectionLostBackground.
     */
    @Override
    public final long getBrandDark() {
        return brandDark;
    }

    /**
     * Equal to getSearchText.
     */
    @Override
    public final long getSearchHint() {
        return searchHint;
    }

    /**
     * 4286779929L is held by backgroundStakeSelector alone among the fields.
     */
    @Override
    public final long getBackgroundStakeSelector() {
        return backgroundStakeSelector;
    }

    /**
     * Shares 4287137928L with menuIcon.
     */
    @Override
    public final long getSearchIcon() {
        return searchIcon;
    }

    /**
     * Uses surfacePrimary's literal, unlike iconInvert.
     */
    @Override
    public final long getIconInverse() {
        return iconInverse;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getMenuBackground() {
        return menuBackground;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getOnAlertError() {
        return onAlertError;
    }

    /**
     * Takes contentPrimary's literal.
     */
    @Override
    public final long getBodyText() {
        return bodyText;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getFixtureLiveContent() {
        return fixtureLiveContent;
    }

    /**
     * Equal to getOddsUpBackground.
     */
    @Override
    public final long getOddsUpBackgroundDark() {
        return oddsUpBackgroundDark;
    }

    /**
     * Built from onSurfacePrimary's literal.
     */
    @Override
    public final long getIconTertiary() {
        return iconTertiary;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getBannerInfoContent() {
        return bannerInfoContent;
    }

    /**
     * Shares 4278366291L with iconSuccess.
     */
    @Override
    public final long getRatingBarBackground() {
        return ratingBarBackground;
    }

    /**
     * Built from onSurfacePrimary's literal.
     */
    @Override
    public final long getMenuSecondary() {
        return menuSecondary;
    }

    /**
     * Shares brandDark's literal.
     */
    @Override
    public final long getOddsDownBackground() {
        return oddsDownBackground;
    }

    /**
     * Takes contentPrimary's literal.
     */
    @Override
    public final long getButtonTertiaryContent() {
        return buttonTertiaryContent;
    }

    /**
     * Same literal as menuDivider.
     */
    @Override
    public final long getDividerLight() {
        return dividerLight;
    }

    /**
     * Equal to getOddsDownBackground.
     */
    @Override
    public final long getOddsDownBackgroundDark() {
        return oddsDownBackgroundDark;
    }

    /**
     * 4291865856L is held by jackpotGold alone among the fields.
     */
    @Override
    public final long getJackpotGold() {
        return jackpotGold;
    }

    /**
     * Takes contentPrimary's literal.
     */
    @Override
    public final long getNavigationBarContent() {
        return navigationBarContent;
    }

    /**
     * Shares 4287137928L with searchIcon.
     */
    @Override
    public final long getCheckboxBorder() {
        return checkboxBorder;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getSelectionLostContentDark() {
        return selectionLostContentDark;
    }

    /**
     * Shares 4285018935L with its Dark counterpart.
     */
    @Override
    public final long getOddsDownBackgroundPressed() {
        return oddsDownBackgroundPressed;
    }

    /**
     * Takes surfacePrimary's literal.
     */
    @Override
    public final long getFixtureScoreBackground() {
        return fixtureScoreBackground;
    }

    /**
     * Shares 4285361517L with onSurfaceTile2.
     */
    @Override
    public final long getOnSurfaceHighlight() {
        return onSurfaceHighlight;
    }
}
