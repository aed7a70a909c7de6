/*
 * Shows every row of the categories table as a tappable list with a banner ad, search and a menu.
 * On first run it copies the bundled SQLite asset into the database path, closing the screen if
 * that fails. Tapping a category opens ListArtikel with that category's id and title as the
 * filter, then may show an interstitial ad.
 */
package com.valrebex.ContractLawBook;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valrebex.ContractLawBook.AdsBro.AdsHelper;

import androidx.appcompat.app.AppCompatActivity;

import search.CategorySearchListener;

import app.theory.ui.CategoryClickListener;
import app.theory.ui.ContentListAdapter;

import database.ArticleDatabaseHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import model.CategoryItem;

public class ListKategori extends AppCompatActivity implements CategoryClickListener {
	/**
	 * Drawable used as the toolbar's up indicator, set in onCreate before the toolbar is
	 * configured.
	 */
	public int homeIndicatorIcon;
	public ArticleDatabaseHelper databaseHelper;
	public ArrayList categories;
	public RecyclerView categoriesView;
	public LinearLayout emptyView;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.homeIndicatorIcon = R.drawable.ic_arrow_back;
		setContentView(R.layout.activity_categories_list);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(this.homeIndicatorIcon);
		setTitle(getIntent().getStringExtra("title"));

		FrameLayout adContainerView = findViewById(R.id.layBanner);
		AdsHelper banner = new AdsHelper();
		banner.loadBannerAd(this, adContainerView);

		databaseHelper = new ArticleDatabaseHelper(this);
		categoriesView = findViewById(R.id.listViewtest);
		categoriesView.setHasFixedSize(true);
		categoriesView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

		String DB_NAME = "HelveticaNeueLTStd-Lt.db";
		File database = getApplicationContext().getDatabasePath(DB_NAME);
		// Same first-run copy as ListArtikel, but done inline.
		if (!database.exists()) {
			// Opening then closing the helper creates the target file so the copy below can
			// overwrite it.
			this.databaseHelper.getReadableDatabase();
			this.databaseHelper.close();
			// Stays false when any step throws, which routes to the error toast and finish.
			boolean dbcopy = false;

			try {
				String DB_PATH = "fonts/style/HelveticaNeueLTStd-Lt.db";
				InputStream inputStream = getAssets().open(DB_PATH);
				SQLiteDatabase readableDatabase = new ArticleDatabaseHelper(this).getReadableDatabase();
				String outFileName = readableDatabase.getPath();
				readableDatabase.close();
				// The output path is the helper's own database path, read from a second helper and
				// closed before writing.
				OutputStream myOutput = new FileOutputStream(outFileName);
				byte[] buffer = new byte[1024];
				int length;
				// The loop ends when read returns -1 at end of the asset.
				while ((length = inputStream.read(buffer)) > 0) {
					myOutput.write(buffer, 0, length);
				}

				//Close the streams
				myOutput.flush();
				myOutput.close();
				inputStream.close();
				Log.d("MainActivity", "DB copied");
				dbcopy = true;
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (dbcopy == false) {
				Toast.makeText(this, "Copy data error", Toast.LENGTH_LONG).show();
				finish();
				return;
			}

		}

		// Reached only when the database already existed or the copy succeeded.
		emptyView = findViewById(R.id.noArticles);
		categories = new ArrayList();
		loadCategories();
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.articles, menu);
		MenuItem searchMenu = menu.findItem(R.id.action_search);
		SearchView searchtview =  (SearchView) searchMenu.getActionView();
		EditText textview = (EditText) searchtview.findViewById(R.id.search_src_text);
		textview.setTextColor(Color.WHITE);
		textview.setHintTextColor(Color.WHITE);
		ImageView searchClose = (ImageView) searchtview.findViewById(R.id.search_close_btn);
		searchClose.setImageResource(R.drawable.ic_clear);

		SearchManager searchManage = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		searchtview.setSearchableInfo(searchManage.getSearchableInfo(getComponentName()));
		searchtview.setQueryHint(getResources().getString(R.string.searchCategorie));
		// Query text events go to a CategorySearchListener built with 14 and this activity.
		searchtview.setOnQueryTextListener(new CategorySearchListener(14, this));
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id){
			case R.id.favorite_list:
				startActivity(new Intent(this, ListSimpan.class));
				return true;
			case R.id.about1:
				startActivity(new Intent(this, AboutCoursesBook.class));
				return true;
			case R.id.action_refresh:
				loadCategories();
				return true;
			case R.id.action_search:
				// Consumed without action; the SearchView in the action view handles the search.
				return true;
			case android.R.id.home:
				finish();
				return true;
			default:
				Toast.makeText(this, "Sorry some Error block app" + "```java", Toast.LENGTH_LONG).show();
				break;
		}
		// Unmatched items show a toast and are still passed to the superclass.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Rebuilds categories from a fresh query and sets a new ContentListAdapter each call;
	 * emptyView is hidden first and stays hidden even when the table has no rows.
	 */
	public final void loadCategories() {
		emptyView.setVisibility(View.GONE);
		categories.clear();
		ArrayList list = new ArrayList();
		// openDatabase fills databaseHelper.database, which the raw query below reads and
		// closeDatabase releases.
		databaseHelper.openDatabase();
		Cursor cursor = databaseHelper.database.rawQuery("SELECT * FROM categories", null);
		// On an empty result moveToFirst leaves the cursor after the last row, so the loop body
		// never runs.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			// Columns are read by position: an integer id followed by two strings, in table column
			// order.
			list.add(new CategoryItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
			cursor.moveToNext();
		}
		cursor.close();
		databaseHelper.closeDatabase();
		// Rows are gathered in a local list first, then copied into the shared list the adapter
		// holds.
		categories.addAll(list);
		ContentListAdapter adapter = new ContentListAdapter(this, categories, 0);
		adapter.clickListener = this;
		categoriesView.setAdapter(adapter);
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * pos indexes into categories; entries that are not CategoryItem are ignored.
	 */
	public final void openCategory(int pos) {
		Object obj = categories.get(pos);
		if (obj instanceof CategoryItem) {
			CategoryItem item = (CategoryItem) obj;
			Intent intent = new Intent(this, ListArtikel.class);
			// ListArtikel reads id_cat as its category filter, so a nonzero id shows only that
			// category's articles.
			intent.putExtra("id_cat", item.id);
			intent.putExtra("title", "" + item.title);
			startActivity(intent);

			AdsHelper.showInterstitialEverySixth(this);
		}
	}
}
