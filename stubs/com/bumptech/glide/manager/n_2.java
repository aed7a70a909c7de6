// Stand-in for a library internal that no served package holds (used only by app.intent.IntentLauncher): creates an empty list.
package com.bumptech.glide.manager;

public interface n_2 {
    Object createList();
}
