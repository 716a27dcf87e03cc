package zendesk.support.guide;

import Dt.g_2;

import java.util.List;

import zendesk.support.ArticleItem;
import zendesk.support.HelpItem;
import zendesk.support.SectionItem;

/**
 * Model defining access to Help Center within Zendesk.
 */
public interface HelpMvp$Model {
    /**
     * Gets a list of articles based on section ids, category ids and label names
     *
     * @param sectionIds  the ids of sections to filter articles by
     * @param categoryIds the ids of categories to find sections from
     * @param labelNames  the names of labels to include
     * @param callback    the response callback with list of articles
     */
    void getArticles(List<Long> sectionIds, List<Long> categoryIds, String[] labelNames, final g_2<List<HelpItem>> callback);

    /**
     * Gets the list of articles of a section, filtered by label names
     *
     * @param sectionItem the section to retrieve articles for
     * @param labelNames  the names of labels to include
     * @param callback    the response callback with list of articles
     */
    void getArticlesForSection(SectionItem sectionItem, String[] labelNames, final g_2<List<ArticleItem>> callback);
}
