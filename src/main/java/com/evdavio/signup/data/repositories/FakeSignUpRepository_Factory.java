/*
 * Dagger factory for FakeSignUpRepository, which needs no dependencies. create() always returns
 * the one factory held by InstanceHolder, while get() builds a new repository on every call.
 */
package com.evdavio.signup.data.repositories;

import dagger.internal.Factory;

public final class FakeSignUpRepository_Factory implements Factory<FakeSignUpRepository> {
  @Override
  public FakeSignUpRepository get() {
    return newInstance();
  }

  public static FakeSignUpRepository_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FakeSignUpRepository newInstance() {
    return new FakeSignUpRepository();
  }

  /**
   * INSTANCE is set when the JVM initializes this class, on the first getInstance() call.
   */
  public static final class InstanceHolder {
    private static final FakeSignUpRepository_Factory INSTANCE = new FakeSignUpRepository_Factory();

    private InstanceHolder() {}

    public static FakeSignUpRepository_Factory getInstance() {
      return INSTANCE;
    }
  }
}
