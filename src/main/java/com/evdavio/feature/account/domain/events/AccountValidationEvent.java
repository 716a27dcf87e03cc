/*
 * Abstract base pairing an int type with error and warning Renderable lists; the fields are final,
 * but the lists are kept as passed, so whoever built them can still change their contents.
 */
package com.evdavio.feature.account.domain.events;

import app.recycler.Renderable;

import java.util.List;

public abstract class AccountValidationEvent {
    public final List<Renderable> errors;
    public final List<Renderable> warnings;
    public final int type;

    public AccountValidationEvent(int type, List<Renderable> errors, List<Renderable> warnings) {
        this.errors = errors;
        this.type = type;
        this.warnings = warnings;
    }
}
