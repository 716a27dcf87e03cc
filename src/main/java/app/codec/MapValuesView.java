package app.codec;

import com.google.android.gms.internal.measurement.Equality;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Live view of the map's values; removals go through the owning map by key.
 */
public final class MapValuesView extends AbstractCollection
{
    public final AbstractBiMap map;

    public MapValuesView(AbstractBiMap map)
    {
        this.map = map;
    }

    /**
     * Assumes map is a BannerFlowLambda; any other AbstractBiMap fails the cast.
     */
    @Override
    public final void clear()
    {
        ((BannerFlowLambda) map).clear();
    }

    @Override
    public final boolean contains(Object obj)
    {
        return map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty()
    {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator()
    {
        Iterator iterator = map.entrySet().iterator();
        return new ValueIterator(iterator, 0);
    }

    @Override
    public final boolean remove(Object obj)
    {
        try
        {
            return super.remove(obj);
        }
        catch (UnsupportedOperationException e)
        {
            // Reached only if the inherited remove is unsupported; removes just the first entry
            // whose value equals obj, by its key.
            AbstractBiMap owner = map;

            for (Map.Entry entry : (Set<Map.Entry>) owner.entrySet())
            {
                if (Equality.areEqual(obj, entry.getValue()))
                {
                    Object key = entry.getKey();
                    ((BannerFlowLambda) owner).remove(key);
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection collection)
    {
        try
        {
            if (collection != null)
            {
                return super.removeAll(collection);
            }
            else
            {
                // A null collection throws NullPointerException, which the catch below does not
                // handle.
                throw null;
            }
        }
        catch (UnsupportedOperationException e)
        {
            // Collects keys of every entry whose value is in collection, so duplicate values all
            // go.
            HashSet keys = new HashSet<>();
            AbstractBiMap owner = map;

            for (Map.Entry entry : (Set<Map.Entry>) owner.entrySet())
            {
                if (collection.contains(entry.getValue()))
                {
                    keys.add(entry.getKey());
                }
            }

            return ((BannerFlowLambda) owner).backing.keys().removeAll(keys);
        }
    }

    @Override
    public final boolean retainAll(Collection collection)
    {
        try
        {
            if (collection != null)
            {
                return super.retainAll(collection);
            }
            else
            {
                throw null;
            }
        }
        catch (UnsupportedOperationException e)
        {
            // Keeps the keys whose value is in collection; entries with any other value are
            // removed.
            HashSet keys = new HashSet<>();
            AbstractBiMap owner = map;

            for (Map.Entry entry : (Set<Map.Entry>) owner.entrySet())
            {
                if (collection.contains(entry.getValue()))
                {
                    keys.add(entry.getKey());
                }
            }

            return ((BannerFlowLambda) owner).backing.keys().retainAll(keys);
        }
    }

    @Override
    public final int size()
    {
        return ((BannerFlowLambda) map).size();
    }
}
