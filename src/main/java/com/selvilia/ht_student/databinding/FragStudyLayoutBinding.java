/*
 * Wraps one inflated frag_study_layout view tree and holds fourteen of its child views as final
 * typed fields, so callers can use them without their own findViewById calls. Both inflate
 * overloads end in bind. bind looks up each required id under the given root in a fixed order and
 * passes the results to the private constructor. The first id it cannot find aborts the whole bind
 * with a NullPointerException that names it. The root must itself be a DrawerLayout, and no field
 * changes after construction, so each instance stays tied to the one tree it was bound from.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragStudyLayoutBinding implements ViewBinding {
    /**
     * This view is found by its own id under the root, so it is held apart from rootView. A View's
     * findViewById also matches the view it is called on, so this can be the root object itself
     * when the root carries that id.
     */
    @NonNull
    public final DrawerLayout drawerLayoutHome;
    @NonNull
    public final ImageView ivChildrenHeadStudyFrag;
    @NonNull
    public final ImageView ivMonthReportStudyFrag;
    @NonNull
    public final RelativeLayout layoutHeader0199;
    @NonNull
    public final LinearLayout layoutNameAndHeaderPicStudy;
    @NonNull
    public final ConstraintLayout layoutTopBarStudyFrag;
    /**
     * The binding only locates the three RecyclerView fields; adapters and layout managers must be
     * set by the caller before they show anything.
     */
    @NonNull
    public final RecyclerView recyclerAccountChildrenStudyFrag;
    @NonNull
    public final RecyclerView recyclerMyClassStudyFrag;
    @NonNull
    public final RecyclerView recyclerRecentlyCourserStudyFrag;
    @NonNull
    public final SmartRefreshLayout refreshStudyFrag;
    @NonNull
    public final TextView tvHeader0190;
    /**
     * HeaderStudyMyClassLayoutBinding binds this same id. If several views under this root share
     * it, findViewById returns the first one its tree search reaches.
     */
    @NonNull
    public final TextView tvMyClassClassHeaderView;
    @NonNull
    public final TextView tvMyClassHistoryHeaderView;
    @NonNull
    public final TextView tvSelectedChildrenNameStudyFrag;
    /**
     * This is the view passed to bind, returned by getRoot with the DrawerLayout type rather than
     * as a plain View.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * The constructor is private, so bind is the only way to get an instance, and bind has already
     * checked that every argument is non-null.
     */
    private FragStudyLayoutBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayoutHome, @NonNull ImageView ivChildrenHeadStudyFrag, @NonNull ImageView ivMonthReportStudyFrag, @NonNull RelativeLayout layoutHeader0199, @NonNull LinearLayout layoutNameAndHeaderPicStudy, @NonNull ConstraintLayout layoutTopBarStudyFrag, @NonNull RecyclerView recyclerAccountChildrenStudyFrag, @NonNull RecyclerView recyclerMyClassStudyFrag, @NonNull RecyclerView recyclerRecentlyCourserStudyFrag, @NonNull SmartRefreshLayout refreshStudyFrag, @NonNull TextView tvHeader0190, @NonNull TextView tvMyClassClassHeaderView, @NonNull TextView tvMyClassHistoryHeaderView, @NonNull TextView tvSelectedChildrenNameStudyFrag) {
        this.rootView = rootView;
        this.drawerLayoutHome = drawerLayoutHome;
        this.ivChildrenHeadStudyFrag = ivChildrenHeadStudyFrag;
        this.ivMonthReportStudyFrag = ivMonthReportStudyFrag;
        this.layoutHeader0199 = layoutHeader0199;
        this.layoutNameAndHeaderPicStudy = layoutNameAndHeaderPicStudy;
        this.layoutTopBarStudyFrag = layoutTopBarStudyFrag;
        this.recyclerAccountChildrenStudyFrag = recyclerAccountChildrenStudyFrag;
        this.recyclerMyClassStudyFrag = recyclerMyClassStudyFrag;
        this.recyclerRecentlyCourserStudyFrag = recyclerRecentlyCourserStudyFrag;
        this.refreshStudyFrag = refreshStudyFrag;
        this.tvHeader0190 = tvHeader0190;
        this.tvMyClassClassHeaderView = tvMyClassClassHeaderView;
        this.tvMyClassHistoryHeaderView = tvMyClassHistoryHeaderView;
        this.tvSelectedChildrenNameStudyFrag = tvSelectedChildrenNameStudyFrag;
    }

    /**
     * Returns the stored view itself, so attaching or detaching it affects every holder of this
     * binding.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment. Without a parent, the root's layout_ attributes
     * have no ViewGroup to build LayoutParams from.
     */
    @NonNull
    public static FragStudyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When given, parent is used to build the root's LayoutParams during inflation. If
     * attachToParent is true, parent must not be null, because addView is called on it directly.
     */
    @NonNull
    public static FragStudyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root rather than parent, and
        // bind needs that root as its starting view.
        View root = inflater.inflate(R.layout.frag_study_layout, parent, false);
        // The view is added before bind runs, so it is already in the parent even if bind then
        // throws for a missing id.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated view whose root is a DrawerLayout. Each lookup runs only after
     * the previous one succeeded, so the nesting fixes the order of the checks.
     */
    @NonNull
    public static FragStudyLayoutBinding bind(@NonNull View rootView) {
        // Exactly one failing branch sets this before control reaches the throw, since the only
        // successful path returns early.
        String missingId;
        // A view with the right id but another class fails this cast with ClassCastException, not
        // with the missing-view error.
        DrawerLayout drawerLayoutHome = (DrawerLayout) rootView.findViewById(R.id.drawer_layout_home);
        if (drawerLayoutHome == null) {
            missingId = "drawerLayoutHome";
        } else {
            ImageView ivChildrenHeadStudyFrag = (ImageView) rootView.findViewById(R.id.iv_children_head_study_frag);
            if (ivChildrenHeadStudyFrag == null) {
                missingId = "ivChildrenHeadStudyFrag";
            } else {
                ImageView ivMonthReportStudyFrag = (ImageView) rootView.findViewById(R.id.iv_month_report_study_frag);
                // Example: if this view is absent, bind stops here, no later lookup runs, and the
                // message reads "Missing required view with ID: ivMonthReportStudyFrag".
                if (ivMonthReportStudyFrag == null) {
                    missingId = "ivMonthReportStudyFrag";
                } else {
                    RelativeLayout layoutHeader0199 = (RelativeLayout) rootView.findViewById(R.id.layout_header_0199);
                    if (layoutHeader0199 == null) {
                        missingId = "layoutHeader0199";
                    } else {
                        LinearLayout layoutNameAndHeaderPicStudy = (LinearLayout) rootView.findViewById(R.id.layout_name_and_header_pic_study);
                        if (layoutNameAndHeaderPicStudy == null) {
                            missingId = "layoutNameAndHeaderPicStudy";
                        } else {
                            ConstraintLayout layoutTopBarStudyFrag = (ConstraintLayout) rootView.findViewById(R.id.layout_top_bar_study_frag);
                            if (layoutTopBarStudyFrag == null) {
                                missingId = "layoutTopBarStudyFrag";
                            } else {
                                RecyclerView recyclerAccountChildrenStudyFrag = (RecyclerView) rootView.findViewById(R.id.recycler_account_children_study_frag);
                                if (recyclerAccountChildrenStudyFrag == null) {
                                    missingId = "recyclerAccountChildrenStudyFrag";
                                } else {
                                    RecyclerView recyclerMyClassStudyFrag = (RecyclerView) rootView.findViewById(R.id.recycler_my_class_study_frag);
                                    if (recyclerMyClassStudyFrag == null) {
                                        missingId = "recyclerMyClassStudyFrag";
                                    } else {
                                        RecyclerView recyclerRecentlyCourserStudyFrag = (RecyclerView) rootView.findViewById(R.id.recycler_recently_courser_study_frag);
                                        if (recyclerRecentlyCourserStudyFrag == null) {
                                            missingId = "recyclerRecentlyCourserStudyFrag";
                                        } else {
                                            SmartRefreshLayout refreshStudyFrag = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_study_frag);
                                            if (refreshStudyFrag == null) {
                                                missingId = "refreshStudyFrag";
                                            } else {
                                                TextView tvHeader0190 = (TextView) rootView.findViewById(R.id.tv_header_0190);
                                                if (tvHeader0190 == null) {
                                                    missingId = "tvHeader0190";
                                                } else {
                                                    TextView tvMyClassClassHeaderView = (TextView) rootView.findViewById(R.id.tv_my_class_class_header_view);
                                                    if (tvMyClassClassHeaderView == null) {
                                                        missingId = "tvMyClassClassHeaderView";
                                                    } else {
                                                        TextView tvMyClassHistoryHeaderView = (TextView) rootView.findViewById(R.id.tv_my_class_history_header_view);
                                                        if (tvMyClassHistoryHeaderView == null) {
                                                            missingId = "tvMyClassHistoryHeaderView";
                                                        } else {
                                                            TextView tvSelectedChildrenNameStudyFrag = (TextView) rootView.findViewById(R.id.tv_selected_children_name_study_frag);
                                                            if (tvSelectedChildrenNameStudyFrag == null) {
                                                                missingId = "tvSelectedChildrenNameStudyFrag";
                                                            } else {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null. The root is cast last, so a
                                                                // non-DrawerLayout root fails only after every child
                                                                // was found.
                                                                return new FragStudyLayoutBinding((DrawerLayout) rootView, drawerLayoutHome, ivChildrenHeadStudyFrag, ivMonthReportStudyFrag, layoutHeader0199, layoutNameAndHeaderPicStudy, layoutTopBarStudyFrag, recyclerAccountChildrenStudyFrag, recyclerMyClassStudyFrag, recyclerRecentlyCourserStudyFrag, refreshStudyFrag, tvHeader0190, tvMyClassClassHeaderView, tvMyClassHistoryHeaderView, tvSelectedChildrenNameStudyFrag);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the field name, not the resource name: a missing refresh_study_frag
        // is reported as refreshStudyFrag.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
