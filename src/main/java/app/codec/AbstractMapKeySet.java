package app.codec;

import app.di2.SharedUtils;
import text.StringJoins;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Casts itself to BaseOutcomeButton to reach the map, so only that subclass works with these
 * methods.
 */
public abstract class AbstractMapKeySet extends AbstractSetView {

    @Override
    public final void clear() {

        ((BaseOutcomeButton) this).map.clear();
    }
    @Override
    public abstract boolean contains(final Object num);
    @Override
    public final boolean isEmpty() {

        return ((BaseOutcomeButton) this).map.isEmpty();
    }
    @Override
    public final boolean removeAll(final Collection objects) {

        try {

            if (objects != null) {

                return SharedUtils.removeAllFrom(this, objects);
            } else {

                throw null;
            }
        } catch (UnsupportedOperationException e) {

            // Reached only when the bulk removal is unsupported; removes one element at a time and
            // reports whether any went.
            Iterator iterator = objects.iterator();

            boolean removed;
            for(removed = false; iterator.hasNext(); removed |= this.remove(iterator.next())) {
            }

            return removed;
        }
    }
    @Override
    public final boolean retainAll(final Collection objects) {

        try {

            if (objects != null) {

                return super.retainAll(objects);
            } else {

                throw null;
            }
        } catch (UnsupportedOperationException e) {

            // Capacity that holds the expected number of keys without rehashing
            int num = objects.size();
            if (num < 3) {

                if (num < 0) {

                    String message = StringJoins.prefixed(num, "expectedSize cannot be negative but was: ");
                    throw new IllegalArgumentException(message);
                }

                // Sizes 0 to 2 get one extra slot.
                num++;

            } else if (num < 1073741824) {

                // Sizes 3 up to 2^30 - 1 get size / 0.75 rounded up: 10 gives 14.
                num = (int) Math.ceil(num / 0.75);
            } else {

                num = Integer.MAX_VALUE;
            }

            HashSet keys = new HashSet<>(num);

            for (Object element : objects) {

                // Only entries present in this set contribute their key to the retained set.
                if (contains(element) && element instanceof Map.Entry) {

                    keys.add(((Map.Entry) element).getKey());
                }
            }

            return ((AbstractSetView) ((BaseOutcomeButton) this).map.backing.keys()).retainAll(keys);
        }
    }
    @Override
    public final int size() {

        return ((BaseOutcomeButton) this).map.storage.size();
    }

}
