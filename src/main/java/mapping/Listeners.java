package mapping;

/** Callback shapes that the R8-merged dispatcher classes of app.helpers implement. */
public final class Listeners {
    private Listeners() {
    }

    /** A request's mapper: BaseSingleMapper maps the body of an answer through it (as a usecase.BodyMapper). */
    public interface JalvedorMapper extends usecase.BodyMapper {
        @Override
        Object apply(Object body);
    }
}
