/*
 * Holds one string fixed at construction; null is accepted unchecked.
 */
package com.evdavio.feature.account.domain.events;

public final class AccountLabelEvent {
    public final String text;

    public AccountLabelEvent(String text) {
        this.text = text;
    }
}
