package app.theory.ui;

/**
 * Receives taps on ArticleAdapter rows.
 */
public interface ArticleClickListener {
    /** @param position the tapped row's adapter position */
    void openArticle(int position);
}
