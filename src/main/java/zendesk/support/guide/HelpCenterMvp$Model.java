package zendesk.support.guide;

import Dt.g_2;

import java.util.List;

import zendesk.support.HelpCenterSettings;
import zendesk.support.SearchArticle;

/**
 * Model defining access to Help Center within Zendesk.
 */
public interface HelpCenterMvp$Model {
    /**
     * Searches articles by a query, filtered by section ids, category ids and label names
     *
     * @param sectionIds  the ids of sections to filter articles by
     * @param categoryIds the ids of categories to find sections from
     * @param query       The query to search by
     * @param labelNames  the names of labels to filter by
     * @param callback    the response callback with list of articles
     */
    void search(List<Long> sectionIds, List<Long> categoryIds, String query, String[] labelNames, g_2<List<SearchArticle>> callback);

    /**
     * Retrieves help center settings
     */
    void getSettings(g_2<HelpCenterSettings> callback);
}
