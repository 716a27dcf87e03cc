package common;

/** Callback shapes that the R8-merged dispatcher classes (SpanBundleMapper, MiscHelpers, ...) implement. */
public final class Listeners {
    private Listeners() {
    }

    /**
     * A request's mapper: BaseSingleMapper maps the body of an answer through it (as a usecase.BodyMapper),
     * so a dispatcher's apply switches over its kind.
     */
    public interface JalvedorMapper extends usecase.BodyMapper {
        @Override
        Object apply(Object t);
    }
}
