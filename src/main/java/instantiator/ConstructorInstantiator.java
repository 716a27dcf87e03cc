package instantiator;

import java.lang.reflect.Constructor;

import org.objenesis.ObjenesisException;

/**
 * Instantiator that creates objects through a stored no-argument constructor.
 */
public final class ConstructorInstantiator<T> implements uy.a_2<Object> {

  @Override
  public Object newInstance() {
    try {
      // A null argument array means no arguments. Every failure, including one thrown by the
      // constructor, is wrapped in ObjenesisException.
      return constructor.newInstance(null);
    } catch (Exception e) {
      throw new ObjenesisException(e);
    }
  }

  public Constructor<Object> constructor;
}
