package app.core.state;

/**
 * The screens that load ads and are tracked.
 */
public enum ScreenType {
    FeedArticleList
}
