/*
 * Reuses the monthly report fragment, overriding its hooks so that paging, loading and marking
 * read go through the presenter's trial reading feedback requests.
 */
package com.selvilia.ht_student.mine.view3;

import android.os.Bundle;

import com.selvilia.ht_student.R;

/**
 * 学习报告的fragment: 试听反馈. The monthly report's list, paged and marked read through the trial
 * reading feedback's own requests.
 */
public class StudyReportSDFragment extends StudyReportMonthFragment {

    public static StudyReportSDFragment newInstance(int status) {
        Bundle args = new Bundle();
        // The status argument is stored under the "status" key of the fragment's arguments.
        args.putInt("status", status);
        StudyReportSDFragment fragment = new StudyReportSDFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setPage(int page) {
        // loadData passes no page, so the page reaches the request only through this presenter
        // field.
        mPresenter.pageTrialReading = page;
    }

    @Override
    protected void loadData() {
        mPresenter.getCpTrialReadingFeedbackListPre();
    }

    @Override
    protected void markRead(int id) {
        mPresenter.upDataUnReadPre(id);
    }

    @Override
    protected int readEventCode() {
        return 2405091;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_report_sd_layout;
    }
}
