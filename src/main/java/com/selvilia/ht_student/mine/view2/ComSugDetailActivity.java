/*
 * Shows a single complaint or suggestion record picked from CSRecordsActivity. initView reads the
 * intent extras and sets the title, the complaint-only box and the image grid. initData then uses
 * the stored id and kind, so it relies on initView having run first. Kind 2 requests suggestion
 * detail and any other kind requests complaint detail. The matching callback fills the text fields
 * and splits the image string into the grid. Tapping a thumbnail opens a full-screen preview of
 * every image, starting at the tapped one.
 */
package com.selvilia.ht_student.mine.view2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.comp.ComInfoDetailBean;
import com.pelbelor.lib_network.bean.comp.SuggestInfoDetailBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.pictureselect.GlideEngine;
import com.selvilia.ht_student.mine.adapter2.CSImgAdapter;
import com.selvilia.ht_student.mine.itf2.ComSugDetailActInterface;
import com.selvilia.ht_student.mine.pre2.ComSugDetailActPre;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ComSugDetailActivity extends BaseActivity<ComSugDetailActInterface, ComSugDetailActPre>
	implements ComSugDetailActInterface{

	private TextView tvComplaintTeacher;
	private TextView tvComplaintObjectD;
	private TextView tvComplaintTypeContentD;
	private TextView tvComplaintContentDetail;
	private TextView tvComplaintEmailDetail;
	private TextView tvComplaintWhatsAppDetail;
	/**
	 * Record id from the "id_id" extra, or -1 when the extra is missing.
	 */
	private int id;
	/**
	 * Record kind from "s_type": 1 complaint, 2 suggestion, 0 when absent.
	 */
	private int type;
	/**
	 * 投诉对象类型，2：班主任，其他：教师
	 */
	private int obj_type;

	private RecyclerView recyclePicCDetail;
	private CSImgAdapter csImgAdapter;
	private List<String> mListImg = new ArrayList<>();

	@Override
	protected int getLayoutId() {
		return R.layout.activity_com_sug_detail_layout;
	}

	@Override
	protected void initTopBar() {
		//空出即可
	}

	@Override
	protected ComSugDetailActPre createPresenter() {
		return new ComSugDetailActPre(this);
	}

	@Override
	protected void initData() {
		if(this.type == 2){
			mPresenter.getSuggestDetailPre(this.id);
		}else {
			mPresenter.getCompDetailPre(this.id);
		}
	}

	@Override
	protected void initView() {
		// Extras are read here, not in initData, because initData uses id and type to choose the
		// request.
		this.id = getIntent().getIntExtra("id_id", -1);
		this.type = getIntent().getIntExtra("s_type", 0);
		this.obj_type = getIntent().getIntExtra("obj_type", 0);
		TextView tvKaTitle = fb(R.id.tvComplaintContent);
		// The title checks for kind 1, while the request and the complaint box check for kind 2;
		// only a missing extra (0) makes them disagree.
		if(this.type == 1){
			tvKaTitle.setText("投诉内容");
		}else {
			tvKaTitle.setText("意见反馈");
		}

		tvComplaintTeacher = fb(R.id.tvComplaintTeacher);
		tvComplaintObjectD = fb(R.id.tvComplaintObjectD);
		tvComplaintTypeContentD = fb(R.id.tvComplaintTypeContentD);
		tvComplaintContentDetail = fb(R.id.tvComplaintContentDetail);

		recyclePicCDetail = fb(R.id.recyclePicCDetail);

		tvComplaintEmailDetail = fb(R.id.tvComplaintEmailDetail);
		tvComplaintWhatsAppDetail = fb(R.id.tvComplaintWhatsAppDetail);

		ConstraintLayout cl_search_content = fb(R.id.box_sc_detail);
		// Complaint object and type rows sit in this box, so it is hidden for suggestions, which
		// never fill those fields.
		if(type == 2){
			cl_search_content.setVisibility(View.GONE);
		}else {
			cl_search_content.setVisibility(View.VISIBLE );
			if(this.obj_type==2){
				tvComplaintTeacher.setText("投诉班主任");
			}else {
				tvComplaintTeacher.setText("投诉教师");
			}
		}

		// Four thumbnails per row; the grid shows mListImg, which toDealImg refills in place.
		csImgAdapter = new CSImgAdapter(mListImg);
		recyclePicCDetail.setLayoutManager(new GridLayoutManager(this, 4));
		recyclePicCDetail.setAdapter(csImgAdapter);
		csImgAdapter.setNewInstance(mListImg);
	}

	@Override
	protected void initSomeListener() {
		fb(R.id.iv_left_cs2_act).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		csImgAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				//点击图片
				toPreViewImage(position);
			}
		});
	}

	@Override
	public void showLoading(String showMessage) {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void onSuggestDetailSuccess(SuggestInfoDetailBean entity) {
		if(entity.getCode() != 200){
			showToast(entity.getMsg());
			return;
		}

		// The contact value from getWechat is written into the view named for WhatsApp;
		// suggestions have no respondent or type fields to fill.
		tvComplaintContentDetail.setText(entity.getData().getContent());
		tvComplaintEmailDetail.setText(entity.getData().getEmail());
		tvComplaintWhatsAppDetail.setText(entity.getData().getWechat());

		toDealImg(entity.getData().getImg());
	}

	@Override
	public void onCompDetailSuccess(ComInfoDetailBean entity) {
		if(entity.getCode() != 200){
			showToast(entity.getMsg());
			return;
		}

		tvComplaintObjectD.setText(entity.getData().getRespondentStr());
		tvComplaintTypeContentD.setText(entity.getData().getComplaintTypeStr());
		tvComplaintContentDetail.setText(entity.getData().getComplaintContent());
		tvComplaintEmailDetail.setText(entity.getData().getEmail());
		tvComplaintWhatsAppDetail.setText(entity.getData().getWechat());

		toDealImg(entity.getData().getImg());
	}

	/**
	 * imgs is a comma-separated list of image paths. For example "a.jpg,b.jpg" gives two grid
	 * items. String.split drops trailing empty pieces, so "a.jpg," gives one item, but
	 * "a.jpg,,b.jpg" keeps an empty middle entry. Null or empty input only hides the grid and
	 * leaves any earlier images in mListImg.
	 */
	private void toDealImg(String imgs){
		if(TextUtils.isEmpty(imgs)){
			//空的，隐藏显示
			//图片隐藏
			recyclePicCDetail.setVisibility(View.GONE);
			return;
		}
		List<String> temp = Arrays.asList(imgs.split(","));
		mListImg.clear();
		mListImg.addAll(temp);
		csImgAdapter.notifyDataSetChanged();
	}

	/**
	 * msgPos is the tapped grid position; the preview list is built in the same order as mListImg,
	 * so that index opens the same image.
	 */
	private void toPreViewImage(int msgPos){
		//预览图片
		ArrayList<LocalMedia> tempLocal=new ArrayList<>();
		for (int i=0; i<mListImg.size(); i++){
			LocalMedia localMedia = new LocalMedia();
			localMedia.setPath(mListImg.get(i));
			tempLocal.add(localMedia);
		}
		OnExternalPreviewEventListener onExternalPreviewEventListener = new OnExternalPreviewEventListener() {
			// Deleting inside the preview is not reflected here; mListImg and the grid stay
			// unchanged.
			@Override
			public void onPreviewDelete(int position) {

			}

			@Override
			public boolean onLongPressDownload(Context context, LocalMedia media) {
				//不使用图片保存功能
				return false;
			}
		};

		PictureSelector.create(this)
			.openPreview()
			.setImageEngine(GlideEngine.createGlideEngine())
			.setExternalPreviewEventListener(onExternalPreviewEventListener)
			.startActivityPreview(msgPos, true, tempLocal);
	}
}
