package support;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.tasks.OnFailureListener;
import com.valrebex.ContractLawBook.MainActivity;
import com.valrebex.ContractLawBook.SearchTheoryActivity;

/**
 * Kind 10: failure listener of MainActivity's in-app review request, which logs the failure.
 * Kind 11: search field of SearchTheoryActivity; typing narrows the list to titles that contain
 * the text, within the screen's category when it was opened with one.
 */
public final class ActivityCallback implements SearchView.OnQueryTextListener, OnFailureListener {
    public final int kind;
    public final Activity activity;

    public ActivityCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        // The failure is only logged; nothing else happens when the request fails.
        Log.w("MainActivity", "In-app review request failed", e);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The list already follows the text; returning false lets the field hide the keyboard.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The cast assumes this instance was made with a SearchTheoryActivity (kind 11). Any other
        // activity throws ClassCastException.
        SearchTheoryActivity screen = (SearchTheoryActivity) activity;
        // DEFAULT_VALUE marks a search opened without a category.
        if (screen.categoryId == MainActivity.DEFAULT_VALUE) {
            screen.searchTheories(newText);
        } else {
            screen.searchTheoriesInCategory(newText, screen.categoryId);
        }
        return true;
    }
}
