/*
 * Describes one view: a name, an int mtid, settings and a list of data entries, with a public name
 * constant for the default view.
 */
package com.evdavio.apiclient.data.models.sports;

import java.util.Collections;
import java.util.List;

public class ViewModel {

    public static final String DEFAULT_VIEW = "Default";

    private List<DataModel> data;
    private int mtid;
    private String name;
    private SettingsModel settings;

    /**
     * Returns an immutable empty list when data is null, without storing it, so iteration needs no
     * null check.
     */
    public List<DataModel> getData() {
        if (data == null) {
            return Collections.emptyList();
        }
        return data;
    }

    /**
     * Reads zero until set, since the field is a primitive int.
     */
    public int getMtid() {
        return mtid;
    }

    public String getName() {
        return name;
    }

    public SettingsModel getSettings() {
        return settings;
    }

    public void setData(List<DataModel> data) {
        this.data = data;
    }

    public void setMtid(int mtid) {
        this.mtid = mtid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSettings(SettingsModel settings) {
        this.settings = settings;
    }
}
