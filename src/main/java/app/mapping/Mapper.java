package app.mapping;

/** A request's mapper as app.util.MultiFunction implements it: BaseSingleMapper maps an answer's body through it. */
public interface Mapper extends usecase.BodyMapper {
    @Override
    Object apply(Object input);
}
