/*
 * Interactor that keeps the given RendererFactory in its repository field and adds no behavior.
 */
package app.interactor;

import app.recycler.Interactor;
import app.recycler.RendererFactory;

public final class InteractorImpl implements Interactor {
    public final RendererFactory repository;

    public InteractorImpl(RendererFactory factory) {
        this.repository = factory;
    }
}
