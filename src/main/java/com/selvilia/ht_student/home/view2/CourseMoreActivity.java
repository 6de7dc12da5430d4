/*
 * Screen listing the courses of one category in a two-column grid, with pull-to-refresh and a tap
 * that opens the course introduction. initView reads the title and category id from the launching
 * intent and wires up the list. initData makes the first request, and each refresh repeats it. The
 * presenter answers through onGetCourseMoreListSuccess, which refills the shared list in place.
 * initData depends on categoryId having already been read in initView.
 */
package com.selvilia.ht_student.home.view2;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.home.HomeCateBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.home.adapter2.CourseMoreAdapter;
import com.selvilia.ht_student.home.itf.CourseMoreActInterface;
import com.selvilia.ht_student.home.pre.CourseMoreActPre;
import com.selvilia.ht_student.home.view.CourseIntroduceActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CourseMoreActivity extends BaseActivity<CourseMoreActInterface, CourseMoreActPre> implements CourseMoreActInterface {
    /**
     * Extra keys that HomeProductAdapter fills when its More link is tapped.
     */
    public static String KEY_TITLE = "key_title";
    public static String KEY_CATEGORY_ID = "key_category_id";

    private TextView tvTitle;
    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecycle;

    /**
     * The adapter holds this same list instance, so it is updated in place with clear and addAll
     * instead of being replaced.
     */
    private List<HomeCateBean.DataBean> mList = new ArrayList<>();
    private CourseMoreAdapter mAdapter;
    private int categoryId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_more_layout;
    }

    @Override
    protected CourseMoreActPre createPresenter() {
        return new CourseMoreActPre(this);
    }

    @Override
    protected void initTopBar() {
    }

    @Override
    protected void initData() {
        mPresenter.getHomeCateListPre(categoryId);
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title_x_more);
        String stringExtra = getIntent().getStringExtra(KEY_TITLE);
        // A missing id falls back to -1, and that -1 is still sent as the category id in every
        // request.
        categoryId = getIntent().getIntExtra(KEY_CATEGORY_ID,-1);
        // String.valueOf turns a missing title into the text null instead of throwing.
        tvTitle.setText(String.valueOf(stringExtra));

        mRefresh = findViewById(R.id.refresh_course_more_act);
        mRecycle = findViewById(R.id.recycle_course_more_act);



        mAdapter = new CourseMoreAdapter(mList);
        mRecycle.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter.setNewInstance(mList);
        mRecycle.setAdapter(mAdapter);



        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getHomeCateListPre(categoryId);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HomeCateBean.DataBean item = mAdapter.getItem(position);
                Intent intent = new Intent(CourseMoreActivity.this, CourseIntroduceActivity.class);
                intent.putExtra("key_product_type_id", item.getProductsTypeId());
                intent.putExtra("key_category_Id", item.getId());
                intent.putExtra("key_introduce", item.getIntroduce());
                intent.putExtra("key_image_url", item.getImageUrl());
                intent.putExtra("key_introduce_url", item.getIntroduceUrl());
                intent.putExtra("key_video_Url", item.getVideoUrl());
                intent.putExtra("key_title_name", item.getName());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_learn_now_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onGetCourseMoreListSuccess(HomeCateBean response) {
        // The refresh indicator stops before the code check, so it also ends on an error response.
        // A network failure never reaches this method, because the presenter's onFailure is empty.
        mRefresh.finishRefresh();
        if (response.getCode() != 200) {
            showToast2(response.getMsg());
            return;
        }
        // Replaces the whole list, so a refresh that returns 3 items after an earlier 5 shows
        // exactly 3. A null data list would make addAll throw a NullPointerException.
        mList.clear();
        mList.addAll(response.getData());
        mAdapter.notifyDataSetChanged();
    }
}
