package app.di.providers5;

public final class SingletonProviderFactory implements Gt.b_2 {

    public static final class InstanceHolder {
        public static final SingletonProviderFactory INSTANCE = new SingletonProviderFactory();
    }

    public SingletonProviderFactory() {
    }

    /**
     * Although InstanceHolder keeps one factory, every get call returns a new ProvidedInstance.
     */
    @Override // Gt.b_2
    public final Object get() {
        return new ProvidedInstance();
    }
}
