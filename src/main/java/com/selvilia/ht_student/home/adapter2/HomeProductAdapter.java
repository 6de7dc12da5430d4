/*
 * Renders home page sections, each with a title, a More link and a nested two-column grid of its
 * products. Tapping More starts CourseMoreActivity with the section's title and id. Tapping a
 * product is forwarded through the listener field, together with the section id. Every outer bind
 * builds a fresh inner adapter, and that inner adapter uses the outer class's image and tablet
 * sizing helpers.
 */
package com.selvilia.ht_student.home.adapter2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.home.HomeProductList;
import com.pelbelor.lib_network.bean.json.ImgUrlJson;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.home.view2.CourseMoreActivity;

import java.util.List;

public class HomeProductAdapter extends BaseQuickAdapter<HomeProductList.DataBean, BaseViewHolder> {

    private Context mContext;

    /**
     * Set this through setOnHomeProductChildItemClick before any product can be tapped, because
     * the click handler calls it directly.
     */
    public OnHomeProductChildItemClickListener anInterface;

    public HomeProductAdapter(List<HomeProductList.DataBean> data, Context context) {
        super(R.layout.item_home_product_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeProductList.DataBean data) {
        holder.setText(R.id.tv_name_home_product_item, data.getTitle());
        // "More" opens the section's whole category.
        holder.getView(R.id.tv_see_more_home_product_item).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CourseMoreActivity.class);
            intent.putExtra(CourseMoreActivity.KEY_TITLE, data.getTitle());
            intent.putExtra(CourseMoreActivity.KEY_CATEGORY_ID, data.getId());
            mContext.startActivity(intent);
        });
        // A new layout manager and a new inner adapter are attached on every bind. They replace
        // whatever the recycled row held, so the nested grid always shows the current section's
        // products.
        RecyclerView recyclerView = holder.getView(R.id.layout_home_product_item);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));

        HomeCateAdapter adapter = new HomeCateAdapter(data.getProductsVoList());
        adapter.setNewInstance(data.getProductsVoList());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The position counts within the inner grid, not the outer list. The section id
                // captured from the enclosing bind tells the listener which section was tapped.
                anInterface.onChildItemClick(position, data.getId(), adapter.getItem(position));
            }
        });
    }


    /**
     * This is a non-static inner class, so its convert can call the outer adapter's loadJsonImg
     * and setPBSize.
     */
    class HomeCateAdapter extends BaseQuickAdapter<HomeProductList.DataBean.ProductsVoListBean, BaseViewHolder> {
        public HomeCateAdapter(List<HomeProductList.DataBean.ProductsVoListBean> data) {
            super(R.layout.item_home_cate_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, HomeProductList.DataBean.ProductsVoListBean data) {
            ImageView ivContent = holder.getView(R.id.iv_content_home_cate_item);
            setPBSize(ivContent);
            loadJsonImg(ivContent, data.getImageUrl());
            holder.setText(R.id.tv_title_home_cate_item, data.getName())
                    .setText(R.id.tv_content_home_cate_item, data.getIntroduce());
        }
    }


    /**
     * Only the first element of the JSON array is used. A null or empty array leaves the image
     * unchanged, and a Gson mapping failure is logged and skipped. A fastjson parse failure is
     * rethrown unchecked.
     */
    private void loadJsonImg(ImageView iv, String data) {
        try {
            JSONArray array = JSONObject.parseArray(data);
            if (array == null || array.size() == 0) return;
            String itemJson = array.getString(0);
            ImgUrlJson imgUrl = null;
            try {
                imgUrl = GsonUtils.fromJson(itemJson, ImgUrlJson.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (imgUrl != null) {
                ImageLoaderManager.getInstance().displayImageCenterCrop(iv, imgUrl.getUrl(), 10);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void setOnHomeProductChildItemClick(OnHomeProductChildItemClickListener anInterface2) {
        anInterface = anInterface2;
    }

    public interface OnHomeProductChildItemClickListener {
        void onChildItemClick(int position, int pId, HomeProductList.DataBean.ProductsVoListBean data);
    }

    /**
     * On tablets, the view's height is fixed at 200dp converted to pixels. On other devices the
     * height from the layout file is left as it is.
     */
    private void setPBSize(View view) {
        if (DeviceUtils.isTablet()) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(200);
            view.setLayoutParams(layoutParams);
        }
    }
}
