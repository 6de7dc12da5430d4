/*
 * Binds frag_read_layout, whose root is a DrawerLayout, and exposes eleven typed child views:
 * image views, linear and constraint containers, three RecyclerViews, a SmartRefreshLayout, a
 * TextView and a CommonViewPage. inflate builds the tree unattached, optionally adds it to the
 * parent, and passes it to bind. bind treats the root itself as the drawer and then looks up the
 * eleven children one by one, stopping at the first missing id with a NullPointerException that
 * names it. Because of that order, the root's type is checked before any child is looked up.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.im.ultraviewpager.CommonViewPage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragReadLayoutBinding implements ViewBinding {
    /**
     * Refers to the same DrawerLayout object as drawerLayoutRead, because bind passes the cast
     * root for both arguments.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Not looked up by id; bind fills it with the root view itself, so getRoot() and this field
     * give back one instance.
     */
    @NonNull
    public final DrawerLayout drawerLayoutRead;

    @NonNull
    public final ImageView ivChildrenHeadReadFrag;

    @NonNull
    public final ImageView ivIpReadFrag;

    @NonNull
    public final LinearLayout layoutNameAndHeaderPicRead;

    @NonNull
    public final LinearLayout layoutSearchReadFrag;

    @NonNull
    public final ConstraintLayout layoutTopBarStudyFrag;

    @NonNull
    public final RecyclerView recyclerAccountChildrenReadFrag;

    @NonNull
    public final RecyclerView recyclerMyClassReadFrag;

    @NonNull
    public final RecyclerView recyclerTabReadFrag;

    @NonNull
    public final SmartRefreshLayout refreshBookFrag;

    @NonNull
    public final TextView tvSelectedChildrenNameReadFrag;

    @NonNull
    public final CommonViewPage vpTopReadFrag;

    /**
     * Thirteen parameters in the order bind passes them; several share a type, so swapping two
     * arguments of the same type would not be caught when compiling.
     */
    private FragReadLayoutBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayout drawerLayoutRead,
            @NonNull ImageView ivChildrenHeadReadFrag, @NonNull ImageView ivIpReadFrag,
            @NonNull LinearLayout layoutNameAndHeaderPicRead,
            @NonNull LinearLayout layoutSearchReadFrag,
            @NonNull ConstraintLayout layoutTopBarStudyFrag,
            @NonNull RecyclerView recyclerAccountChildrenReadFrag,
            @NonNull RecyclerView recyclerMyClassReadFrag,
            @NonNull RecyclerView recyclerTabReadFrag,
            @NonNull SmartRefreshLayout refreshBookFrag,
            @NonNull TextView tvSelectedChildrenNameReadFrag,
            @NonNull CommonViewPage vpTopReadFrag) {
        this.rootView = rootView;
        this.drawerLayoutRead = drawerLayoutRead;
        this.ivChildrenHeadReadFrag = ivChildrenHeadReadFrag;
        this.ivIpReadFrag = ivIpReadFrag;
        this.layoutNameAndHeaderPicRead = layoutNameAndHeaderPicRead;
        this.layoutSearchReadFrag = layoutSearchReadFrag;
        this.layoutTopBarStudyFrag = layoutTopBarStudyFrag;
        this.recyclerAccountChildrenReadFrag = recyclerAccountChildrenReadFrag;
        this.recyclerMyClassReadFrag = recyclerMyClassReadFrag;
        this.recyclerTabReadFrag = recyclerTabReadFrag;
        this.refreshBookFrag = refreshBookFrag;
        this.tvSelectedChildrenNameReadFrag = tvSelectedChildrenNameReadFrag;
        this.vpTopReadFrag = vpTopReadFrag;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so bind receives the DrawerLayout root and not the
        // parent; attaching happens by hand below.
        View root = inflater.inflate(R.layout.frag_read_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragReadLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a DrawerLayout fails with
            // ClassCastException before any missing-id check, unlike the other bindings, which
            // cast the root last.
            DrawerLayout drawerLayoutRead = (DrawerLayout) rootView;

            // The eleven children are checked in this fixed order; if several are missing, only
            // the first one in this sequence is named in the exception.
            id = R.id.iv_children_head_read_frag;
            // findChildViewById has a generic return type, so a view found under this id that is
            // not an ImageView fails at this assignment with ClassCastException rather than
            // reaching the null check.
            ImageView ivChildrenHeadReadFrag = ViewBindings.findChildViewById(rootView, id);
            if (ivChildrenHeadReadFrag == null) {
                break missingId;
            }

            id = R.id.iv_ip_read_frag;
            ImageView ivIpReadFrag = ViewBindings.findChildViewById(rootView, id);
            if (ivIpReadFrag == null) {
                break missingId;
            }

            id = R.id.layout_name_and_header_pic_read;
            LinearLayout layoutNameAndHeaderPicRead = ViewBindings.findChildViewById(rootView, id);
            if (layoutNameAndHeaderPicRead == null) {
                break missingId;
            }

            id = R.id.layout_search_read_frag;
            LinearLayout layoutSearchReadFrag = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchReadFrag == null) {
                break missingId;
            }

            id = R.id.layout_top_bar_study_frag;
            ConstraintLayout layoutTopBarStudyFrag = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopBarStudyFrag == null) {
                break missingId;
            }

            id = R.id.recycler_account_children_read_frag;
            // Each RecyclerView lookup is independent; finding one says nothing about the next, so
            // every result needs its own null check.
            RecyclerView recyclerAccountChildrenReadFrag = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAccountChildrenReadFrag == null) {
                break missingId;
            }

            id = R.id.recycler_my_class_read_frag;
            RecyclerView recyclerMyClassReadFrag = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMyClassReadFrag == null) {
                break missingId;
            }

            id = R.id.recycler_tab_read_frag;
            RecyclerView recyclerTabReadFrag = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTabReadFrag == null) {
                break missingId;
            }

            id = R.id.refresh_book_frag;
            SmartRefreshLayout refreshBookFrag = ViewBindings.findChildViewById(rootView, id);
            if (refreshBookFrag == null) {
                break missingId;
            }

            id = R.id.tv_selected_children_name_read_frag;
            TextView tvSelectedChildrenNameReadFrag = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedChildrenNameReadFrag == null) {
                break missingId;
            }

            id = R.id.vp_top_read_frag;
            // Last lookup; the view under this id must be a CommonViewPage or a subclass of it for
            // the assignment to succeed.
            CommonViewPage vpTopReadFrag = ViewBindings.findChildViewById(rootView, id);
            if (vpTopReadFrag == null) {
                break missingId;
            }

            // rootView is cast a second time here; it is the same object as drawerLayoutRead, and
            // both are stored.
            return new FragReadLayoutBinding((DrawerLayout) rootView, drawerLayoutRead,
                    ivChildrenHeadReadFrag, ivIpReadFrag, layoutNameAndHeaderPicRead,
                    layoutSearchReadFrag, layoutTopBarStudyFrag, recyclerAccountChildrenReadFrag,
                    recyclerMyClassReadFrag, recyclerTabReadFrag, refreshBookFrag,
                    tvSelectedChildrenNameReadFrag, vpTopReadFrag);
        }
        // Only reachable by break, so id is the child whose lookup returned null, and it is turned
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
