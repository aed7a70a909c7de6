/*
 * Shows the about screen: it loads a fragment into a container, sets up a toolbar with a back
 * arrow and a title taken from the launching intent, and fills in the app version. Taps on five
 * views all go to one shared MenuClickListener, built with argument 2 and a consent helper.
 * Pressing any options item sends result code 223 with a title extra and closes the screen.
 */
package com.valrebex.ContractLawBook;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import androidx.appcompat.app.AppCompatActivity;

import com.valrebex.ContractLawBook.AdsBro.GDPRHelper;

import fragments.MoreAppsFragment;

import java.util.Objects;

import app.theory.ui.MenuClickListener;

public class AboutCoursesBook extends AppCompatActivity
{

    // Create Field
    public RelativeLayout  privacyPolicyLayout,rateAppLayout,moreAppsLayout,settingsLayout;
    public TextView versionText;
    public Button contactButton;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_cokolatos);

        // Load more apps fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace drops any fragment already in the container, so a recreated activity ends up
        // with one fragment rather than two stacked; commit schedules the swap instead of running
        // it at once.
        transaction.replace(R.id.container_frag_more_app, new MoreAppsFragment());
        transaction.commit();


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Passing 0 asks the action bar to use the theme's default up indicator.
        getSupportActionBar().setHomeAsUpIndicator(0);
        setTitle(getIntent().getStringExtra("title"));

        // Find all button layout
        privacyPolicyLayout = (RelativeLayout) findViewById(R.id.PrivacyPolicy);
        contactButton = (Button) findViewById(R.id.HubungKami);
        rateAppLayout = (RelativeLayout) findViewById(R.id.RateSaya);
        moreAppsLayout = (RelativeLayout) findViewById(R.id.AppLain);
        versionText = (TextView) findViewById(R.id.version_name);
        settingsLayout = (RelativeLayout) findViewById(R.id.SettingsApp);
        GDPRHelper gdprHelper = new GDPRHelper(this);
        try {
            // versionName comes from this package's own PackageInfo; if the lookup throws, the
            // trace is printed and the text keeps its value from the layout.
            versionText.setText("Version "  + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Load menu click listener
        MenuClickListener menuClickListener = new MenuClickListener(this,2,gdprHelper);

        // Set click listener to all button layout
        settingsLayout.setOnClickListener(menuClickListener);
        rateAppLayout.setOnClickListener(menuClickListener);
        moreAppsLayout.setOnClickListener(menuClickListener);
        contactButton.setOnClickListener(menuClickListener);
        privacyPolicyLayout.setOnClickListener(menuClickListener);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent ret = new Intent();
        ret.putExtra("title", "List Favorites");
        // The result is set and finish() is called before the item is checked, so the caller gets
        // code 223 with title "List Favorites" whichever item was pressed.
        setResult(223, ret);
        finish();

         if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }
}
