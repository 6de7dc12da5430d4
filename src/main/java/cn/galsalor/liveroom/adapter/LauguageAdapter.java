/*
 * Supplies a CommonPopupWindow with a 100 dp square list of coder languages. The constructor
 * copies each CoderLanguage's value and label into a CoderLanguageItem once. When the popup
 * creates its view, onCreateView fills the RecyclerView with a DocumentLanguageAdapter over those
 * items. A tap passes the item's value and label to OnClickerListener and then dismisses the
 * popup.
 */
package cn.galsalor.liveroom.adapter;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import model.CoderLanguageItem;

import cn.galsalor.common.util.ScreenUtil;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.document.DocumentCoderView;
import cn.galsalor.liveroom.document.adapter.DocumentLanguageAdapter;
import cn.galsalor.liveroom.document.adapter.DocumentSwitchoverWindowAdapter;
import cn.galsalor.liveroom.widget.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class LauguageAdapter  implements CommonPopupWindow.BaseAdapter {
    private CommonPopupWindow popupWindow;
    private Context context;
    private OnClickerListener clickListener;
    private List<DocumentCoderView.CoderLanguage> languages;
    /**
     * Built once in the constructor, so the popup shows the languages as they were at
     * construction.
     */
    private List<CoderLanguageItem> items;

    public LauguageAdapter(Context context, List<DocumentCoderView.CoderLanguage> languages, OnClickerListener listener) {
        this.clickListener = listener;
        this.context = context;
        this.languages = languages;
        buildItems();
    }

    private void buildItems() {
        items = new ArrayList<>();
        for (int i = 0; i < languages.size(); i++) {
            items.add(new CoderLanguageItem(languages.get(i).value, languages.get(i).label));
        }
    }

    @Override
    public Animator getCloseAnimator(View contentView) {
        return null;
    }

    @Override
    public int getHeight() {
        return ScreenUtil.dip2Px(100);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.simple_lauguage_list;
    }

    @Override
    public Animator getOpenAnimator(View contentView) {
        return null;
    }

    @Override
    public int getWidth() {
        return ScreenUtil.dip2Px(100);
    }

    @Override
    public void onCreateView(CommonPopupWindow popupWindow, View contentView) {
        // Kept so the click handler below can dismiss the popup that owns this view.
        this.popupWindow = popupWindow;
        // The layout's root view must be a RecyclerView, or this cast throws.
        RecyclerView listView = (RecyclerView) contentView;
        DocumentLanguageAdapter adapter = new DocumentLanguageAdapter(this.context, items);
        listView.setLayoutManager(new LinearLayoutManager(this.context));
        listView.setAdapter(adapter);

        adapter.setOnClickerListener(new DocumentSwitchoverWindowAdapter.OnClickerListener() {
            @Override
            public void onClick(CoderLanguageItem item, int pos) {
                if (clickListener != null) {
                    // The listener's key parameter receives the item's value, and its value
                    // parameter receives the label.
                    clickListener.onClick(item.getValue(), item.getLabel());
                }
                // Dismissal follows every tap, even when no listener was set.
                LauguageAdapter.this.popupWindow.dismiss();
            }
        });
    }

    public interface OnClickerListener {
        void onClick(String key, String value);
    }
}
