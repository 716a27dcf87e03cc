/*
 * Holds the elements of an information tooltip. getElements returns an immutable empty list, never
 * null, when no elements were set.
 */
package com.evdavio.apiclient.data.models.sports;

import java.util.Collections;
import java.util.List;

public class InformationTooltipModel {

    private List<InformationTooltipElementModel> elements;

    public List<InformationTooltipElementModel> getElements() {
        return elements != null ? elements : Collections.emptyList();
    }

    public void setElements(List<InformationTooltipElementModel> elements) {
        this.elements = elements;
    }
}
