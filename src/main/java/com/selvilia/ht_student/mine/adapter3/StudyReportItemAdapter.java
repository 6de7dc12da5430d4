/*
 * An adapter over plain strings that uses the study-report row layout.
 */
package com.selvilia.ht_student.mine.adapter3;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvilia.ht_student.R;

import java.util.List;

public class StudyReportItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StudyReportItemAdapter(List<String> data) {
        super(R.layout.item_study_report_layout, data);
    }

    /**
     * Nothing is bound, so each row shows the layout's default content whatever its string holds.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String item) {

    }
}
