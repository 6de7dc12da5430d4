// Stand-in for TUIKit's ContactListView (com.tencent.qcloud.tuikit.tuicontact.classicui.widget; TUIKit is not served
// here): a list of friends or groups (one text row each, remark else nickname) filled by its presenter from the IM SDK
// stand-in, with a tip when the list is empty.
package com.tencent.qcloud.tuikit.tuicontact.classicui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row here is one plain text line, unlike TUIKit's list, which shows each contact's avatar
 * beside the name and has an alphabetic index bar.
 */
public class ContactListView extends LinearLayout {
    private final TextView notFoundTip;
    private final RecyclerView list;
    private final List<ContactItemBean> data = new ArrayList<>();
    private ContactPresenter presenter;
    private OnItemClickListener onItemClickListener;
    private ContactDataLoadedListener contactDataLoadedListener;
    private boolean isGroupList;

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        notFoundTip = new TextView(context);
        notFoundTip.setVisibility(GONE);
        addView(notFoundTip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ContactItemBean item = data.get(position);
                ((TextView) holder.itemView).setText(TextUtils.isEmpty(item.getRemark()) ? item.getNickName() : item.getRemark());
                holder.itemView.setOnClickListener(v -> {
                    int pos = holder.getBindingAdapterPosition();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(pos, data.get(pos));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
        addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(ContactPresenter presenter) {
        this.presenter = presenter;
    }

    public void setIsGroupList(boolean isGroupList) {
        this.isGroupList = isGroupList;
    }

    public void setNotFoundTip(String tip) {
        notFoundTip.setText(tip);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setContactDataLoadedListener(ContactDataLoadedListener listener) {
        this.contactDataLoadedListener = listener;
    }

    /** dataSource: one of {@link DataSource}. */
    public void loadDataSource(int dataSource) {
        presenter.loadDataSource(dataSource);
    }

    public void onDataSourceChanged(List<ContactItemBean> dataSource) {
        data.clear();
        data.addAll(dataSource);
        list.getAdapter().notifyDataSetChanged();
        notFoundTip.setVisibility(data.isEmpty() ? VISIBLE : GONE);
        if (contactDataLoadedListener != null) {
            contactDataLoadedListener.onLoadedSuccess(new ArrayList<>(data));
        }
    }

    public RecyclerView getRecyclerView() {
        return list;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    public interface ContactDataLoadedListener {
        void onLoadedSuccess(List<ContactItemBean> dataSource);
    }

    public static class DataSource {
        public static final int FRIEND_LIST = 1;
        public static final int GROUP_LIST = 3;
        public static final int CONTACT_LIST = 4;
    }
}
