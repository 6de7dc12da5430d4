/*
 * Shows one course product (title, introduction, optional video, image banner and a long
 * introduction image) and a bottom-sheet purchase dialog built over a four-level SKU tree.
 * initView reads the product from the intent, then builds the page, the dialog and the student
 * picker in that order, because later steps read views and URLs set by earlier ones. When the user
 * has a token, the presenter requests SKU data, and onGetSkuNewInfoSuccess fills the tree,
 * selecting the first item at every level. Taps in the dialog go through changeRe, which pushes a
 * choice down the tree and refreshes the spec text, prices and gifts. The buy button passes the
 * selected SKU and student to OrderSureActivity.
 */
package com.selvilia.ht_student.home.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.home.HomeRecommendCourseBean;
import com.pelbelor.lib_network.bean.json.ImgUrlJson;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.order.SkuInfoBean;
import com.pelbelor.lib_network.bean.order.SkuInfoNewBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;
import com.selvilia.ht_student.base.ui.ultraviewpager.DLViewPage;
import com.selvilia.ht_student.base.ui.ultraviewpager.DLViewPageModel;
import com.selvilia.ht_student.home.adapter.CACommonAdapter;
import com.selvilia.ht_student.home.adapter.CACommonAdapter0;
import com.selvilia.ht_student.home.adapter.CACommonAdapter2;
import com.selvilia.ht_student.home.adapter.CACommonAdapter3;
import com.selvilia.ht_student.home.adapter.CACommonAdapter4;
import com.selvilia.ht_student.home.adapter.GivingDialogAdapter;
import com.selvilia.ht_student.home.adapter2.ChildAdapter;
import com.selvilia.ht_student.home.bean.CACommonBean;
import com.selvilia.ht_student.home.bean.CourseBean;
import com.selvilia.ht_student.home.itf.CourseIntroduceActInterface;
import com.selvilia.ht_student.home.pre.CourseIntroduceActPre;
import com.selvilia.ht_student.home.ui.MatchWImage;
import com.selvilia.ht_student.login.AddStSelectAct;
import com.selvilia.ht_student.login.LoginActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;

import java.util.ArrayList;
import java.util.List;

public class CourseIntroduceActivity extends BaseActivity<CourseIntroduceActInterface, CourseIntroduceActPre> implements CourseIntroduceActInterface {

    private DLViewPage dlViewpager;
    private TextView tvTitle, tvVideoTitle, tvContent, tvContentTop,
            tvPriceOrigin, tvPriceNow, tvTitleGift,
            tvGiveDay, tvGiveDayTitle;
    private VideoView mVideo;
    private ImageView ivCoverVideo, ivIconVideo;
    private RecyclerView recyclerBuyStyle;

    private ConstraintLayout layoutVideo;

    private List<CACommonBean> mListAttribute01, mListModel02, mListDynamic03;

    /**
     * True from a tap on the play icon until a tap on the video pauses it; onDestroy stops
     * playback only while it is true.
     */
    private boolean isStartVideo;

    /**
     * Built once by initDialog and kept for the activity's life, so selections made in it are
     * still there the next time it is shown.
     */
    private QMUIBottomSheet btSheet;
    private View contentView;
    /**
     * URL of the first banner image, set in initView before initDialog loads it into the dialog
     * thumbnail; stays null when the image array is empty or its first entry fails to parse.
     */
    private String urlPicCourse;

    @Override
    protected CourseIntroduceActPre createPresenter() {
        return new CourseIntroduceActPre(this);

    }

    @Override
    protected void initData() {
        // dat is assigned in initView; while it is null, or the user has no token, no SKU request
        // is made and the dialog lists stay empty.
        if (hasToken()) {
            if (dat != null)
                mPresenter.getSkuInfoPre(dat.getId());
        }
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_introduce_layout;
    }


    /**
     * Product shown by this page, taken from the "rc_item_data" extra or built from the separate
     * category extras.
     */
    protected HomeRecommendCourseBean.DataBean dat;

    /**
     * Four nested levels of the SKU tree: mList0 holds the response's data entries, mList1 the
     * classVosLevel of the selected entry, mList2 the classVos of the selected level, and mList3
     * the SKUs of the selected class. Each list is refilled in place with clear and addAll, then
     * its adapter is notified, and the selected item of a list carries selectStatus 1.
     */
    private List<SkuInfoNewBean.DataBean> mList0 = new ArrayList<>();
    private List<SkuInfoNewBean.DataBean.ClassVosLevelBean> mList1 = new ArrayList<>();
    private List<SkuInfoNewBean.DataBean.ClassVosLevelBean.ClassVosBean> mList2 = new ArrayList<>();
    private List<SkuInfoNewBean.DataBean.ClassVosLevelBean.ClassVosBean.SkuVoListBean> mList3 = new ArrayList<>();

    /**
     * Gifts of the selected SKU; created in initDialog and refilled whenever a SKU is chosen.
     */
    private List<SkuInfoNewBean.DataBean.ClassVosLevelBean.ClassVosBean.SkuVoListBean.ProductGiftListBean> mListGive;

    private CACommonAdapter0 mAdapter00;
    private CACommonAdapter mAdapter01;
    private CACommonAdapter2 mAdapter02;
    private CACommonAdapter3 mAdapter03;
    private CACommonAdapter4 mAdapter04;
    private GivingDialogAdapter mAdapterGive;

    /**
     * index0 and index1 hold the positions last tapped in the mList1 and mList2 lists; index00 and
     * index11 keep the position held before that tap.
     */
    private int index0, index1, index2;
    private int index00 = 0, index11 = 0, index22 = 0;

    @Override
    protected void initView() {
        initFB();
        initList();
        // The serialized bean takes precedence; the separate extras are used only when it is
        // absent.
        dat = (HomeRecommendCourseBean.DataBean) getIntent().getSerializableExtra("rc_item_data");
        // Opened from a category's list, the product comes in CourseMoreActivity's extras.
        if (dat == null && getIntent().hasExtra("key_category_Id")) {
            dat = new HomeRecommendCourseBean.DataBean(getIntent().getIntExtra("key_category_Id", 0),
                    getIntent().getStringExtra("key_title_name"), getIntent().getStringExtra("key_image_url"),
                    getIntent().getStringExtra("key_introduce"), getIntent().getStringExtra("key_introduce_url"),
                    getIntent().getStringExtra("key_video_Url"));
        }
        // Returning here skips the banner, initDialog, the student picker and the introduction
        // image.
        if (dat == null) {
            showToast(getString(R.string.re_param_error));
            return;
        }
        tvTitle.setText(dat.getTitle());
        tvContent.setText(dat.getIntroduce());
        // The video block is made visible only when a URL exists; otherwise it keeps the
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(dat.getVideoUrl())) {
            layoutVideo.setVisibility(View.VISIBLE);
            mVideo.setVideoPath(dat.getVideoUrl());
        }
        tvVideoTitle.setText(dat.getTitle());
        // getImageUrl holds a JSON array; each entry is read as text and parsed with Gson into
        // ImgUrlJson.
        String content = dat.getImageUrl();

        //页面轮播图
        JSONArray array = JSONObject.parseArray(content);
        // A missing image array is treated as empty, and an empty one builds no banner.
        if (array == null) array = new JSONArray();
        if (array.size() > 0) initVp(array);
        ImgUrlJson url = null;
        // With an empty array getString(0) throws; the catch leaves url null, so no cover image
        // and no dialog thumbnail URL are set.
        try {
            url = GsonUtils.fromJson(array.getString(0), ImgUrlJson.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (url != null) {
            urlPicCourse = url.getUrl();
            ImageLoaderManager.getInstance().displayImage(ivCoverVideo, urlPicCourse, 10, true);
        }

        // initDialog must run after urlPicCourse is set, because it loads that URL into the dialog
        // thumbnail, and before setStudentShow, which writes to tvChildName, a view that
        // initDialog looks up.
        initDialog();

        initChildSelect();
        setStudentShow();

        // Reads dat, so it runs only after the null check above has passed.
        UIPIc();

    }

    /**
     * Builds the purchase bottom sheet: inflates its content, looks up its text views, and wires
     * adapters for mList0 to mList3 and for the gifts. The mList3 SKUs can be shown by
     * CACommonAdapter3 or CACommonAdapter4 in the same RecyclerView, switched by the timeType of
     * the chosen mList1 item.
     */
    private void initDialog() {
        btSheet = new QMUIBottomSheet(this);
        contentView = View.inflate(this, R.layout.dialog_buy_course_layout, null);
        ImageView ivCourse = contentView.findViewById(R.id.iv_buy_c_dialog);
        // urlPicCourse may still be null here when no banner image parsed.
        ImageLoaderManager.getInstance().displayImageCenterCrop(ivCourse, urlPicCourse, 20);
        recyclerBuyStyle = contentView.findViewById(R.id.recycle_buy_style);

        tvContentTop = contentView.findViewById(R.id.tv_content_buy_dialog);

        tvPriceOrigin = contentView.findViewById(R.id.tv_original_price);
        tvPriceNow = contentView.findViewById(R.id.tv_price_dialog_now);

        tvGiveDay = contentView.findViewById(R.id.tv_give_dialog_c_hour);
        tvGiveDayTitle = contentView.findViewById(R.id.tv_give_dialog_c_hour_title);

        tvTitleGift = contentView.findViewById(R.id.tv_title_gift_dialog);
        TextView tvOriginPrice = contentView.findViewById(R.id.tv_original_price);
        // tvOriginPrice is the same view as tvPriceOrigin; the strike-through flag is OR-ed into
        // the existing paint flags so the other flags are kept.
        tvOriginPrice.setPaintFlags(tvOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //课程等级
        TextView tvDt = contentView.findViewById(R.id.tv_dt_dialog);

        mAdapter00 = new CACommonAdapter0(this, mList0);
        mAdapter00.setNewInstance(mList0);
        RecyclerView recyclerCourse = contentView.findViewById(R.id.recycle_course_level_00);
        recyclerCourse.setLayoutManager(new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP));
        recyclerCourse.setAdapter(mAdapter00);
        mAdapter00.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // 100 marks the top level in changeRe; the cascade then resets every lower level
                // to its first entry.
                changeRe(100, position);
            }
        });


        //配置属性 (产品线下拉列表)
        mAdapter01 = new CACommonAdapter(this, mList1);
        mAdapter01.setNewInstance(mList1);
        RecyclerView recyclerAttribute = contentView.findViewById(R.id.recycle_course_attribute);
        // In English the items wrap by their own width in a flex row; otherwise they sit in a
        // fixed four-column grid.
        recyclerAttribute.setLayoutManager(MultiLanguageUtil.getInstance().isEnglish() ? new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) : new GridLayoutManager(this, 4));
        recyclerAttribute.setAdapter(mAdapter01);
        mAdapter01.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SkuInfoNewBean.DataBean.ClassVosLevelBean classVosLevelBean = mAdapter01.getItem(position);
                //选择联动
                index00 = index0;
                index0 = position;
                changeRe(0, position);

                // timeType picks the heading in tvDt: 1 and 2 share one label, and 3 and 4 each
                // have their own; any other value leaves the heading as it was.
                switch (classVosLevelBean.getTimeType()) {
                    case 1:
                        tvDt.setText(getString(R.string.re_purchclass));
                        break;
                    case 2:
                        tvDt.setText(getString(R.string.re_purchclass));
                        break;
                    case 3:
                        tvDt.setText(getString(R.string.re_number_of_days_to_purchase));
                        break;
                    case 4:
                        tvDt.setText(getString(R.string.re_p_du));
                        break;
                }
                //动态属性
                if (classVosLevelBean.getTimeType() == 4) {
                    recyclerBuyStyle.setLayoutManager(new LinearLayoutManager(CourseIntroduceActivity.this));
                    recyclerBuyStyle.setAdapter(mAdapter04);
                    recyclerBuyStyle.setTag(2);
                    mTagHS = 2;
                    mAdapter03.notifyDataSetChanged();
                } else {
                    recyclerBuyStyle.setLayoutManager(MultiLanguageUtil.getInstance().isEnglish() ? new FlexboxLayoutManager(CourseIntroduceActivity.this, FlexDirection.ROW, FlexWrap.WRAP) : new GridLayoutManager(CourseIntroduceActivity.this, 4));
                    recyclerBuyStyle.setAdapter(mAdapter03);
                    recyclerBuyStyle.setTag(1);
                    mTagHS = 1;
                    mAdapter03.notifyDataSetChanged();
                }

            }
        });

        //学习模式二
        mAdapter02 = new CACommonAdapter2(mList2);
        mAdapter02.setNewInstance(mList2);
        mAdapter02.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SkuInfoNewBean.DataBean.ClassVosLevelBean.ClassVosBean classVosBean = mAdapter02.getItem(position);
                //选择联动
                index11 = index1;
                index1 = position;
                changeRe(1, position);

            }
        });
        RecyclerView recyclerModel = contentView.findViewById(R.id.recycle_study_model);
        // Class types always use four columns, whatever the language.
        recyclerModel.setLayoutManager((new GridLayoutManager(this, 4)));
        recyclerModel.setAdapter(mAdapter02);

        //动态属性
        mAdapter03 = new CACommonAdapter3(this, mList3);
        // Handles SKU taps while recyclerBuyStyle is in the grid or flex mode.
        mAdapter03.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //选择联动
                changeRe(2, position);
            }
        });
        // Same mList3 items, used in the list mode for timeType 4; its taps go through changeRe
        // type 3, which notifies this adapter instead of mAdapter03.
        mAdapter04 = new CACommonAdapter4(mList3);
        mAdapter04.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                changeRe(3, position);
            }
        });

        // The starting mode is the grid or flex one with mAdapter03; mTagHS stays 0 until an
        // mList1 item is tapped, so before that changeRe type 2 does not chain to type 3.
        recyclerBuyStyle.setLayoutManager(MultiLanguageUtil.getInstance().isEnglish() ? new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) : new GridLayoutManager(this, 4));
        recyclerBuyStyle.setAdapter(mAdapter03);

        // mListGive is created here rather than where it is declared, so changeRe and
        // onGetSkuNewInfoSuccess depend on initDialog having run first.
        mListGive = new ArrayList<>();
        mAdapterGive = new GivingDialogAdapter(this, mListGive);
        mAdapterGive.setNewInstance(mListGive);
        RecyclerView recyclerGivingGift = contentView.findViewById(R.id.recycler_giving_gift);
        recyclerGivingGift.setLayoutManager(new LinearLayoutManager(this));
        recyclerGivingGift.setAdapter(mAdapterGive);
        mAdapterGive.notifyDataSetChanged();


        contentView.findViewById(R.id.iv_close_dialog_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btSheet.dismiss();
            }
        });

        // Label filled by setStudentShow or by a pick in the student dialog.
        tvChildName = contentView.findViewById(R.id.tv_st_child_name_bt_c_dialog);
        contentView.findViewById(R.id.layout_st_child_name_bt_c_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChildSelectPick();
            }
        });

        contentView.findViewById(R.id.tv_buy_c_bt_c_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The student name comes from the picker or from setStudentShow; without one the
                // order is not started.
                if (TextUtils.isEmpty(mChildName)) {
                    showToast2("请选择学员");
                    return;
                }
                Intent intent = new Intent(CourseIntroduceActivity.this, OrderSureActivity.class);
                // skuId stays 0 when no SKU in mList3 has selectStatus 1, for example when the SKU
                // response never arrived, and that 0 is passed on as it is.
                int skuId = 0;
                for (int i = 0; i < mList3.size(); i++) {
                    if (mList3.get(i).getSelectStatus() == 1) {
                        skuId = mList3.get(i).getId();
                        break;
                    }
                }
                intent.putExtra("sku_id", skuId);
                intent.putExtra("student_id", childId);
                intent.putExtra("child_name", mChildName);
                startActivity(intent);
            }
        });

        // Back or a touch outside closes the sheet; the selections stay in the fields for the next
        // show.
        btSheet.setCancelable(true);
        btSheet.setCanceledOnTouchOutside(true);
        btSheet.addContentView(contentView);
        btSheet.setRadius(30);
    }

    /**
     * 1 for the grid or flex mode, 2 for the list mode of timeType 4, 0 before any mList1 item is
     * tapped.
     */
    private int mTagHS;

    /**
     * Finds the selected SKU in mList3 and writes its two prices; its content JSON also goes to
     * setGiveShow, which writes the spec line into tvContentTop. When no SKU is selected, both
     * prices show 0.0 and setGiveShow is not called.
     */
    private void setContentTop() {
        StringBuilder sb = new StringBuilder();
        sb.append("课程规格：");
        for (int i = 0; i < mList1.size(); i++) {
            if (mList1.get(i).getSelectStatus() == 1) {
                sb.append(mList1.get(i).getTimeTypeName() + "-");
                break;
            }
        }
        for (int i = 0; i < mList2.size(); i++) {
            if (mList2.get(i).getSelectStatus() == 1) {
                sb.append(mList2.get(i).getClassTypeName() + "-");
                break;
            }
        }

        double marketPrice = 0;
        double trGtPrice = 0;

        for (int i = 0; i < mList3.size(); i++) {
            if (mList3.get(i).getSelectStatus() == 1) {
                // Dividing by 100.0 rather than 100 keeps the fraction: a price of 1999 becomes
                // 19.99, and the market price is shown as ￥ followed by that number.
                marketPrice = mList3.get(i).getMarketPrice() / 100.0;
                trGtPrice = mList3.get(i).getPrice() / 100.0;
                setGiveShow(mList3.get(i).getContent());
                break;
            }
        }
        tvPriceOrigin.setText("￥" + marketPrice);
        tvPriceNow.setText(trGtPrice + "");
    }

    /**
     * Class type name of the selected mList2 item, set by changeRe type 1 and by the first load,
     * and read by setGiveShow.
     */
    private String classTypeName;

    /**
     * Applies a selection at one level of the SKU tree and carries it down: type 100 selects in
     * mList0, 0 in mList1, 1 in mList2, 2 in mList3 through mAdapter03, and 3 in mList3 through
     * mAdapter04. Each step clears the old selection, marks the position, refills the next list
     * from the chosen item's children and recurses with position 0. For example, tapping mList1
     * item 2 loads its classVos into mList2, selects mList2 item 0, loads that item's SKUs into
     * mList3, then selects SKU 0 and loads its gifts.
     */
    private void changeRe(int type, int position) {
        // An empty child list makes get(position) throw; the catch logs it, keeps the levels
        // updated so far and skips setContentTop for this call.
        try {
            if (type == 100) {
                for (int i = 0; i < mList0.size(); i++) {
                    if (mList0.get(i).getSelectStatus() == 1) {
                        mList0.get(i).setSelectStatus(0);
                        mAdapter00.notifyItemChanged(i);
                        break;
                    }
                }
                mList0.get(position).setSelectStatus(1);
                mAdapter00.notifyItemChanged(position);
                mList1.clear();
                mList1.addAll(mList0.get(position).getClassVosLevel());
                mAdapter01.notifyDataSetChanged();
                // When the nested call returns, type is still 100, so none of the branches below
                // match and only setContentTop runs again.
                changeRe(0, 0);
            }
            if (type == 0) {
                // Only the first selected item is cleared, so each list must keep no more than one
                // item with selectStatus 1.
                for (int i = 0; i < mList1.size(); i++) {
                    if (mList1.get(i).getSelectStatus() == 1) {
                        mList1.get(i).setSelectStatus(0);
                        mAdapter01.notifyItemChanged(i);
                        break;
                    }
                }
                mList1.get(position).setSelectStatus(1);
                mAdapter01.notifyItemChanged(position);
                mList2.clear();
                mList2.addAll(mList1.get(position).getClassVos());
                mAdapter02.notifyDataSetChanged();
                changeRe(1, 0);
            } else if (type == 1) {
                for (int i = 0; i < mList2.size(); i++) {
                    if (mList2.get(i).getSelectStatus() == 1) {
                        mList2.get(i).setSelectStatus(0);
                        mAdapter02.notifyItemChanged(i);
                        break;
                    }
                }
                mList2.get(position).setSelectStatus(1);
                classTypeName = mList2.get(position).getClassTypeName();
                mAdapter02.notifyItemChanged(position);
                mList3.clear();
                mList3.addAll(mList2.get(position).getSkuVoList());
                mAdapter03.notifyDataSetChanged();
                changeRe(2, 0);
            } else if (type == 2) {
                for (int i = 0; i < mList3.size(); i++) {
                    if (mList3.get(i).getSelectStatus() == 1) {
                        mList3.get(i).setSelectStatus(0);
                        mAdapter03.notifyItemChanged(i);
                        break;
                    }
                }
                mList3.get(position).setSelectStatus(1);
                mAdapter03.notifyItemChanged(position);
                mListGive.clear();
                mListGive.addAll(mList3.get(position).getProductGiftList());
                mAdapterGive.notifyDataSetChanged();
                // INVISIBLE keeps the space of the gift heading in the layout when the SKU has no
                // gifts.
                tvTitleGift.setVisibility(mListGive.size() > 0 ? View.VISIBLE : View.INVISIBLE);

                // In list mode type 2 is reached only from the cascade with position 0, because
                // mAdapter03 is then not attached; rerunning type 3 with 0 marks the same SKU and
                // makes mAdapter04 redraw it.
                if (mTagHS == 2)
                    changeRe(3, 0);

            } else if (type == 3) {
                for (int i = 0; i < mList3.size(); i++) {
                    if (mList3.get(i).getSelectStatus() == 1) {
                        mList3.get(i).setSelectStatus(0);
                        mAdapter04.notifyItemChanged(i);
                        break;
                    }
                }
                mList3.get(position).setSelectStatus(1);
                mAdapter04.notifyItemChanged(position);
                mListGive.clear();
                mListGive.addAll(mList3.get(position).getProductGiftList());
                mAdapterGive.notifyDataSetChanged();
                tvTitleGift.setVisibility(mListGive.size() > 0 ? View.VISIBLE : View.INVISIBLE);

            }
            setContentTop();
        } catch (Exception e) {
            LogUtils.e("changeRe 数组下标越界");
            e.printStackTrace();
        }
    }

    /**
     * Sends the user to login when there is no token, and to adding a student when the account has
     * none; only after both checks is the sheet built by initDialog shown.
     */
    private void showBuyCourseDialog() {
        if (!hasToken()) {
            startAct(CourseIntroduceActivity.this, LoginActivity.class);
            return;
        }
        if (!ChildHelper.getInstance().hasChild()) {
            startAct(CourseIntroduceActivity.this, AddStSelectAct.class);
            return;
        }

        btSheet.show();
    }

    private void initList() {
        mListAttribute01 = new ArrayList<>();
        mListModel02 = new ArrayList<>();
        mListDynamic03 = new ArrayList<>();
    }


    ImageView ivPic;
    private MatchWImage matchWImage;

    /**
     * Loads the long introduction image at its full pixel size into matchWImage. RGB_565 uses two
     * bytes per pixel instead of four, which halves the memory of a large image, and resource id 0
     * for placeholder and error shows no drawable for either. setDefaultRequestOptions sets these
     * options on this activity's Glide request manager, so later loads through that manager use
     * them too.
     */
    private void UIPIc() {
        String url = dat.getIntroduceUrl();
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(0)
                .error(0);
        Glide.with(CourseIntroduceActivity.this)
                .setDefaultRequestOptions(options)
                .load(url)
                .into(matchWImage);

    }

    private void initFB() {
        dlViewpager = (DLViewPage) fb(R.id.vp_top_course_introduce);
        tvTitle = fb(R.id.tv_title_course_introduce);
        tvContent = fb(R.id.tv_content_course_introduce);
        mVideo = fb(R.id.video_view_course_introduce);
        ivPic = fb(R.id.iv_pic_course_introduce);
        ivCoverVideo = fb(R.id.iv_cover_video_course_introduce);
        ivIconVideo = fb(R.id.iv_icon_video_course_introduce);
        tvVideoTitle = fb(R.id.tv_video_title_intro_act);
        layoutVideo = fb(R.id.layout_video_course_introduce);
        matchWImage = fb(R.id.iv_larger_img);

        // initVPSize reads dlViewpager, so it must run after the lookups above.
        initVPSize();
    }

    /**
     * Parses each entry into a banner model, skips entries that fail to parse, and hands the list
     * to the pager. Each parsed URL is also loaded into the video cover, and initView loads the
     * first one into it again afterwards.
     */
    private void initVp(JSONArray array) {
        List<DLViewPageModel> list = new ArrayList<>();

        ImgUrlJson url = null;
        for (int i = 0; i < array.size(); i++) {
            url = null;
            try {
                url = GsonUtils.fromJson(array.getString(i), ImgUrlJson.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (url != null) {
                ImageLoaderManager.getInstance().displayImage(ivCoverVideo, url.getUrl(), 10, true);
                DLViewPageModel dat = new DLViewPageModel();
                dat.setBannerUrl(url.getUrl());
                list.add(dat);
            }
        }
        dlViewpager.setNewData(list);
        dlViewpager.initAdapter();
        dlViewpager.notifyDataSetChangedOfAdapter(list);
    }

    private void initVPSize() {
        // Only tablets get a fixed banner height of 350dp; on phones the layout's height stays.
        if (DeviceUtils.isTablet()) {
            ViewGroup.LayoutParams layoutParams = dlViewpager.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(350);
            dlViewpager.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void initSomeListener() {
        // Pauses only while the video is playing and brings back the play icon; the cover image
        // stays hidden once playback has started.
        mVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isStartVideo) return;
                isStartVideo = false;
                mVideo.pause();
                ivIconVideo.setVisibility(View.VISIBLE);
            }
        });

        fb(R.id.iv_left_course_introduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        fb(R.id.iv_icon_video_course_introduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before start, so that a tap on the video can pause it and
                // onDestroy can stop it.
                isStartVideo = true;
                mVideo.start();
                ivCoverVideo.setVisibility(View.GONE);
                ivIconVideo.setVisibility(View.GONE);

            }
        });

        fb(R.id.tv_buy_c_bt_c_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBuyCourseDialog();
            }
        });
    }

    @Override
    protected boolean isARouterInject() {
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After a pause the flag is false, so a paused video is not stopped here.
        if (isStartVideo)
            mVideo.stopPlayback();

    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onGetSkuInfoSuccess(SkuInfoBean bean) {
        // Only failures are acted on: a code other than 200 shows the server's message, and a 200
        // response changes nothing.
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
        }
    }

    /**
     * On code 200 fills mList0 to mList3 and the gifts from the response, selecting the first item
     * at every level without going through changeRe, then refreshes the prices and spec text.
     * mTagHS is left as it is, so the SKUs stay in the grid or flex mode. An empty list at any
     * level makes a get(0) throw; the catch logs it and keeps the levels filled up to then.
     */
    @Override
    public void onGetSkuNewInfoSuccess(SkuInfoNewBean bean) {
        if (bean.getCode() != 200) showToast(bean.getMsg());
        else try {
            mList0.clear();
            mList0.addAll(bean.getData());
            mList0.get(0).setSelectStatus(1);
            mAdapter00.notifyDataSetChanged();

            if (bean.getData().size() == 0) return;
            mList1.clear();
            mList1.addAll(bean.getData().get(0).getClassVosLevel());
            mList1.get(0).setSelectStatus(1);
            mAdapter01.notifyDataSetChanged();

            if (bean.getData().size() == 0) return;

            mList2.clear();
            mList2.addAll(bean.getData().get(0).getClassVosLevel().get(0).getClassVos());
            mList2.get(0).setSelectStatus(1);
            mAdapter02.notifyDataSetChanged();
            classTypeName = mList2.get(0).getClassTypeName();

            if (bean.getData().get(0).getClassVosLevel().get(0).getClassVos().size() == 0)
                return;

            mList3.clear();
            //使用正常二级动态属性
            mList3.addAll(bean.getData().get(0).getClassVosLevel().get(0).getClassVos().get(0).getSkuVoList());
            mList3.get(0).setSelectStatus(1);
            mAdapter03.notifyDataSetChanged();

            mListGive.clear();
            // The gifts shown first are those of the first SKU of the first class of the first
            // level.
            mListGive.addAll(bean.getData().get(0).getClassVosLevel().get(0).getClassVos().get(0).getSkuVoList().get(0).getProductGiftList());
            mAdapter04.notifyDataSetChanged();
            mAdapterGive.notifyDataSetChanged();
            tvTitleGift.setVisibility(mListGive.size() > 0 ? View.VISIBLE : View.INVISIBLE);

            setContentTop();


        } catch (Exception e) {
            LogUtils.e("onGetSkuInfoSuccess 后端数据返回异常");
        }

    }


    private String mChildName;
    private int childId;
    private QMUIDialogBuilder qmuiDialogBuilder;

    private TextView tvChildName;

    /**
     * Builds the student picker dialog without showing it; onCreateContent inflates the list,
     * binds the shared ChildAdapter to the children in childSP, and sets the pick and close
     * actions.
     */
    private void initChildSelect() {
        AccountsChildBean childSP = ChildHelper.getInstance().getChildSP();
        ChildAdapter childAdapter = new ChildAdapter(null);

        qmuiDialogBuilder = new QMUIDialogBuilder(this) {
            @Override
            protected View onCreateContent(QMUIDialog dialog, QMUIDialogView root, Context context) {
                View view = View.inflate(context, R.layout.dialog_select_child_layout, null);
                RecyclerView recyclerSelectChild = view.findViewById(R.id.recycle_select_child);
                recyclerSelectChild.setLayoutManager(new LinearLayoutManager(CourseIntroduceActivity.this));
                recyclerSelectChild.setAdapter(childAdapter);

                childAdapter.setNewInstance(childSP.getData());
                childAdapter.notifyDataSetChanged();

                childAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        AccountsChildBean.DataBean dataBean = childAdapter.getItem(position);

                        // A pick sets the id and full name used by the buy button; the label shows
                        // at most three characters, so a six-character name shows its first three
                        // followed by "...".
                        childId = dataBean.getId();
                        mChildName = dataBean.getName();

                        if (dataBean.getName().length() > 3)
                            tvChildName.setText(dataBean.getName().substring(0, 3) + "...");
                        else
                            tvChildName.setText(dataBean.getName());
                        dialog.dismiss();
                    }
                });

                view.findViewById(R.id.tv_dialog_c112_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                return view;
            }
        };

    }

    private void showChildSelectPick() {
        qmuiDialogBuilder.show();
    }

    private void setStudentShow() {
        AccountsChildBean.DataBean dataBean = ChildHelper.getInstance().getSingleChild();
        // With no single child from ChildHelper the fields stay unset, and the buy button asks for
        // a choice; unlike the picker, this path shows the full name without shortening it.
        if (dataBean == null) return;

        childId = dataBean.getId();
        mChildName = dataBean.getName();

        tvChildName.setText(dataBean.getName());
    }


    /**
     * Writes the spec line into tvContentTop from the timeType of the selected mList1 item and the
     * SKU content: 1 and 2 add class hours, 3 adds days, and 4 adds a date range formatted
     * yyyy.MM.dd from millisecond times. For timeType 3 with 30 days the line is the prefix, the
     * days label, "-", classTypeName, "-30" and the day unit. The gift rows are shown for 1 or 2
     * when giveClassHour is above 0, and for 3 when giveDays is above 0; they are hidden in every
     * other case. With no selected mList1 item only the prefix is written and the gift rows keep
     * their visibility.
     */
    private void setGiveShow(String content) {
        StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.re_course_specifications));
        CourseBean courseBean = getContent(content);
        for (int i = 0; i < mList1.size(); i++) {
            if (mList1.get(i).getSelectStatus() == 1) {
                switch (mList1.get(i).getTimeType()) {
                    case 1:
                        sb.append(getString(R.string.re_course_pack) + "-");
                        sb.append(classTypeName + "-").append(courseBean.getClassHour()).append(getString(R.string.re_lessons2));
                        break;
                    case 2:
                        sb.append(getString(R.string.re_lesson_time) + "-");
                        sb.append(classTypeName + "-").append(courseBean.getClassHour()).append(getString(R.string.re_lessons2));
                        break;
                    case 3:
                        sb.append(getString(R.string.re_days) + "-");
                        sb.append(classTypeName + "-").append(courseBean.getDays()).append(getString(R.string.re_day));
                        break;
                    case 4:
                        sb.append(getString(R.string.re_periodocity) + "-");
                        sb.append(classTypeName + "-");
                        String start = TimeUtils.millis2String(courseBean.getStartTime(), "yyyy.MM.dd");
                        String end = TimeUtils.millis2String(courseBean.getEndTime(), "yyyy.MM.dd");
                        String time = start + "-" + end;
                        sb.append("(").append(time).append(" )");
                        break;
                }
                if (mList1.get(i).getTimeType() == 4) {
                    hideGive();
                } else if (courseBean.getGiveClassHour() > 0 && (mList1.get(i).getTimeType() == 2 || mList1.get(i).getTimeType() == 1)) {
                    showGive();
                    if (mList1.get(i).getTimeType() == 1 || mList1.get(i).getTimeType() == 2) {
                        tvGiveDayTitle.setText(getString(R.string.re_number_of_complimentary_class_hours));
                        tvGiveDay.setText(getString(R.string.re_give2) + "  " + courseBean.getClassHour() + getString(R.string.re_cals_give2) + "  " + courseBean.getGiveClassHour() + "  " + getString(R.string.re_calss_2));
                    }
                } else if (courseBean.getGiveDays() > 0 && mList1.get(i).getTimeType() == 3) {
                    if (mList1.get(i).getTimeType() == 3) {
                        tvGiveDayTitle.setText(getString(R.string.re_number_of_complimentary_days));
                        tvGiveDay.setText(getString(R.string.re_give2) + "  " + courseBean.getDays() + getString(R.string.re_d_zs3) + "  " + courseBean.getGiveDays() + getString(R.string.re_days3));
                    }
                    showGive();
                } else {
                    hideGive();
                }
                break;
            }
        }

        tvContentTop.setText(sb.toString());
    }

    private void showGive() {
        tvGiveDay.setVisibility(View.VISIBLE);
        tvGiveDayTitle.setVisibility(View.VISIBLE);
    }

    /**
     * GONE takes the gift rows out of the layout, unlike the INVISIBLE used for the gift title.
     */
    private void hideGive() {
        tvGiveDay.setVisibility(View.GONE);
        tvGiveDayTitle.setVisibility(View.GONE);
    }

    /**
     * Null content or a parse failure yields a new CourseBean instead of null, so setGiveShow can
     * call its getters without a null check.
     */
    private CourseBean getContent(String info) {
        CourseBean courseBean = null;
        try {
            courseBean = GsonUtils.fromJson(info, CourseBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (courseBean == null) courseBean = new CourseBean();
        return courseBean;
    }
}
