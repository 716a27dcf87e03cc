/*
 * Wraps a single final string, stored without a null check.
 */
package com.evdavio.feature.account.domain.events;

public final class AccountMessageEvent {
    public final String text;

    public AccountMessageEvent(String text) {
        this.text = text;
    }
}
