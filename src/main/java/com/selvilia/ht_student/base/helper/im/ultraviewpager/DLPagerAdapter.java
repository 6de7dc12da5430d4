/*
 * Builds one banner page per DLViewPageModel for a ViewPager. The page's ImageView gets the
 * model's banner URL through ImageLoaderManager and, when tapped, hands that model to
 * OnItemClickListener. Pages are added to the container when created and removed when destroyed,
 * and the inflated view doubles as the key that ViewPager matches by identity.
 */
package com.selvilia.ht_student.base.helper.im.ultraviewpager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

public class DLPagerAdapter extends PagerAdapter {

    /**
     * This is kept by reference, and DLViewPage builds a new adapter each time it gets a new list
     * through notifyDataSetChangedOfAdapter.
     */
    private List<DLViewPageModel> imgList;
    private OnItemClickListener anInterface;

    public DLPagerAdapter(List<DLViewPageModel> imgList) {
        this.imgList = imgList;
    }

    public void setOnItemClickListener(OnItemClickListener anInterface) {
        this.anInterface = anInterface;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_home_banner_layout, null);

        ImageView imageView = view.findViewById(R.id.iv_page);
        // Tablets get a fixed 350 dp image height, converted to pixels by SizeUtils. Other devices
        // keep the layout's own height.
        if (DeviceUtils.isTablet()) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(350);
            imageView.setLayoutParams(layoutParams);
        }
        ImageLoaderManager.getInstance()
                .displayImage(imageView, imgList.get(position).getBannerUrl(), 20);

        // The final position ties each page's tap to the model at that index.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                anInterface.onBannerItemClick(imgList.get(position));
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface OnItemClickListener{
        void onBannerItemClick(DLViewPageModel model);
    }

}
