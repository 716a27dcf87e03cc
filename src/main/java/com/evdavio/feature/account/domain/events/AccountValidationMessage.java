/*
 * Value object pairing a nullable text id with varargs arguments. equals, hashCode and toString
 * all treat the argument array by content, so two messages with equal ids and element-wise equal
 * arguments compare and hash alike.
 */
package com.evdavio.feature.account.domain.events;

import java.util.Arrays;
import java.util.Objects;

public final class AccountValidationMessage {
    public final Integer textId;
    public final Object[] arguments;

    /**
     * Omitting arguments gives an empty array, while passing null explicitly stores a null array,
     * which the Arrays helpers used below accept.
     */
    public AccountValidationMessage(Integer textId, Object... arguments) {
        this.textId = textId;
        this.arguments = arguments;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccountValidationMessage that = (AccountValidationMessage) o;
        return Objects.equals(textId, that.textId) &&
                Arrays.equals(arguments, that.arguments);
    }

    @Override
    public int hashCode() {
        int result = textId != null ? textId.hashCode() : 0;
        result = 31 * result + Arrays.hashCode(arguments);
        return result;
    }

    @Override
    public String toString() {
        return "AccountValidationMessage{" +
                "textId=" + textId +
                ", arguments=" + Arrays.toString(arguments) +
                '}';
    }

    public static final class Builder {

    }
}
