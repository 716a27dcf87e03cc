/*
 * Dagger factory that builds a new DefaultPushManager on each get(); Holder keeps one shared
 * factory, created when Holder is first used.
 */
package app.factory;

public final class SingletonFactory implements dagger.internal.Factory {
  @Override
  public Object get() {
    return new app.factory.DefaultPushManager();
  }

  public static final class Holder {
    public static final SingletonFactory instance;

    static {
      SingletonFactory factory = new SingletonFactory();
      instance = factory;
    }
  }
}
