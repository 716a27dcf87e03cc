/*
 * Stands in for a value whose type doesn't fit. Printing it yields a comment-style warning naming
 * the class. Resolving it throws IncompatibleClassChangeError carrying the type's text.
 */
package app.annotation;

import channel.MixedAdapter;

public final class IncompatibleTypeWarning<W> extends LazyCreator.Holder.Inner.AbstractValue<W> {
    public final Class<?> type;

    public IncompatibleTypeWarning(Class<?> cls) {
        this.type = cls;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("/* Warning type incompatibility! \"");
        return MixedAdapter.appendClassName(this.type, sb, "\" */");
    }

    @Override
    public final W resolve() {
        throw new IncompatibleClassChangeError(this.type.toString());
    }
}
