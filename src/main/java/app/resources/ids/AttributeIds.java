package app.resources.ids;

/**
 * Fixed table of four attribute resource ids, indexed 0 to 3.
 */
public final class AttributeIds {
    public static final int[] ATTRIBUTE_IDS = {2130968813, 2130969041, 2130969271, 2130969272};

    // aapt v1 can't define attrs at the ids above: the event info's toolbar buttons are read under the attrs their
    // layouts set (named in the order of their ids: checked, label, icon, checked icon).
    static {
        ATTRIBUTE_IDS[0] = com.evdavio.bettingapp.R.attr.event_info_1_checked;
        ATTRIBUTE_IDS[1] = com.evdavio.bettingapp.R.attr.event_info_2_label;
        ATTRIBUTE_IDS[2] = com.evdavio.bettingapp.R.attr.event_info_3_icon;
        ATTRIBUTE_IDS[3] = com.evdavio.bettingapp.R.attr.event_info_4_checked_icon;
    }
}
