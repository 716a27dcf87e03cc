package functions;

/**
 * The mapper that the R8-merged classes (app.casino.state.ResponseMapper2, FrameGroupParser, ...) implement:
 * an io.reactivex Function of an answer's body, handed to BaseSingleMapper as the use case's mapper.
 * Redeclared without RxJava's non-null annotations: the merged classes take and give nullable values.
 */
public interface Mapper extends io.reactivex.functions.Function<Object, Object> {
    @Override
    Object apply(Object body) throws Exception;
}
