package com.evdavio.core.api.push;

import io.reactivex.functions.Action;

/**
 * An Action implementation that does nothing.
 */
public final class EmptyAction implements Action {
  /**
   * Stands for the disposed state; WebSocketSubscription compares it by identity.
   */
  @Override
  public final void run() {
    // deliberately no op
  }

}
