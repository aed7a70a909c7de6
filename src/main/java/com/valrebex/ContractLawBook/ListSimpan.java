/*
 * Shows the articles the database marks as favourites in a ListView with a banner ad, search and a
 * menu. It copies the bundled SQLite asset into place on first run, closing the screen if that
 * fails, and reloads the list in onCreate and again in each onResume so changes made on other
 * screens appear on return.
 */
package com.valrebex.ContractLawBook;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import app.ui.FavoriteClickListener;

import com.valrebex.ContractLawBook.AdsBro.AdsHelper;

import androidx.appcompat.app.AppCompatActivity;

import filter.FavoriteSearchListener;

import app.theory.ui.ItemListAdapter;

import database.ArticleDatabaseHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ListSimpan extends AppCompatActivity {
	public ArticleDatabaseHelper databaseHelper;
	/**
	 * Replaced by the list getFavorites returns on every load, not refilled in place.
	 */
	public ArrayList favorites;
	public ListView favoritesView;
	public LinearLayout emptyView;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_favorite_articles_list);

		FrameLayout adContainerView = findViewById(R.id.layBanner);
		AdsHelper banner = new AdsHelper();
		banner.loadBannerAd(this, adContainerView);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(0);
		// The title extra may be absent, in which case a null title is passed on.
		setTitle(getIntent().getStringExtra("title"));
		databaseHelper = new ArticleDatabaseHelper(this);
		favoritesView = findViewById(R.id.listViewtest);
		// check database
		String DB_NAME = "HelveticaNeueLTStd-Lt.db";
		File database = getApplicationContext().getDatabasePath(DB_NAME);
		// A missing database file means the bundled data has not been copied yet.
		if (!database.exists()) {
			databaseHelper.getReadableDatabase();

			// copy database
			databaseHelper.close();
			try {

				boolean dbcopy = copyDatabase(this);
				if (!dbcopy) {
					// Without the data the screen closes, so onResume's loadFavorites never runs
					// with emptyView unset.
					finish();
					return;
				}
			} catch (Exception e) {
				// copyDatabase already catches its own failures, so this rethrow only covers
				// errors outside that call.
				throw new RuntimeException(e);
			}
		}
		// Set before loadFavorites, which needs it to show or hide the empty message.
		emptyView = findViewById(R.id.noArticles);
		// On a first start the list loads here and again in onResume, which runs right after
		// onCreate.
		loadFavorites();
		// Item clicks go to FavoriteClickListener with this activity and 1.
		favoritesView.setOnItemClickListener(new FavoriteClickListener(this, 1));
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// This screen inflates menu_setting rather than the articles menu, so it has no favourites
		// entry.
		getMenuInflater().inflate(R.menu.menu_setting, menu);
		MenuItem searchMenu = menu.findItem(R.id.action_search);
		SearchView searchtview = (SearchView) searchMenu.getActionView();
		EditText textview = searchtview.findViewById(R.id.search_src_text);
		textview.setTextColor(Color.WHITE);
		textview.setHintTextColor(Color.WHITE);

		ImageView searchClose = searchtview.findViewById(R.id.search_close_btn);
		searchClose.setImageResource(R.drawable.ic_clear);

		SearchManager searchManage = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		searchtview.setSearchableInfo(searchManage.getSearchableInfo(getComponentName()));
		searchtview.setQueryHint(getResources().getString(R.string.searchArticles));
		// Query text events go to a FavoriteSearchListener built with 13 and this activity.
		searchtview.setOnQueryTextListener(new FavoriteSearchListener(13, this));
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id){
			case R.id.about1:
				// Started from the application context; this works because AboutCoursesBook is a
				// plain explicit intent.
				startActivity(new Intent(getApplicationContext(), AboutCoursesBook.class));
				return true;
			case R.id.action_refresh:
				loadFavorites();
				return true;
			case R.id.action_search:
				return true;
			case android.R.id.home:
				finish();
				return true;
			default:
				Toast.makeText(this, "Sorry some Error block app", Toast.LENGTH_LONG).show();
				break;
		}
		// Unknown items show a toast and still reach the superclass handler.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Reloading on each resume picks up favourites added or removed while this screen was
		// hidden.
		loadFavorites();
	}

	/**
	 * Shows a new ItemListAdapter when there is at least one favourite; otherwise shows the empty
	 * view and keeps the old adapter.
	 */
	public final void loadFavorites () {
		this.favorites = this.databaseHelper.getFavorites();
		if (this.favorites.size() != 0) {
			this.emptyView.setVisibility(View.GONE);
			ItemListAdapter adapter = new ItemListAdapter(this, this.favorites);
			this.favoritesView.setAdapter(adapter);
			return;
		}
		this.emptyView.setVisibility(View.VISIBLE);
	}


	/**
	 * Same asset-to-database copy as in ListArtikel.
	 */
	public final boolean copyDatabase(Context context) {
		try {
			InputStream inputStream = context.getAssets().open("fonts/style/HelveticaNeueLTStd-Lt.db");
			SQLiteDatabase db = new ArticleDatabaseHelper(context).getReadableDatabase();
			String s = db.getPath();
			db.close();
			OutputStream myOutput = new FileOutputStream(s);
			byte[] buffer = new byte[1024];
			int length;
			while ((length = inputStream.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}
			myOutput.flush();
			myOutput.close();
			inputStream.close();
			// This copy logs at warning level, unlike the debug log used in ListArtikel.
			Log.w("ListFavoriteArticles", "DB copied");
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public final void onBackPressed() {
			// Closes the screen directly rather than using the superclass back handling.
			finish();
	}
}
