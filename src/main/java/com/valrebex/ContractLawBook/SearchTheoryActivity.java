/*
 * Lists articles from a database that ships as an app asset, copying that file into the app's
 * database path on first use. The id_cat intent extra chooses between all articles and a single
 * category. Every load and search method refills the one shared theories list, then either shows a
 * new ContentListAdapter over it or reveals the empty view. Rows report taps back through
 * openDetail, which starts DetailArtikel with the chosen article's id, detail and title.
 */
package com.valrebex.ContractLawBook;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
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

import androidx.core.content.ContextCompat;

import database.ArticleDatabaseHelper;

import model.ArticleItem;

import support.ActivityCallback;
import support.IndexedClickListener;
import androidx.appcompat.app.AppCompatActivity;

import theorylist.ContentClickListener;
import app.theory.ui.ContentListAdapter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

public class SearchTheoryActivity extends AppCompatActivity implements ContentClickListener {

    public RecyclerView recyclerView;
    public ArticleDatabaseHelper dbHelper;

    /**
     * A raw list shared with the current adapter, so clearing it also empties the rows that
     * adapter is showing.
     */
    public ArrayList theories;
    /**
     * Set from the id_cat extra; stays 0 (DEFAULT_VALUE) when the extra is missing.
     */
    public int categoryId;
    /**
     * Layout shown instead of the list whenever a load or search returns no rows.
     */
    public LinearLayout emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_theory);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        //Enable up button or back button on toolbar
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back));
        // The title comes from the intent; a missing extra passes null to setTitle.
        setTitle(getIntent().getStringExtra("title"));

        //handle toolbar back/up button click
        toolbar.setNavigationOnClickListener(new IndexedClickListener(3, this));


        dbHelper = new ArticleDatabaseHelper(this);


        recyclerView = findViewById(R.id.listViewtest);
        recyclerView.setHasFixedSize(true);
        // A one-column vertical staggered grid gives a single list of rows.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);


        // Cek apakah database sudah ada atau belum
        if (!getApplicationContext().getDatabasePath("HelveticaNeueLTStd-Lt.db").exists()) {
            // Database belum dicopy, lakukan pencopyan database dari direktori assets ke sistem
            dbHelper.getReadableDatabase();
            dbHelper.close();
            try {
                if (!copyDatabase(this)) {
                    // On copy failure the screen closes, as emptyView, theories and categoryId are
                    // never set.
                    Toast.makeText(this, "Copy data error", Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }


        emptyView = findViewById(R.id.noArticles);

        //innitialize array list
        theories = new ArrayList<>();
        // A missing extra yields 0, which routes to loadAllTheories. For example, id_cat 5 loads
        // only category 5, so no category with id 0 can be requested by category.
        categoryId = getIntent().getIntExtra("id_cat", MainActivity.DEFAULT_VALUE);

        if (categoryId == MainActivity.DEFAULT_VALUE) {
            // Jika data input kosong, panggil metode untuk mengambil semua artikel
            try {
                loadAllTheories();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            // Jika data input tidak kosong, panggil metode untuk mengambil artikel berdasarkan input
            try {
                loadTheoriesByCategory(categoryId);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();

        // The banner is loaded here, when the options menu is built, rather than in onCreate.
        FrameLayout layBanner = findViewById(R.id.layBanner);
        AdsHelper adsHelper = new AdsHelper();
        adsHelper.loadBannerAd(this, layBanner);
        // Expanding at creation time opens the search field at once instead of leaving it behind
        // an icon.
        item.expandActionView();

        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(Color.WHITE); // Mengatur warna teks input pengguna
        searchEditText.setHintTextColor(Color.WHITE); // Mengatur warna teks hint

        ImageView iconClose = searchView.findViewById(R.id.search_close_btn);
        iconClose.setImageResource(R.drawable.ic_clear);

        SearchManager manager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // Links the SearchView to this activity's searchable configuration through SearchManager.
        searchView.setSearchableInfo(manager.getSearchableInfo(getComponentName()));
        // Query text events go to ActivityCallback with index 11, which is given this activity.
        searchView.setOnQueryTextListener(new ActivityCallback(11, this));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_search) {
            // Returning true consumes the tap on the search item without further handling.
            return true;
        } else if (id == android.R.id.home) {
            finish(); // Tutup aktivitas saat tombol Back ditekan
            return true;
        } else {
            // Handle kasus lain
            Toast.makeText(this, "Sorry some Error block app", Toast.LENGTH_LONG).show();
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super, so no other back handling runs.
        finish();
    }

    /**
     * Replaces the list with every article from getArticles; a non-empty result gets a fresh
     * adapter over that list.
     */
    public final void loadAllTheories() throws IOException {
        theories = new ArrayList<>();
        theories.clear();
        theories.addAll(dbHelper.getArticles());
        if (theories.size() != 0) {
            emptyView.setVisibility(View.GONE);
            ContentListAdapter theoryListAdapter = new ContentListAdapter(
                    this, theories, 1);

            theoryListAdapter.clickListener = this;

            //setup adapter to recyclerview
            recyclerView.setAdapter(theoryListAdapter);
        } else {
            //no items to display
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    // Memuat artikel berdasarkan kategori yang diberikan
    public final void loadTheoriesByCategory(int categoryId) throws IOException {
        // Assumes theories was already created in onCreate; this method does not create it.
        theories.clear();
        theories.addAll(dbHelper.getArticlesByCategory(categoryId));
        if (theories.size() != 0) {
            emptyView.setVisibility(View.GONE);
            ContentListAdapter theoryListAdapter = new ContentListAdapter(
                    this, theories, 1);

            theoryListAdapter.clickListener = this;
            //setup adapter to recyclerview
            recyclerView.setAdapter(theoryListAdapter);
        } else {
            //no items to display
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    // Melakukan pencarian artikel berdasarkan kata kunci
    public final void searchTheories(String query) {
        theories.clear();
        // findTheories decides how the query matches; this method only displays its results.
        theories.addAll(dbHelper.findTheories(query));
        if (theories.size() != 0) {
            emptyView.setVisibility(View.GONE);
            ContentListAdapter theoryListAdapter = new ContentListAdapter(
                    this, theories, 1);

            theoryListAdapter.clickListener = this;
            //setup adapter to recyclerview
            recyclerView.setAdapter(theoryListAdapter);
        } else {
            //no items to display
            emptyView.setVisibility(View.VISIBLE);
            // The shown adapter holds the list just cleared: drop it with its rows.
            recyclerView.setAdapter(null);
        }
    }

    /**
     * Search limited to one category; an empty result is handled as in searchTheories.
     */
    public final void searchTheoriesInCategory(String query, int categoryId) {
        theories.clear();
        // Same flow as searchTheories, but the helper filters by both the query and categoryId.
        theories.addAll(dbHelper.findTheoriesInCategory(query, categoryId));

        if (theories.size() != 0) {
            emptyView.setVisibility(View.GONE);
            ContentListAdapter theoryListAdapter = new ContentListAdapter(
                    this, theories, 1);

            theoryListAdapter.clickListener = this;
            //setup adapter to recyclerview
            recyclerView.setAdapter(theoryListAdapter);
        } else {
            //no items to display
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(null);
        }
    }

    public final boolean copyDatabase(Context context){
        try{
            // The asset path is fixed; if it is missing, open throws, the catch returns false, and
            // onCreate closes the screen.
            InputStream inputStream = context.getAssets().open("fonts/style/HelveticaNeueLTStd-Lt.db");
            ArticleDatabaseHelper articleDatabaseHelper = new ArticleDatabaseHelper(context);
            // Opening the helper gives the absolute path of its database file, and that path
            // becomes the copy target.
            String outFileName = articleDatabaseHelper.getReadableDatabase().getPath();
            articleDatabaseHelper.close();
            OutputStream outputStream = new FileOutputStream(outFileName);
            byte[] buff = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read returns -1 at end of stream. For example, a
            // 2500-byte asset is written as 1024, 1024 and 452 bytes.
            while ((length = inputStream.read(buff))>0){
                outputStream.write(buff,0,length);

            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            Log.w("MainActivity","DB copied");
            // true is returned only after every chunk is written and both streams are closed; any
            // exception along the way returns false.
            return true ;
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
    }


    @Override
    public void openDetail(int position) {
        // The raw list can hold any object, so only ArticleItem rows open a detail screen; a tap
        // on anything else does nothing.
        if (theories.get(position) instanceof ArticleItem) {
            ArticleItem articleItem = (ArticleItem) theories.get(position);
            try {
                Intent detail = new Intent(SearchTheoryActivity.this, DetailArtikel.class);
                detail.putExtra("id", articleItem.id);
                // Concatenating with "" makes the extras Strings, so a null detail or title
                // arrives as the text "null".
                detail.putExtra("detail", "" + articleItem.detail);
                detail.putExtra("title", "" + articleItem.title);
                startActivity(detail);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
