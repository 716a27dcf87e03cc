package com.evdavio.feature.account.domain.util.factories;

import kotlin.text.Regex;

import app.task2.Task2;

/**
 * Command whose execute() returns false on every call.
 */
public final class DefaultCommand implements Task2 {

    /**
     * Reads the factory's regex and always reports {@code false}.
     */
    @Override
    public final boolean execute() {
        Regex vcappSchemaRegex = CommandFactory.vcappSchemaRegex;
        return false;
    }
}
