package com.evdavio.apiclient.data.models.sports;

/**
 * One line of an information tooltip: an icon and its description.
 */
public class InformationTooltipElementModel {
    private String imageUri;
    private String description;

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
