/*
 * Holds a presenter's view reference and its coroutine ContextScope, and releases both on detach,
 * which clears the view and then closes the scope.
 */
package app.coroutines2;

import java.io.IOException;

import app.core.factory.Logger2;

public abstract class BasePresenter<T> {
    public T view;
    public ContextScope scope;

    public BasePresenter() {}

    public void detach() {
        this.view = null;
        this.cancelScope();
    }

    public final boolean isAttached() {
        return null != this.view;
    }

    public final void cancelScope() {
        if (null != this.scope) {
            try {
                this.scope.close();
                // Reached only when close returns normally; after an IOException the scope stays
                // set, so a later cancelScope call tries to close it again.
                this.scope = null;
            } catch (IOException e) {
                Logger2.LogTree logger = Logger2.instance;
                String presenterName = BasePresenter.this.getClass().getSimpleName();
                logger.log("Coroutine scope in " + presenterName + " could not be closed", new Object[0]);
            }
        }
    }

    /** Called with the fragment or activity that implements T (BaseMvpFragment, SettingsActivity, ...). */
    @SuppressWarnings("unchecked")
    public void setView(Object view) {
        this.view = (T) view;
    }
}
