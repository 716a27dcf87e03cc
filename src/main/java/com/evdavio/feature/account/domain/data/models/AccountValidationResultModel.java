/*
 * Outcome of an account validation: a success flag plus an ordered list of
 * AccountValidationMessage entries, each made from a text id and format arguments. Constructors
 * can seed one message, addMessage appends more, and setSuccessful may change the flag later.
 * Equality and the hash code use both the flag and the message list.
 */
package com.evdavio.feature.account.domain.data.models;


import com.evdavio.feature.account.domain.events.AccountValidationMessage;

import java.util.ArrayList;
import java.util.List;

public class AccountValidationResultModel {

    private final List<AccountValidationMessage> messages = new ArrayList<>();

    private boolean state;

    public AccountValidationResultModel(boolean state) {
        this.state = state;
    }

    public void addMessage(Integer textId, Object... args) {
        messages.add(new AccountValidationMessage(textId, args));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AccountValidationResultModel that = (AccountValidationResultModel) o;

        if (state != that.state) {
            return false;
        }
        return messages.equals(that.messages);
    }

    /**
     * Returns the first message, or null when the list is empty.
     */
    public AccountValidationMessage getMessage() {
        return getMessage(0);
    }

    /**
     * Returns the internal list itself, so changes made by callers alter this model and its
     * equality.
     */
    public List<AccountValidationMessage> getMessages() {
        return messages;
    }

    @Override
    public int hashCode() {
        // Starts from 1 for success or 0 for failure; for example, success with a list hash of 5
        // gives 31 * 1 + 5 = 36.
        int result = (state ? 1 : 0);
        result = 31 * result + messages.hashCode();
        return result;
    }

    public boolean isSuccessful() {
        return state;
    }

    public void setSuccessful(boolean successful) {
        this.state = successful;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder("AccountValidationResultModel{state=").append(this.state).append(", messages=");
        return builder.append(messages).append('}').toString();
    }

    private AccountValidationMessage getMessage(int position) {
        if (messages.size() > position) {
            return messages.get(position);
        }

        return null;
    }

    public AccountValidationResultModel(boolean state, Integer textId, Object... args) {
        this(state);
        messages.add(new AccountValidationMessage(textId, args));
    }

    /**
     * Seeds one message with text id 0 and the given arguments.
     */
    public AccountValidationResultModel(boolean state, AccountValidationMessage.Builder builder, Object... args) {
        this(state);
        messages.add(new AccountValidationMessage(Integer.valueOf(0), args));
    }
}
