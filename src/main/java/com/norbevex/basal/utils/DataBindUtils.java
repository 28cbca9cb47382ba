/*
 * Static binding helpers: visible shows a view or removes it from layout (GONE, not INVISIBLE);
 * loadImage hands the URL to Glide.
 */
package com.norbevex.basal.utils;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Helpers the generated bindings call. */
public class DataBindUtils {
    public static void visible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void loadImage(ImageView view, String url, Object placeholder) {
        Glide.with(view).load(url).into(view);
    }
}
