package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;

import model.ArticleItem;

/**
 * Reads the bundled articles database ({@code HelveticaNeueLTStd-Lt.db}). The screens copy the
 * file from {@code assets/fonts/style} over this helper's path on first run, so the schema
 * (tables {@code categories}, {@code articles} and {@code favorite}) comes with that copy.
 */
public class ArticleDatabaseHelper extends SQLiteOpenHelper implements AutoCloseable {
    public static final String DB_NAME = "HelveticaNeueLTStd-Lt.db";
    /**
     * Raising this would call onUpgrade, which changes nothing in the copied file.
     */
    public static final int DB_VERSION = 1;

    /** The database opened by {@link #openDatabase()}, for callers that run their own queries. */
    public SQLiteDatabase database;

    public ArticleDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Nothing to create: the bundled copy replaces this file before it is read.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final void openDatabase() {
        // readArticles calls this before every query and closeDatabase after it, so the connection
        // is open only during a read.
        database = getWritableDatabase();
    }

    public final void closeDatabase() {
        // Requires a prior openDatabase(). While database is still null this throws
        // NullPointerException.
        database.close();
    }

    /**
     * Every article. The IOException is declared for its callers (DetailArtikel, ListArtikel,
     * SearchTheoryActivity), which catch it; a failed query surfaces as an SQLiteException.
     */
    public final ArrayList getArticles() throws IOException {
        return readArticles("SELECT * FROM articles ORDER BY id", null);
    }

    public final ArrayList getArticlesByCategory(int categoryId) {
        return readArticles("SELECT * FROM articles WHERE category_id = ? ORDER BY id",
                new String[]{String.valueOf(categoryId)});
    }

    /** The articles whose ids are stored in {@code favorite}, in the order they were saved. */
    public final ArrayList getFavorites() {
        // This is an inner join, so a saved id with no matching article is left out. rowid order
        // is save order as long as rows are only appended.
        return readArticles("SELECT articles.* FROM favorite JOIN articles ON articles.id = favorite.id"
                + " ORDER BY favorite.rowid", null);
    }

    /** Articles whose title contains the text; an empty text matches every article. */
    public final ArrayList findTheories(String text) {
        // The text is a bound argument, but % and _ typed into it still act as LIKE wildcards. For
        // example, "sale" binds "%sale%".
        return readArticles("SELECT * FROM articles WHERE title LIKE ? ORDER BY id",
                new String[]{"%" + text + "%"});
    }

    public final ArrayList findTheoriesInCategory(String text, int categoryId) {
        return readArticles("SELECT * FROM articles WHERE category_id = ? AND title LIKE ? ORDER BY id",
                new String[]{String.valueOf(categoryId), "%" + text + "%"});
    }

    /**
     * Rows come in the query's ORDER BY order. No match gives an empty list, never null.
     */
    private ArrayList readArticles(String sql, String[] args) {
        ArrayList list = new ArrayList();
        openDatabase();
        Cursor cursor = database.rawQuery(sql, args);
        while (cursor.moveToNext()) {
            // Columns are found by name; a result without one of them throws
            // IllegalArgumentException.
            list.add(new ArticleItem(
                    cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("title")),
                    cursor.getString(cursor.getColumnIndexOrThrow("detail")),
                    cursor.getString(cursor.getColumnIndexOrThrow("content")),
                    cursor.getString(cursor.getColumnIndexOrThrow("image_path")),
                    cursor.getString(cursor.getColumnIndexOrThrow("image_name"))));
        }
        cursor.close();
        closeDatabase();
        return list;
    }
}
