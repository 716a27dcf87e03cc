/*
 * Callbacks a view implements to show or hide loading and error states and refresh content.
 */
package app.consumers;

import java.util.List;

import app.recycler.Renderable;

public interface ErrorViewContract {
    void showLoading();

    void hideErrorView();

    void refresh(List<Renderable> contentList);

    void showErrorView(String string);

    void hideLoading();
}
