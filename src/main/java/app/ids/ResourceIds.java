package app.ids;

public final class ResourceIds {
    /**
     * Final fixes only the references; callers can still overwrite the array elements.
     */
    public static final int[] primaryIds = {2130968720, 2130969744, 2130970229};
    public static final int[] secondaryIds = {2130968846, 2130969918, 2130970286};
}
