/*
 * Lets a parent view the carrot balance for the selected child and exchange it for courses.
 * initData asks the presenter for the balance and the bound children, and loads the exchangeable
 * courses only when a child is already stored in ChildHelper. Picking another child in the options
 * picker replaces mDatChild and reloads its courses. An exchange needs a loaded list, a selected
 * child, a positive balance and a confirmed dialog. After a successful exchange, only the balance
 * is fetched again.
 */
package com.selvilia.ht_student.mine.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.code.CodeCouldQueryBean;
import com.pelbelor.lib_network.bean.mine.code.CodeNumberBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogBtClickListener;
import com.selvilia.ht_student.base.helper.dialog.DialogHelper;
import com.selvilia.ht_student.mine.adapter.CodeCouldQueryAdapter;
import com.selvilia.ht_student.mine.itf.MyCodeActInterface;
import com.selvilia.ht_student.mine.pre.MyCodeActPre;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 代金券 子女查看 mine
 * @modifier: 我的萝卜
 */
public class MyCodeActivity extends BaseActivity<MyCodeActInterface, MyCodeActPre> implements MyCodeActInterface, View.OnClickListener {


    private SmartRefreshLayout mRefresh;
    //总代金券或者萝卜
    private TextView tvCodeTotal;
    private TextView tvChildName;
    private View headerView;
    //代金券列表
    private RecyclerView mRecycler;
    private CodeCouldQueryAdapter mAdapter;
    private int pageIndex = 1;
    //获取到的所有代金券
    private List<CodeCouldQueryBean.DataBean> mList = new ArrayList<>();
    //总代金券数量
    private int totalList;
    //子女列表
    private List<AccountsChildBean.DataBean> mListAccount = new ArrayList<>();
    /**
     * The child whose courses are shown and exchanged. It starts from ChildHelper and is replaced
     * by the picker; refresh, setName and the exchange all do nothing while it is null.
     */
    private AccountsChildBean.DataBean mDatChild;

    //当前的萝卜总数
    private int totalCount = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_code_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initView() {

        tvCodeTotal = (TextView) fb(R.id.tv_code_total_my_code);//总代金券或者萝卜
        mRecycler = (RecyclerView) fb(R.id.recycler_my_code_kd);//代金券列表
        tvChildName = (TextView) fb(R.id.tv_st_child_name_code_exchange);//选择子女姓名
        mRefresh = (SmartRefreshLayout) fb(R.id.refresh_my_code_kd);//刷新

        //后退
        fb(R.id.iv_left_my_code).setOnClickListener(this::onClick);
        //支付明细
        fb(R.id.layout_payment_details_my_code).setOnClickListener(this::onClick);
        //兑换记录
        fb(R.id.layout_exchange_history_my_code).setOnClickListener(this::onClick);
        //切换子女
        fb(R.id.layout_st_child_name_code_exchange).setOnClickListener(this::onClick);

        initRecycle();

        //手机里面当前选择的child
        mDatChild = ChildHelper.getInstance().getSingleChild();
        if (mDatChild != null) {
            setName();
        }
    }


    /**
     * 初始化Recycle
     */
    private void initRecycle() {
        // The adapter shares mList, so later code mutates mList and then calls
        // notifyDataSetChanged instead of handing over a new list.
        mAdapter = new CodeCouldQueryAdapter(mList, this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setNewData(mList);
        mRecycler.setAdapter(mAdapter);

        // Only the exchange button inside each row triggers the listener below, not a click on the
        // whole row.
        mAdapter.addChildClickViewIds(R.id.layout_exchange_c_code);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mList.size() == 0) {
                    return;
                }

                //当前子女指向空
                if (mDatChild == null) {
                    return;
                }

                // Only a zero or negative balance is refused here; the item's convert price is not
                // compared with totalCount before the request is sent.
                if (totalCount <= 0) {
                    showToast(getString(R.string.re_carrots_insufficient));
                    return;
                }
                final CodeCouldQueryBean.DataBean item = mList.get(position);
                //确认兑换课程
                DialogHelper.showCommonDialog(MyCodeActivity.this, getString(R.string.re_is_exchange_course), new DialogBtClickListener() {
                    @Override
                    public void onRightClick() {
                        // The row is taken when it is clicked, not when the dialog is confirmed.
                        mPresenter.exchangeCoursePre(mDatChild.getId(), mDatChild.getStudentName(),
                                mDatChild.getStudentAccount(),
                                item.getClassTypeName(),
                                item.getClassTypeId(),
                                item.getConvertPrice());
                    }
                });
            }
        });

        initRefresh();

    }


    // 初始化下拉布局
    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the spinner after 1200 ms whatever the outcome, and reloads courses only
                // if a child is selected.
                mRefresh.finishRefresh(1200);
                refresh();
            }
        });
    }

    @Override
    protected void initSomeListener() {

    }

    @Override
    protected void initData() {
        //获取萝卜数量
        mPresenter.getCodePre();
        //获取绑定的账号
        mPresenter.getAccountsChildrenPre();

        //当前状态已经选择了子女，那么开始获取可以查看的数量
        if (mDatChild != null) {
            setName();
            refresh();
        }

    }

    @Override
    protected MyCodeActPre createPresenter() {
        return new MyCodeActPre(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.iv_left_my_code:
                finish();
                break;
            //支付明细
            case R.id.layout_payment_details_my_code:
                startAct(this, PaymentDetailsActivity.class);
                break;
            case R.id.layout_exchange_history_my_code:
                startAct(this, CodeExchangeRecordAct.class);
                break;
            //切换姓名
            case R.id.layout_st_child_name_code_exchange:
                showChildSelectPick();
                break;
            default:
                break;
        }
    }

    /**
     * 获取萝卜数量
     */
    @Override
    public void onGetAccountCodeSuccess(CodeNumberBean.DataBean data) {
        // A null response shows "0" and sets totalCount to 0, which blocks exchanges.
        tvCodeTotal.setText(data == null ? "0" : String.valueOf(data.getSurplusIntegral()));
        totalCount = data == null ? 0 : data.getSurplusIntegral();
    }

    /**
     * 恢复可以兑换的课程
     */
    @Override
    public void onGetCodeCouldQuerySuccess(List<CodeCouldQueryBean.DataBean> data) {
        // A null response keeps the previous list. An empty one clears it and shows the empty
        // layout.
        if (data == null) {
            return;
        }
        mList.clear();
        mList.addAll(data);

        //刷新子女姓名
        if (mDatChild != null) {
            setName();
        }
        if (mList.size() == 0) {
            //空页面
            mAdapter.setEmptyView(R.layout.empty_no_could_exchange_layout);

        }
        mAdapter.notifyDataSetChanged();

    }

    /**
     * 弹出子女Pickview
     */
    private void showChildSelectPick() {

        // Labels are built in mListAccount order, so the picker's first index maps straight back
        // to mListAccount. The picker is empty if the children response has not arrived.
        List<String> mPList = new ArrayList<>();
        for (int i = 0; i < mListAccount.size(); i++) {
            mPList.add(mListAccount.get(i).getName());
        }

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                //设置当前child
                toRefreshChildNameAnds(options1);

            }
        }).build();

        pvOptions.setPicker(mPList);
        pvOptions.show();
    }

    private void toRefreshChildNameAnds(int options1) {
        // Guards against an index outside the current children list, for example any index when
        // the list is empty.
        if (options1 < 0 || options1 >= mListAccount.size()) {
            return;
        }
        //设置当前child
        mDatChild = mListAccount.get(options1);
        //设置联系人姓名
        setName();
        //刷新这个child的所有可兑换课程
        refresh();
    }


    /**
     * @param data 兑换课程结束
     */
    @Override
    public void onExchangeCourseSuccess(BaseBean data) {

        //兑换成功
        showToast(getString(R.string.re_exchange_success));

        //刷新
        mPresenter.getCodePre();

    }

    /**
     * 恢复子女列表
     */
    @Override
    public void onGetAccountsChildrenSuccess(List<AccountsChildBean.DataBean> data) {
        // A null response keeps any previously loaded children and shows the no-binding toast.
        if (data == null) {
            showToast(getString(R.string.re_no_binding));
            return;
        }

        mListAccount.clear();
        mListAccount.addAll(data);

        //没有绑定账号
        if (mListAccount.size() == 0) {
        }

    }


    /**
     * 设置子女姓名
     */
    private void setName() {
        if (mDatChild == null) {
            return;
        }
        // Names longer than three characters are cut to three characters plus "...", so "abcdef"
        // shows as "abc..." and "abc" stays unchanged.
        tvChildName.setText(mDatChild.getName().length() > 3 ? mDatChild.getName().substring(0, 3) + "..." : mDatChild.getName());
    }

    /**
     * 刷新页面
     */
    private void refresh() {
        // With no child selected, no course request is made.
        if (mDatChild == null) {
            return;
        }
        //根据子女Id获取可以兑换的课程
        mPresenter.getCodeQueryPre(mDatChild.getId());
    }

    @Override
    public void showLoading(String loadStrId) {
        showLoadingDialog(loadStrId);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
