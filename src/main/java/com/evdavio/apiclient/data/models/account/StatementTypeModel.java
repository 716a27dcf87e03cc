package com.evdavio.apiclient.data.models.account;

/**
 * The type of a statement entry (e.g. bet, deposit).
 */
public class StatementTypeModel {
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
