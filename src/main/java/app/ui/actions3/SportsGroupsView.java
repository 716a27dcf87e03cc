/*
 * Declares the display operations a sports groups screen must provide on top of CommonView:
 * loading, empty, error and retry states, a title, and lists of sports, groups and events.
 */
package app.ui.actions3;

import app.recycler.Renderable;

import com.evdavio.apiclient.data.models.sports.GroupsModel;
import com.evdavio.commons.presentation.views.CommonView;

import java.util.List;

public interface SportsGroupsView extends CommonView {
    void clearGroups();

    void showEvents(long category, List events);

    void showError();

    void hideEmptyState();

    void showGroups(List<GroupsModel> groups, long previousCategoryId, long currentCategoryId, long startOffset, String tab);

    void showSports(List<Renderable> sports);

    void hideLoading3();

    void showEmptyState();

    void showRetry();

    void showLoading4();

    void setTitle(String categoryId);
}
