package components;

/** Builds a component from its container: the factory shape that registrar lambdas merged into dispatcher classes implement. */
public interface ObservableSource {
    Object getDataComponents(Transport container);
}
