/*
 * Turns a list of DLViewPageModel items into image pages for a ViewPager. Each page inflates a
 * banner layout and makes the image taller on tablets. It then loads the item's banner URL through
 * the shared image loader and sends taps with that item to the listener. Each inflated root view
 * is added to the container, and it also serves as the page's key object, which destroyItem and
 * isViewFromObject rely on.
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
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

public class DLPagerAdapter extends PagerAdapter {
    /**
     * This keeps the caller's list reference, not a copy, so the page count follows that list.
     */
    private List<DLViewPageModel> imgList;
    private DLPagerAdapter.OnItemClickListener listener;

    public DLPagerAdapter(List<DLViewPageModel> imgList) {
        this.imgList = imgList;
    }

    public void setOnItemClickListener(DLPagerAdapter.OnItemClickListener listener) {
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
        View v = LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_banner_layout, null);
        ImageView imageView =  v.findViewById(R.id.iv_page);
        if (DeviceUtils.isTablet()){
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // On tablets the image height is fixed at 350dp, converted to pixels.
            layoutParams.height = SizeUtils.dp2px(350);
            imageView.setLayoutParams(layoutParams);
        }
        ImageLoaderManager.getInstance().displayImage(imageView, imgList.get(position).getBannerUrl(), 20);
        imageView.setOnClickListener(new View.OnClickListener() {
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

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // A page matches its key only when it is the very view returned by instantiateItem.
        return view == o;
    }

    public interface OnItemClickListener {
        void onBannerItemClick(DLViewPageModel model);
    }

}
