package app.functions;

/** The two-value combiner, under the name that these merged-lambda classes import. */
public interface ActionRunnable extends reactive.functions.ActionRunnable {
}
