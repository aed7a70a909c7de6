package app.theory.ui;

/**
 * Receives taps on the category rows of a ContentListAdapter.
 */
public interface CategoryClickListener {
    /** @param position the tapped row's adapter position */
    void openCategory(int position);
}
