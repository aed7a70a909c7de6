package support;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valrebex.ContractLawBook.SearchTheoryActivity;

/**
 * Kind 2: the home screen's search field opens SearchTheoryActivity over every article.
 * Kind 3: the toolbar arrow of SearchTheoryActivity, or of the privacy page, closes it.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public IndexedClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 2 finishes the activity, so kind 3 and any other value behave alike.
        if (kind == 2) {
            // No extras are passed, so the search starts over every article.
            activity.startActivity(new Intent(activity, SearchTheoryActivity.class));
        } else {
            activity.finish();
        }
    }
}
