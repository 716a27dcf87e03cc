package com.evdavio.apiclient.data.models.account;

/**
 * The sub type of a statement entry; its id and description are shown in the history rows.
 */
public class StatementSubtypeModel {
    private int id;
    private String description;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
