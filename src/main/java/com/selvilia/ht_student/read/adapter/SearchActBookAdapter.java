/*
 * Fills each search-result row from one BookSearchBean list entry: a center-cropped cover, the
 * title, the score as text, the introduction, a star bar and a time marker. BaseQuickAdapter calls
 * convert once per visible row.
 */
package com.selvilia.ht_student.read.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.read.BookSearchBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.view.StarBar;

import java.util.List;

public class SearchActBookAdapter extends BaseQuickAdapter<BookSearchBean.DataBean.ListBean, BaseViewHolder> {

    public SearchActBookAdapter(List<BookSearchBean.DataBean.ListBean> data) {
        super(R.layout.item_book_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookSearchBean.DataBean.ListBean item) {
        ImageView mBookCoverItem = helper.getView(R.id.iv_book_cover_item);
        ImageLoaderManager.getInstance().displayImageCenterCrop(mBookCoverItem, item.getCoverUrl(), 20);

        // The setText calls chain because each returns the holder. The score is turned into text
        // with String.valueOf, and the same value is cast to float for the star bar below.
        helper.setText(R.id.tv_book_title_item, item.getBookName())
                .setText(R.id.tv_book_score_item, String.valueOf(item.getBookScore()))
                .setText(R.id.tv_book_simple_content, item.getBookIntroduction());

        StarBar mStarBarItem = helper.getView(R.id.layout_start_bar_book_item);
        mStarBarItem.setStarMark((float) item.getBookScore());//设置分数

        //时间标记
        View mBookTimeFreeItem = helper.getView(R.id.iv_book_time_free_b_item);
        // Here a power of 0 shows the marker and any other value hides it with INVISIBLE, keeping
        // its space. ReadRecordsAdapter instead hides only on 1, so a value such as 2 is shown
        // there and hidden here.
        if (item.getBookPower() == 0) {
            mBookTimeFreeItem.setVisibility(View.VISIBLE);
        } else {
            mBookTimeFreeItem.setVisibility(View.INVISIBLE);
        }
    }
}
