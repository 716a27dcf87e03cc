/*
 * Adapts createOkHttpClient to a two-argument function, casting the untyped scope and parameters
 * before delegating and returning the result.
 */
package app.di11;

import com.evdavio.core.api.di.KoinModuleKt;

import kotlin.jvm.functions.Function2;

public final class KoinModuleFunction implements Function2 {

  public KoinModuleFunction() {
  }

  @Override
  public Object invoke(Object scope, Object parameters) {
    return KoinModuleKt.createOkHttpClient((fy.a_2) scope, (cy.a_2) parameters);
  }
}
