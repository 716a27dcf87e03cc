package components;

/** The container that an ObservableSource builds its component from. */
public interface Transport {
}
