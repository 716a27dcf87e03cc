/*
 * Base for row collections: an initially empty raw item list and a row factory, plus inherited
 * view and refresh handling.
 */
package app.calrinex.filters;

import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory;

import java.util.ArrayList;

public abstract class BaseRowCollection extends RefreshListenerHolder {
    public final ArrayList items;
    public final CommonRowFactory rowFactory;

    public BaseRowCollection(CommonRowFactory factory) {
        this.items = new ArrayList();
        this.rowFactory = factory;
    }
}
