/*
 * Adapts OddsComparator to java.util.Comparator by calling its invoke and reading the result as an
 * int. A result that is not a Number throws ClassCastException.
 */
package app.odds;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final OddsComparator comparator;

    public ComparatorAdapter(OddsComparator cmp) {
        this.comparator = cmp;
    }

    @Override
    public final int compare(Object lhsIn, Object rhsIn) {
        Object invoke = this.comparator.invoke(lhsIn, rhsIn);
        return ((Number) invoke).intValue();
    }
}
