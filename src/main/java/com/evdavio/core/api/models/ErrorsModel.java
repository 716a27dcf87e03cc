/*
 * Holds a list of VeldeRioErrorModel entries under errors, with a plain getter and setter.
 */
package com.evdavio.core.api.models;

import java.util.List;

public class ErrorsModel {

    private List<VeldeRioErrorModel> errors;

    public List<VeldeRioErrorModel> getErrors () {
        return errors;
    }

    public void setErrors (List<VeldeRioErrorModel> errors) {
        this.errors = errors;
    }
}
