package usecase;

/**
 * A mapper of an answer's body, for BaseSingleMapper, that is not an io.reactivex Function: the mapper interfaces
 * that the R8-merged dispatcher classes implement (common.Listeners.JalvedorMapper, app.mapping.Mapper) extend it.
 * Its parameter may be null, as an empty body is.
 */
public interface BodyMapper {
    Object apply(Object body);
}
