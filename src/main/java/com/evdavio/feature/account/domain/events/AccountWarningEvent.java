/*
 * Warning counterpart of the error event; its third constructor argument is stored as the parent's
 * warnings.
 */
package com.evdavio.feature.account.domain.events;

import app.recycler.Renderable;

import java.util.List;

public final class AccountWarningEvent extends AccountValidationEvent {
    public AccountWarningEvent(int type, List<Renderable> errors, List<Renderable> defaultMessage) {
        super(type, errors, defaultMessage);
    }
}
