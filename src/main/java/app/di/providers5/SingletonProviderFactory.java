/*
 * A Dagger factory whose get builds a new ProvidedInstance on every call, while InstanceHolder
 * keeps one shared factory.
 */
package app.di.providers5;

public final class SingletonProviderFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final SingletonProviderFactory INSTANCE = new SingletonProviderFactory();
    }

    public SingletonProviderFactory() {
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // Nothing is cached, so two get calls return two distinct objects.
        return new ProvidedInstance();
    }
}
