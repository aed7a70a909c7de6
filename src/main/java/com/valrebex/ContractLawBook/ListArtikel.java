/*
 * Lists articles for one category, or every article, in a single-column RecyclerView with a banner
 * ad, search and a menu. On first run it copies a prebuilt SQLite file from the assets into the
 * app's database path before any query. The intent's id_cat picks the filter and categoryId keeps
 * it, so the refresh item reloads the same set. Tapping an article opens DetailArtikel with its
 * id, detail and title, then may show an interstitial ad.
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
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valrebex.ContractLawBook.AdsBro.AdsHelper;

import androidx.appcompat.app.AppCompatActivity;
import compat.SearchQueryListener;

import app.theory.ui.ArticleClickListener;
import app.theory.ui.ArticleAdapter;

import database.ArticleDatabaseHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import model.ArticleItem;

public class ListArtikel extends AppCompatActivity implements ArticleClickListener {
	public ArticleDatabaseHelper databaseHelper;
	/**
	 * The list handed to every ArticleAdapter; loadArticles clears and refills it in place.
	 */
	public ArrayList articles;
	public RecyclerView articlesView;
	public LinearLayout emptyView;
	/**
	 * Category filter taken from the intent; 0 means no filter, so every article is shown.
	 */
	public int categoryId;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_articles_list2);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(0);
		setTitle(getIntent().getStringExtra("title"));

		FrameLayout adContainerView = findViewById(R.id.layBanner);
		AdsHelper banner = new AdsHelper();
		banner.loadBannerAd(this, adContainerView);

		databaseHelper = new ArticleDatabaseHelper(this);
		articlesView = findViewById(R.id.listViewtest);
		articlesView.setHasFixedSize(true);
		articlesView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

		// check database
		String DB_NAME = "HelveticaNeueLTStd-Lt.db";
		// getDatabasePath resolves the file inside the app's private databases folder; its absence
		// marks a first run.
		File database = getApplicationContext().getDatabasePath(DB_NAME);
		if (!database.exists()) {
			// Opening and closing the helper creates the database file and folder, so the copy has
			// a target path to overwrite.
			databaseHelper.getReadableDatabase();

			// copy database
			databaseHelper.close();
			try {

				// copyDatabase catches its own exceptions and returns false, so failures arrive
				// through this flag.
				boolean dbcopy = copyDatabase(this);
				if (dbcopy) {
					Toast.makeText(this, "Copy database success", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(this, "Copy database error", Toast.LENGTH_LONG).show();
					// On a failed copy the screen closes: emptyView and articles are never set.
					finish();
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}

		emptyView = findViewById(R.id.noArticles);
		articles = new ArrayList();
		// A missing extra yields 0, which takes the load-everything branch below.
		int id_cat = getIntent().getIntExtra("id_cat", 0);
		categoryId = id_cat;
		if (id_cat != 0) {
			articles.clear();
			// getArticlesByCategory needs no IOException handling here, unlike getArticles in
			// loadArticles.
			articles.addAll(databaseHelper.getArticlesByCategory(id_cat));
			if (articles.size() > 0) {
				emptyView.setVisibility(View.GONE);
				ArticleAdapter adapter = new ArticleAdapter(this, articles);
				adapter.clickListener = this;
				articlesView.setAdapter(adapter);
			} else {
				emptyView.setVisibility(View.VISIBLE);
			}
		} else
			loadArticles();
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.articles, menu);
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
		// Query text events go to a SearchQueryListener built with 8 and this activity.
		searchtview.setOnQueryTextListener(new SearchQueryListener(8, this));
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
				loadArticles();
				return true;
			case R.id.action_search:
				// Consumed so the click does nothing more; the SearchView in the action view
				// handles the query itself.
				return true;
			case android.R.id.home:
				finish();
				return true;
			default:
				// Unknown items show a toast and still fall through to the superclass handler.
				Toast.makeText(this, "Sorry, some error occurred", Toast.LENGTH_LONG).show();
				break;
			}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Replaces the list contents with the screen's category, or every article when it has none,
	 * and builds a fresh adapter. An empty result shows the empty view and leaves the old adapter
	 * in place.
	 */
	public final void loadArticles() {
		articles.clear();
		try {
			articles.addAll(categoryId != 0 ? databaseHelper.getArticlesByCategory(categoryId) : databaseHelper.getArticles());
		} catch (java.io.IOException e) {
			// The checked IOException from getArticles is rethrown unchecked, so a read failure
			// ends the app rather than showing an empty list.
			throw new RuntimeException(e);
		}
		if (articles.size() > 0) {
			emptyView.setVisibility(View.GONE);
			ArticleAdapter adapter = new ArticleAdapter(this, articles);
			adapter.clickListener = this;
			articlesView.setAdapter(adapter);
		} else {
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Streams the bundled database asset over the helper's database file in 1024-byte chunks;
	 * returns true on success and false after any exception.
	 */
	public final boolean copyDatabase(Context context) {
		try {
			InputStream inputStream = context.getAssets().open("fonts/style/HelveticaNeueLTStd-Lt.db");
			// The destination path comes from the helper's opened database rather than DB_NAME, so
			// it matches wherever the helper keeps its file.
			SQLiteDatabase readableDatabase = new ArticleDatabaseHelper(context).getReadableDatabase();
			String outFileName = readableDatabase.getPath();
			readableDatabase.close();
			OutputStream myOutput = new FileOutputStream(outFileName);
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream; e.g. a 2500-byte asset is written as 1024, 1024
			// and 452 bytes.
			while ((length = inputStream.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			//Close the streams
			myOutput.flush();
			myOutput.close();
			inputStream.close();
			Log.d("List Article", "DB copied");
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * pos indexes into articles as shown by the adapter; entries that are not ArticleItem are
	 * ignored.
	 */
	public final void openArticle(int pos) {
		Object obj = articles.get(pos);
		if (obj instanceof ArticleItem) {
			ArticleItem item = (ArticleItem) obj;
			try {
				Intent intent = new Intent(this, DetailArtikel.class);
				intent.putExtra("id", item.id);
				// Concatenating with "" turns a null detail or title into the text "null" rather
				// than a null extra.
				intent.putExtra("detail", "" + item.detail);
				intent.putExtra("title", "" + item.title);
				startActivity(intent);

				// Called after startActivity, so any interstitial appears over the detail screen.
				AdsHelper.showInterstitialEverySixth(this);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public final void onBackPressed() {
			// Closes the screen directly instead of going through the superclass back handling.
			finish();
	}
}
