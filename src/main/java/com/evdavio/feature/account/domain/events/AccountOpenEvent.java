/*
 * Empty class: instances hold no state, so only the type is meaningful.
 */
package com.evdavio.feature.account.domain.events;

public final class AccountOpenEvent {
}
