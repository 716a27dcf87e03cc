package app.codec;

import java.util.Iterator;

/**
 * Adds nothing to MappingIterator; iterator and mode pass through unchanged.
 */
public final class ValueIterator extends MappingIterator
{
    public ValueIterator(Iterator iterator, int mode)
    {
        super(iterator, mode);
    }
}
