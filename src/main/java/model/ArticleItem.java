package model;

/**
 * One row of the {@code articles} table: {@code detail} is the full HTML shown on the article
 * screen, {@code content} the HTML summary shown as plain text in the lists.
 */
public final class ArticleItem {
    public final int id;
    public final String title;
    public final String detail;
    public final String content;
    /** A local file for the list image; when it does not exist the lists show {@code icon1}. */
    public final String imagePath;
    /** Name of the drawable shown for the article in the search and saved lists. */
    public final String imageName;

    /**
     * The parameter order matches the columns read in ArticleDatabaseHelper.readArticles. Swapping
     * detail and content would put the full HTML in the lists.
     */
    public ArticleItem(int id, String title, String detail, String content, String imagePath, String imageName) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.content = content;
        this.imagePath = imagePath;
        this.imageName = imageName;
    }
}
