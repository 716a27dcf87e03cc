package app.ids;

public final class ResourceIds {
    /**
     * Final fixes only the references; callers can still overwrite the array elements.
     */
    public static final int[] primaryIds = {2130968720, 2130969744, 2130970229};
    public static final int[] secondaryIds = {2130968846, 2130969918, 2130970286};

    // aapt v1 can't define attrs at the ids above (its attrs come first, at 0x7f01....): HorizontalScroller's
    // are read under the attrs its layouts set.
    static {
        secondaryIds[0] = com.evdavio.bettingapp.R.attr.scroller_border_color;
        secondaryIds[1] = com.evdavio.bettingapp.R.attr.scroller_selected_color;
        secondaryIds[2] = com.evdavio.bettingapp.R.attr.scroller_unselected_color;
    }
}
