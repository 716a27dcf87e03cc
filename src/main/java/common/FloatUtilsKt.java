package common;

/** Checks on sizes and counts that the dispatcher classes run. */
public final class FloatUtilsKt {
    private FloatUtilsKt() {
    }

    /** A size may not be negative. */
    public static void verify(int size) {
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
    }
}
