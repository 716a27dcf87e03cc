/*
 * Maps a Jackson AnnotatedMethod to its full name; any other argument type throws
 * ClassCastException.
 */
package json.names;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

import java.util.function.Function;

public final class FullNameExtractor implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((AnnotatedMethod) obj).getFullName();
    }
}
