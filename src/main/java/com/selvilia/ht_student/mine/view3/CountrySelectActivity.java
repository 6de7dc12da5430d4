/*
 * Lets the user pick a country or region from a searchable list and hands the choice back to the
 * activity that started it. On start the presenter is asked for the full list; pressing Enter in
 * the search box asks again with the trimmed text. The presenter answers through
 * onGetCountryListSuccess, which refills mList, the list shown by the adapter. Tapping a row
 * returns its code and names as a result and closes the screen.
 */
package com.selvilia.ht_student.mine.view3;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.mine.account.CountryRegionListBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.ui.ClearEditText;
import com.selvilia.ht_student.mine.adapter3.CountrySelectAdapter;
import com.selvilia.ht_student.mine.itf3.CountrySelectActInterface;
import com.selvilia.ht_student.mine.pre3.CountrySelectActPre;

import java.util.ArrayList;
import java.util.List;

public class CountrySelectActivity extends BaseActivity<CountrySelectActInterface, CountrySelectActPre>
        implements CountrySelectActInterface {

    private CountrySelectAdapter mAdapter;
    /**
     * Handed to the adapter in initView and refilled in place by onGetCountryListSuccess, followed
     * by notifyDataSetChanged.
     */
    private List<CountryRegionListBean.DataBean> mList = new ArrayList<>();

    @Override
    protected CountrySelectActPre createPresenter() {
        return new CountrySelectActPre(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country_select_layout;
    }


    @Override
    protected void initData() {
        //一进来搜素全部
        mPresenter.requestCountryListPre("");
    }

    @Override
    protected void initView() {
        ClearEditText etCountryS = fb(R.id.etCountryS);
        RecyclerView recycleCountry = fb(R.id.recycleCountry);
        recycleCountry.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with null data and is given mList on the next line.
        recycleCountry.setAdapter(mAdapter = new CountrySelectAdapter(null));

        mAdapter.setNewInstance(mList);

        etCountryS.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter starts a search, so the matching key-up does not send
                // a second request.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {

                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                    //get Text
                    String s = String.valueOf(etCountryS.getText()).trim();
                    //发起网络请求
                    mPresenter.requestCountryListPre(s);
                    
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                }
                // Returning false lets the edit text go on handling every key, Enter included.
                return false;
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's current data, which holds the results of the
                // latest successful search.
                CountryRegionListBean.DataBean item = mAdapter.getItem(position);
                String countryEn = item.countryEn;
                String country = item.country;
                String countryCode = item.countryCode;

                //需要传递数据给上个界面
                Intent intent = new Intent();
                // These three keys are how the calling activity reads the chosen country from the
                // result intent.
                intent.putExtra("key_country_code", countryCode);
                intent.putExtra("key_country_zh", country);
                intent.putExtra("key_country_en", countryEn);
                setResult(RESULT_OK, intent);
                finish();

            }
        });

    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_country_select_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the caller with the default cancelled result
                // and no extras.
                finish();
            }
        });
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onGetCountryListSuccess(CountryRegionListBean bean) {
        int code = bean.getCode();
        // Any code other than 200 shows the server message and leaves the previously shown list
        // unchanged.
        if (code != 200) {
            showToast2(bean.getMsg());
            return;
        }

        // Clearing first makes each successful response replace the list rather than append to it.
        mList.clear();
        mList.addAll(bean.getData());
        mAdapter.notifyDataSetChanged();
    }
}
