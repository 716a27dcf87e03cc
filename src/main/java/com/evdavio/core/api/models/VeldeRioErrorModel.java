package com.evdavio.core.api.models;

/**
 * One entry of the "errors" array of an API error body; ErrorHandlerImpl shows its title.
 */
public class VeldeRioErrorModel {

    private String title;

    public String getTitle () {
        return title;
    }

    public void setTitle (String title) {
        this.title = title;
    }
}
