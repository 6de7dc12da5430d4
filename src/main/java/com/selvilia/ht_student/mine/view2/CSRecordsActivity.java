/*
 * Lists the user's complaint records and suggestion records as two tabs and opens a detail page
 * for a tapped row. initData asks the presenter for both lists, and the presenter answers through
 * onComListSuccess and onSuggestListSuccess. Those callbacks refill the lists that initView handed
 * to compAdapter and sugAdapter, so they must arrive after initView has created the adapters. The
 * two tab labels swap styling and show one RecyclerView at a time. A row tap passes the record id,
 * the object type and the record kind (1 complaint, 2 suggestion) to ComSugDetailActivity as
 * intent extras.
 */
package com.selvilia.ht_student.mine.view2;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.comp.ComListBean;
import com.pelbelor.lib_network.bean.comp.SuggestListBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.mine.adapter2.CompAdapter;
import com.selvilia.ht_student.mine.adapter2.SugAdapter;
import com.selvilia.ht_student.mine.itf2.CSRecordsActInterface;
import com.selvilia.ht_student.mine.pre2.CSRecordsActPre;

import java.util.ArrayList;
import java.util.List;

public class CSRecordsActivity extends BaseActivity<CSRecordsActInterface, CSRecordsActPre>
	implements CSRecordsActInterface{

	private TextView tvComp;
	private TextView tvSug;
	private ImageView ivComp;
	private ImageView ivSug;
	private RecyclerView recycleComp;
	private RecyclerView recycleSug;

	/**
	 * Backing data for compAdapter; the complaint callback clears and refills this same list in
	 * place before notifying, instead of assigning a new list.
	 */
	private List<ComListBean.DataBean> compList = new ArrayList<>();
	private List<SuggestListBean.DataBean> sugList = new ArrayList<>();
	private CompAdapter compAdapter;
	private SugAdapter sugAdapter;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_csrecords_layout;
	}

	@Override
	protected void initTopBar() {
		//此处空出即可
	}

	@Override
	protected CSRecordsActPre createPresenter() {
		return new CSRecordsActPre(this);
	}

	@Override
	protected void initData() {
		mPresenter.getCompListPre();
		mPresenter.getSuggestListPre();
	}

	@Override
	protected void initView() {
		tvComp = fb(R.id.tv_comp_c_act);
		tvSug = fb(R.id.tvSug);
		ivComp = fb(R.id.ivComp);
		ivSug = fb(R.id.ivSug);

		recycleComp = fb(R.id.recycleComp);
		recycleSug = fb(R.id.recycleSug);

		// Each adapter starts with null data and only gets its list through setNewInstance just
		// below.
		compAdapter = new CompAdapter(null);
		recycleComp.setAdapter(compAdapter);
		recycleComp.setLayoutManager(new LinearLayoutManager(this));
		// Complaint rows are set up here, but which RecyclerView is visible before the first tab
		// tap depends on the layout file.
		compAdapter.setNewInstance(compList);

		sugAdapter = new SugAdapter(null);
		recycleSug.setAdapter(sugAdapter);
		recycleSug.setLayoutManager(new LinearLayoutManager(this));
		sugAdapter.setNewInstance(sugList);
	}

	@Override
	protected void initSomeListener() {
		fb(R.id.layout_top_bar_records_act).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showToast("点击了头部");
			}
		});
		fb(R.id.iv_left_records_act).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tvComp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the complaint tab flips its indicator, so a second tap on an already
				// selected tab hides the indicator while the complaint list stays shown; the other
				// indicator is always hidden.
				if (ivComp.getVisibility() == View.INVISIBLE) {
					ivComp.setVisibility(View.VISIBLE);
				} else {
					ivComp.setVisibility(View.INVISIBLE);
				}
				ivSug.setVisibility(View.INVISIBLE);

				// The selected tab is shown dark, 20sp and bold, and the other tab grey, 16sp and
				// regular; the suggestion tab listener mirrors this exactly.
				tvComp.setTextColor(ColorUtils.getColor(R.color.color_353535));
				tvComp.setTextSize(20);
				tvComp.setTypeface(Typeface.DEFAULT_BOLD);

				tvSug.setTextColor(ColorUtils.getColor(R.color.color_646464));
				tvSug.setTextSize(16);
				tvSug.setTypeface(Typeface.DEFAULT);

				// INVISIBLE keeps the hidden list's layout space, so the two lists can overlap
				// without the layout shifting.
				recycleComp.setVisibility(View.VISIBLE);
				recycleSug.setVisibility(View.INVISIBLE);
			}
		});

		tvSug.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ivSug.getVisibility() == View.INVISIBLE) {
					ivSug.setVisibility(View.VISIBLE);
				} else {
					ivSug.setVisibility(View.INVISIBLE);
				}
				ivComp.setVisibility(View.INVISIBLE);

				tvSug.setTextColor(ColorUtils.getColor(R.color.color_353535));
				tvSug.setTextSize(20);
				tvSug.setTypeface(Typeface.DEFAULT_BOLD);

				tvComp.setTextColor(ColorUtils.getColor(R.color.color_646464));
				tvComp.setTextSize(16);
				tvComp.setTypeface(Typeface.DEFAULT);

				recycleComp.setVisibility(View.INVISIBLE);
				recycleSug.setVisibility(View.VISIBLE);
			}
		});

		compAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

				// Kind 1 marks a complaint; the object type and id come from the tapped row's
				// bean.
				toDetail(1, compAdapter.getItem(position).getType(), compAdapter.getItem(position).getId());
			}
		});

		sugAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				// Kind 2 marks a suggestion; ComSugDetailActivity requests suggestion detail only
				// for this value.
				toDetail(2, sugAdapter.getItem(position).getType(), sugAdapter.getItem(position).getId());
			}
		});
	}

	/**
	 *
	 * @param type 1：投诉；2：意见反馈
	 * @param obj_type 投诉/意见的对象类型
	 * @param id 记录id
	 */
	private void toDetail(int type, int obj_type, int id){
		// The extra keys "id_id", "obj_type" and "s_type" must match the keys ComSugDetailActivity
		// reads in initView.
		Intent intent = new Intent(this, ComSugDetailActivity.class);
		intent.putExtra("id_id", id);
		intent.putExtra("obj_type", obj_type);
		intent.putExtra("s_type", type);
		startActivity(intent);
	}

	@Override
	public void showLoading(String showMessage) {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void onComListSuccess(ComListBean entity) {
		// Only code 200 counts as success; any other code shows the server message and leaves the
		// current rows unchanged.
		if(entity.getCode() != 200){
			showToast(entity.getMsg());
			return;
		}

		// Clearing then adding replaces the rows, so a second response for the same list does not
		// duplicate entries.
		this.compList.clear();
		this.compList.addAll(entity.getData());
		compAdapter.notifyDataSetChanged();
	}

	@Override
	public void onSuggestListSuccess(SuggestListBean entity) {
		if(entity.getCode() != 200){
			showToast(entity.getMsg());
			return;
		}

		this.sugList.clear();
		this.sugList.addAll(entity.getData());
		sugAdapter.notifyDataSetChanged();
	}
}
