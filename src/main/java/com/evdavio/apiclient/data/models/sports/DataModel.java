/*
 * Holds a short position and a name, each kept only through its plain getter and setter pair.
 */
package com.evdavio.apiclient.data.models.sports;

public class DataModel {

    private short position;
    private String name;

    public String getName() {
        return name;
    }

    public short getPosition() {
        return position;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(short position) {
        this.position = position;
    }
}
