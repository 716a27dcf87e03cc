package com.evdavio.feature.account.domain.util.factories;

import kotlin.text.Regex;

import command.Command;

/**
 * Command whose execute() returns false on every call.
 */
public final class DefaultCommand implements Command {

    /**
     * Reads the factory's regex and always reports {@code false}.
     */
    @Override
    public final boolean execute() {
        Regex vcappSchemaRegex = CommandFactory.vcappSchemaRegex;
        return false;
    }
}
