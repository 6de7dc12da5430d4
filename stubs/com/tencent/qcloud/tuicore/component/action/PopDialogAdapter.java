// Stand-in for TUIKit's PopDialogAdapter (com.tencent.qcloud.tuicore.component.action; TUIKit is not served here):
// one text row per action, showing its name.
package com.tencent.qcloud.tuicore.component.action;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are bare TextViews, reused when convertView already is one; no TUIKit row layout or styling
 * is applied.
 */
public class PopDialogAdapter extends BaseAdapter {
    private List<PopMenuAction> dataSource = new ArrayList<>();

    public void setDataSource(List<PopMenuAction> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public PopMenuAction getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        row.setText(getItem(position).getActionName());
        return row;
    }
}
