package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valrebex.ContractLawBook.R;

/**
 * The About screen's "more apps" box: one line of text pointing to the maker's other apps.
 */
public class MoreAppsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built in code rather than inflated, so container is not used. It is returned
        // unattached.
        TextView text = new TextView(inflater.getContext());
        text.setText(R.string.more_apps_text);
        return text;
    }
}
