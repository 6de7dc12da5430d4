/*
 * Turns a list of share-template data items into image pages for a ViewPager. Each page inflates
 * its own layout and loads the item's template image through the shared loader. It sends taps with
 * that item to the listener. Unlike the banner adapters, it does not resize the image on tablets.
 * It keeps the image view of the page built last, so its laid-out size can be read back.
 */
package com.selvilia.ht_student.base.ui.ultraviewpager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.pelbelor.lib_network.bean.mine.upload.BannerShareBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

public class TransPagerAdapter extends PagerAdapter {
    /**
     * This keeps the caller's list reference, not a copy, so the page count follows that list.
     */
    private List<BannerShareBean.DataBean> imgList;
    private TransPagerAdapter.OnItemClickListener listener;
    /**
     * Image of the most recently instantiated page. getWidth and getHeight read it, and give 0
     * while no page is created, since it is null before.
     */
    private ImageView iv;

    public TransPagerAdapter(List<BannerShareBean.DataBean> imgList) {
        this.imgList = imgList;
    }

    public void setOnItemClickListener(TransPagerAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // The layout is inflated with no parent and attached by addView below.
        View v = LayoutInflater.from(container.getContext()).inflate(R.layout.item_trans_banner_layout, null);
        iv = v.findViewById(R.id.iv_trans_page);
        ImageLoaderManager.getInstance().displayImage(iv, imgList.get(position).getTemplateImg(), 20, true);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set before any page is tapped, since this line does not check
                // it for null.
                listener.onBannerItemClick(imgList.get(position));
            }
        });
        container.addView(v);

        return v;
    }

    /**
     * A page created but not yet laid out also gives 0 here.
     */
    public int getWidth() {
        return iv == null ? 0 : iv.getWidth();
    }

    public int getHeight() {
        return iv == null ? 0 : iv.getHeight();
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
        // The key object is the page's root view, so removing it detaches the whole page.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // A page matches its key only when it is the very view returned by instantiateItem.
        return view == o;
    }

    public interface OnItemClickListener {
        void onBannerItemClick(BannerShareBean.DataBean model);
    }

}
