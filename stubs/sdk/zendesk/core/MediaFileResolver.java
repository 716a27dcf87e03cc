// Stand-in for the Zendesk core SDK (not served here): the resolver of attachment files that the app's media file processor is built with; the app calls none of its members.
package zendesk.core;

public class MediaFileResolver {
}
