/*
 * Turns a list of read-banner data items into image pages for a ViewPager. Each page inflates its
 * own layout and makes the image taller on tablets. It loads the banner URL centre-cropped and
 * sends taps with the item to the listener. The adapter also keeps the image view of the page it
 * created last, so a holder can read that image's laid-out size through getWidth and getHeight.
 */
package com.selvilia.ht_student.base.ui.ultraviewpager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.pelbelor.lib_network.bean.read.BannerReadFragBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

public class ReadPageAdapter extends PagerAdapter {
    /**
     * This keeps the caller's list reference, so the owner can change the list in place and then
     * notify.
     */
    private List<BannerReadFragBean.DataBean> imgList;
    private ReadPageAdapter.OnItemClickListener listener;
    /**
     * The last page built overwrites this, so it may not be the page on screen, because a
     * ViewPager also builds the pages next to it.
     */
    private ImageView iv;

    public ReadPageAdapter(List<BannerReadFragBean.DataBean> imgList) {
        this.imgList = imgList;
    }

    public void setOnItemClickListener(ReadPageAdapter.OnItemClickListener listener) {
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
        View v = LayoutInflater.from(container.getContext()).inflate(R.layout.item_read_banner_layout, null);
        iv = v.findViewById(R.id.iv_read_page);
        if (DeviceUtils.isTablet()) {
            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            // On tablets the image height is fixed at 350dp, converted to pixels.
            layoutParams.height = SizeUtils.dp2px(350);
            iv.setLayoutParams(layoutParams);
        }
        ImageLoaderManager.getInstance().displayImageCenterCrop(iv, imgList.get(position).getBannerUrl(), 20);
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
     * Returns 0 until a page is instantiated and laid out.
     */
    public int getWidth() {
        return iv == null ? 0 : iv.getWidth();
    }

    /**
     * Like getWidth, this returns 0 until a page exists and has been laid out.
     */
    public int getHeight() {
        return iv == null ? 0 : iv.getHeight();
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // A page matches its key only when it is the view returned by instantiateItem.
        return view == o;
    }

    public interface OnItemClickListener {
        void onBannerItemClick(BannerReadFragBean.DataBean model);
    }

}
