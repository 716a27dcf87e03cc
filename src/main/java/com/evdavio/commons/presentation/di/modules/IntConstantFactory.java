/*
 * Supplies one fixed int, boxed to an Integer by get().
 */
package com.evdavio.commons.presentation.di.modules;

import dagger.internal.Factory;

public final class IntConstantFactory implements Factory {
  @Override
  public final Object get() {
    return 17333053;
  }
}
