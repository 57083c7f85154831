/*
 * Data-binding adapters that load image views from a drawable name and give text views the fonts
 * kept in static Utils fields. Those fields are filled in App.onCreate, so the font adapters
 * depend on that having run first.
 */
package com.valrorel.acidityremedynuskhe;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/*
 * A simple helper class to help with attribute parsing
 */

public class BindingUtils {

    @BindingAdapter("bind:imageUrl")
    public static void loadImage(ImageView imageView, String url) {
        Context context = imageView.getContext();
        // The URL string is used as a drawable resource name, not a web address, so "abc" resolves
        // to the id of R.drawable.abc, and getIdentifier gives 0 when no drawable has that name.
        int ResourceId = context.getResources().getIdentifier(url, "drawable", context.getPackageName());
        Picasso.with(context).load(ResourceId).placeholder(R.drawable.rad_loading).into(imageView);
    }

    // Set Normal font to TextView
    @BindingAdapter("bind:fontNormal")
    public static void setFontNormal(TextView textView, String txtFontNormal) {
        // The string argument is never read; the attribute being present is enough to apply the
        // font.
        textView.setTypeface(Utils.typeFaceNormal);
    }

    // Set Bold font to TextView
    @BindingAdapter("bind:fontBold")
    public static void setFontBold(TextView textView, String txtFontBold) {
        textView.setTypeface(Utils.typeFaceBold);
    }
}
