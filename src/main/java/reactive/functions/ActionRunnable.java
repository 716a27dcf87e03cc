package reactive.functions;

/**
 * A combiner of two values into one: the portal card sources (usecase.SourceBase,
 * usecase.ParamSourceBase) join their two response bodies with it. The merged-lambda classes
 * implement it under several names (functions.ActionRunnable, app.functions.ActionRunnable).
 */
public interface ActionRunnable {
    Object apply(Object first, Object second) throws Exception;
}
