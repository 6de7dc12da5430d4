/*
 * Binds the reader screen's layout into one object with a typed field per view: a RelativeLayout
 * root with a frame container and several image, text and layout children. inflate creates the
 * tree and hands it to bind. bind looks up twelve children by id and throws on the first one that
 * is absent. The root fills two fields: it is returned by getRoot and also stored as layout, so
 * both refer to the same object.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ActivityReaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView down;

    @NonNull
    public final ImageView exit;

    /**
     * Holds the root view itself rather than a child, because bind sets it from a cast of
     * rootView.
     */
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final LinearLayout layoutGoToPage;

    @NonNull
    public final ImageView menu;

    @NonNull
    public final TextView pages;

    @NonNull
    public final RelativeLayout pause;

    @NonNull
    public final ImageView play;

    @NonNull
    public final RelativeLayout rlMenuContainer;

    @NonNull
    public final RelativeLayout rlPages;

    @NonNull
    public final TextView tvGoToPage;

    @NonNull
    public final ImageView up;

    /**
     * Private, so a binding exists only once bind has confirmed all twelve child views.
     */
    private ActivityReaderBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout container, @NonNull ImageView down, @NonNull ImageView exit,
            @NonNull RelativeLayout layout, @NonNull LinearLayout layoutGoToPage,
            @NonNull ImageView menu, @NonNull TextView pages, @NonNull RelativeLayout pause,
            @NonNull ImageView play, @NonNull RelativeLayout rlMenuContainer,
            @NonNull RelativeLayout rlPages, @NonNull TextView tvGoToPage, @NonNull ImageView up) {
        this.rootView = rootView;
        this.container = container;
        this.down = down;
        this.exit = exit;
        this.layout = layout;
        this.layoutGoToPage = layoutGoToPage;
        this.menu = menu;
        this.pages = pages;
        this.pause = pause;
        this.play = play;
        this.rlMenuContainer = rlMenuContainer;
        this.rlPages = rlPages;
        this.tvGoToPage = tvGoToPage;
        this.up = up;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root for bind instead of the
        // parent. Attaching happens afterwards and needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_reader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Setting id before each lookup means that, after a break, id names the absent view.
            // Lookups run in field order, so if both pages and up are missing, only pages is
            // reported.
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.down;
            ImageView down = ViewBindings.findChildViewById(rootView, id);
            if (down == null) {
                break missingId;
            }

            id = R.id.exit;
            ImageView exit = ViewBindings.findChildViewById(rootView, id);
            if (exit == null) {
                break missingId;
            }

            // Filled directly instead of looked up, since findChildViewById searches only below
            // rootView and never returns rootView itself. This cast runs before the remaining
            // lookups, so a root of the wrong type fails here even when later views are also
            // missing.
            RelativeLayout layout = (RelativeLayout) rootView;

            id = R.id.layout_go_to_page;
            LinearLayout layoutGoToPage = ViewBindings.findChildViewById(rootView, id);
            if (layoutGoToPage == null) {
                break missingId;
            }

            id = R.id.menu;
            ImageView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.pages;
            TextView pages = ViewBindings.findChildViewById(rootView, id);
            if (pages == null) {
                break missingId;
            }

            id = R.id.pause;
            RelativeLayout pause = ViewBindings.findChildViewById(rootView, id);
            if (pause == null) {
                break missingId;
            }

            id = R.id.play;
            ImageView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.rl_menu_container;
            RelativeLayout rlMenuContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlMenuContainer == null) {
                break missingId;
            }

            id = R.id.rl_pages;
            RelativeLayout rlPages = ViewBindings.findChildViewById(rootView, id);
            if (rlPages == null) {
                break missingId;
            }

            id = R.id.tv_go_to_page;
            TextView tvGoToPage = ViewBindings.findChildViewById(rootView, id);
            if (tvGoToPage == null) {
                break missingId;
            }

            id = R.id.up;
            ImageView up = ViewBindings.findChildViewById(rootView, id);
            if (up == null) {
                break missingId;
            }

            // rootView is cast again here; it and layout are the same RelativeLayout.
            return new ActivityReaderBinding((RelativeLayout) rootView, container, down, exit,
                    layout, layoutGoToPage, menu, pages, pause, play, rlMenuContainer, rlPages,
                    tvGoToPage, up);
        }
        // Converts the stored id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
