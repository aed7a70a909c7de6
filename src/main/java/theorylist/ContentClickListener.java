package theorylist;

/**
 * Receives taps on the article rows of a ContentListAdapter.
 */
public interface ContentClickListener {
    /** @param position the tapped row's position */
    void openDetail(int position);
}
