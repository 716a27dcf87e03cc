package app.codec;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class AbstractBiMap extends AbstractMap
{
    /**
     * Transient caches, rebuilt on demand by entrySet() and values().
     */
    public transient BaseOutcomeButton entrySet;
    public transient MapValuesView values;

    /**
     * Creates the view on first call; this must be a BannerFlowLambda.
     */
    @Override
    public final Set entrySet()
    {
        BaseOutcomeButton current = entrySet;
        if (current != null)
        {
            return current;
        }
        else
        {
            BannerFlowLambda bannerFlowLambda = (BannerFlowLambda) this;
            return entrySet = new BaseOutcomeButton(bannerFlowLambda);
        }
    }

    @Override
    public final Collection values()
    {
        MapValuesView current = values;
        if (current == null)
        {
            current = new MapValuesView(this);
            values = current;
        }

        return current;
    }
}
