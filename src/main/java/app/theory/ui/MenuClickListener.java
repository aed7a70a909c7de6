/*
 * A single click listener whose kind chooses the action. Kinds 0 and 1 come from ArticleAdapter
 * rows and forward the row's current adapter position to the adapter's clickListener. Any other
 * kind handles buttons on the AboutCoursesBook screen by view id. owner and payload are untyped
 * and cast per kind, so they must match it: an ArticleAdapter and its ViewHolder for 0 and 1,
 * otherwise an AboutCoursesBook and a GDPRHelper.
 */
package app.theory.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.valrebex.ContractLawBook.AdsBro.GDPRHelper;

import com.valrebex.ContractLawBook.AboutCoursesBook;
import com.valrebex.ContractLawBook.AdsBro.ConsentFormCallback;
import com.valrebex.ContractLawBook.KebijakanPrivasiCourses;
import com.valrebex.ContractLawBook.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import com.google.android.ump.ConsentForm;
import androidx.recyclerview.widget.RecyclerView;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; the other two fields are cast according to it.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public MenuClickListener(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (kind) {
            case 0: {
                ArticleAdapter adapter = (ArticleAdapter) owner;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) payload;

                if (adapter.clickListener != null) {
                    // The position is read at click time, so it follows rows that moved after
                    // binding. NO_POSITION means the holder currently has no adapter position,
                    // and the click is ignored.
                    int position = holder.getAdapterPosition();

                    if (position != RecyclerView.NO_POSITION) {
                        adapter.clickListener.openArticle(position);
                    }
                }
            }
            break;

            // Kind 1 (plain article rows) does the same as kind 0 (ad rows).
            case 1: {
                ArticleAdapter adapter = (ArticleAdapter) owner;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) payload;

                if (adapter.clickListener != null) {
                    int position = holder.getAdapterPosition();

                    if (position != RecyclerView.NO_POSITION) {
                        adapter.clickListener.openArticle(position);
                    }
                }
            }
            break;

            default: {
                AboutCoursesBook aboutCoursesBook = (AboutCoursesBook) owner;
                // The helper is only passed on to the consent-form callback.
                GDPRHelper helper = (GDPRHelper) payload;
                // The clicked view's id selects the action; an id matching none of the four
                // branches does nothing.
                int viewId = view.getId();
                if (viewId == R.id.RateSaya) {
                    // A market: URI with this app's package name opens its store listing.
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + aboutCoursesBook.getPackageName()));
                    // Without a store app to take it, the request is only logged.
                    try {
                        aboutCoursesBook.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (viewId == R.id.HubungKami) {
                    // ACTION_SEND with the recipient as a one-element array and the app name as
                    // subject prefills a plain-text message.
                    intent = new Intent("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@mail.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", aboutCoursesBook.getString(R.string.app_name));
                    intent.setType("text/plain");
                    // Lists every installed activity able to take this send intent, so a mail app
                    // can be chosen below.
                    List queryIntentActivities = aboutCoursesBook.getPackageManager().queryIntentActivities(intent, 0);
                    Iterator it = queryIntentActivities.iterator();
                    ResolveInfo resolveInfo = null;
                    // prefer the last Gmail handler found
                    while (it.hasNext()) {
                        ResolveInfo candidate = (ResolveInfo) it.next();
                        // A package ending in ".gm" (for example "a.b.gm") or an activity name
                        // containing "gmail" in any case counts as a match.
                        if (candidate.activityInfo.packageName.endsWith(".gm") || candidate.activityInfo.name.toLowerCase(Locale.getDefault()).contains("gmail")) {
                            resolveInfo = candidate;
                        }
                    }
                    if (resolveInfo != null) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        // Pins the intent to the matched activity; with no match, the intent stays
                        // implicit and the system chooses a handler.
                        intent.setClassName(activityInfo.packageName, activityInfo.name);
                    }
                    aboutCoursesBook.startActivity(intent);
                } else if (viewId == R.id.PrivacyPolicy) {
                    // Explicit intent to the privacy-policy screen, started through the activity.
                    intent = new Intent(aboutCoursesBook.getApplicationContext(), KebijakanPrivasiCourses.class);
                    aboutCoursesBook.startActivity(intent);
                } else if (viewId == R.id.SettingsApp) {
                    ConsentForm consentForm = GDPRHelper.consentForm;
                    // The form is shown only when the static GDPRHelper.consentForm is set;
                    // otherwise only an error is logged and nothing appears.
                    if (consentForm != null) {
                        consentForm.show(aboutCoursesBook, new ConsentFormCallback(1, helper));
                    } else {
                        Log.e("GDPRHelper", "Consent form is null. Please make sure to call loadForm() first.");
                    }
                }
            }
            break;
        }
    }
}
