package model;

/**
 * One row of the {@code categories} table (id, title, image path). {@code categoryId} is the id
 * that articles carry in their {@code category_id} column, which is the category's own id.
 */
public final class CategoryItem {
    public final int id;
    public final String title;
    /** An http(s) URL, or a path under the APK's assets folder. */
    public final String imagePath;
    public final int categoryId;

    public CategoryItem(int id, String title, String imagePath) {
        this.id = id;
        this.title = title;
        this.imagePath = imagePath;
        // categoryId always equals id; there is no separate column. Filtering articles by
        // category_id relies on this.
        this.categoryId = id;
    }
}
