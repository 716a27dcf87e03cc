package app.codec;

public class KeySetView extends AbstractSetView
{
    public final FormContent map;

    /**
     * Every query delegates to map, so the view tracks its current contents.
     */
    public KeySetView(FormContent map)
    {
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj)
    {
        return map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty()
    {
        return map.isEmpty();
    }

    @Override
    public final int size()
    {
        return map.size();
    }
}
