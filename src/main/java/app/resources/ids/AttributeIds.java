package app.resources.ids;

/**
 * Fixed table of four attribute resource ids, indexed 0 to 3.
 */
public final class AttributeIds {
    public static final int[] ATTRIBUTE_IDS = {2130968813, 2130969041, 2130969271, 2130969272};
}
