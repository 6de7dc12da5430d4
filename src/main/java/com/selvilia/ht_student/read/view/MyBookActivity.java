/*
 * Shows a child's books in two tabs, "my books" and "my book lists", with a pager bound to a QMUI
 * tab segment. initView reads the child id and name from the intent and picks the starting tab,
 * and then initTabAndPage builds the pages and tabs. The child id is handed to the page adapter,
 * and tapping a tab switches the pager without animation.
 */
package com.selvilia.ht_student.read.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.DLBaseActivity;
import com.selvilia.ht_student.read.adapter.MyBookPageAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

public class MyBookActivity extends DLBaseActivity {
    public static final String KEY_CHILD_ID = "key_child_id";
    public static final String KEY_CHILD_NAME = "key_child_name";
    public static final String KEY_CODE_TYPE = "key_code_type";

    private String childName;
    private int childId;
    protected int tab_index = 0;
    private TextView tvName;
    private QMUITabSegment mTabSegment;
    private ViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_book_layout;
    }

    @Override
    protected void initTopBar() {
    }

    @Override
    protected void initView() {
        // Defaults to 0 when the caller passes no id.
        childId = getIntent().getIntExtra(KEY_CHILD_ID,0);
        childName = getIntent().getStringExtra(KEY_CHILD_NAME);
        tvName = fb(R.id.tv_nick_name_book_my_act);
        tvName.setText(childName);

        mTabSegment = fb(R.id.layout_my_book_tabSegment);
        mViewPager = fb(R.id.layout_my_book_contentViewPager);
        //类型为 2 时直接打开第二个标签页
        if (getIntent().getIntExtra(KEY_CODE_TYPE,-1) == 2){
            tab_index = 1;
        }else {
            tab_index = 0;
        }
        initTabAndPage();
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_book_my_act).setOnClickListener(new  View.OnClickListener(){

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initTabAndPage() {
        // Holds the tab titles, and their order fixes the page order, so index 1 is the book list
        // page.
        List<String> mPagerList = new ArrayList<>();
        mPagerList.add(getString(R.string.re_my_book2));
        mPagerList.add(getString(R.string.re_my_booklist));

        mViewPager.setAdapter(new MyBookPageAdapter(getSupportFragmentManager(), mPagerList, childId));
        int normalColor = ColorUtils.getColor(R.color.color_646464);
        int selectColor = ColorUtils.getColor(R.color.color_FF9300);

        // Unselected and selected title sizes are given in sp and converted to pixels.
        int normalTextSize = QMUIDisplayHelper.sp2px(this, 13);
        int selectTextSize = QMUIDisplayHelper.sp2px(this, 18);
        // The starting page is set without animation before the tab segment is bound to the pager
        // below.
        mViewPager.setCurrentItem(tab_index, false);
        QMUITabBuilder builder = mTabSegment.tabBuilder();
        // The builder is reused: each pass sets the title, colours and sizes, then builds a
        // separate tab.
        for (int i = 0; i < mPagerList.size(); i++) {
            builder.setText(mPagerList.get(i)).setColor(normalColor, selectColor)
                    .setTextSize(normalTextSize, selectTextSize);
            mTabSegment.addTab(builder.build(this));

        }
        ColorUtils.getColor(R.color.color_FF9300);
        Drawable mIndicatorDrawable = ResourceUtils.getDrawable(R.drawable.shap_intro_ff930);
        mTabSegment.setIndicator(new QMUITabIndicator(mIndicatorDrawable, false, true));
        // Passing false keeps the tabs added above instead of building them from the adapter's
        // titles.
        mTabSegment.setupWithViewPager(mViewPager, false);
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                mViewPager.setCurrentItem(index, false);
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {
                // A double tap clears the badge count shown on that tab.
                mTabSegment.clearSignCountView(index);

            }
        });
    }
}
