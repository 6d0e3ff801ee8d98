/*
 * View binding for the charge-wallpaper layout. inflate builds the view tree with no parent, looks
 * up four child views by id once, and exposes them as final fields next to the root.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.realpage.details.view.AdContainer;

/** View binding of activity_charge_wallpaper, written by hand as the generator would. */
public final class ActivityChargeWallpaperBinding implements ViewBinding {
    private final View root;
    public final RecyclerView recyclerView;
    public final AdContainer adContainer;
    public final View bottomLayout;
    public final TextView actionText;

    private ActivityChargeWallpaperBinding(View root) {
        this.root = root;
        // findViewById returns null when the layout has no view with that id, and the field then
        // stays null.
        recyclerView = root.findViewById(R.id.recycler_view);
        adContainer = root.findViewById(R.id.ad_container);
        bottomLayout = root.findViewById(R.id.bottom_layout);
        actionText = root.findViewById(R.id.action_text);
    }

    @NonNull
    public static ActivityChargeWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the caller attaches the root, as
        // AbstractActivity does with setContentView. Without a parent, the root's layout params
        // from XML are not applied.
        return new ActivityChargeWallpaperBinding(inflater.inflate(R.layout.activity_charge_wallpaper, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
