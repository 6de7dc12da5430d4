// Stand-in for TUIKit's ConversationListAdapter (com.tencent.qcloud.tuikit.tuiconversation.classicui.widget; TUIKit is
// not served here): one text row per conversation, its title and unread count; taps go to the listener.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ConversationInfo> dataSource = new ArrayList<>();
    private OnConversationAdapterListener listener;
    private boolean click;
    private int currentPosition = -1;

    void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        this.listener = listener;
    }

    public void setDataSource(List<ConversationInfo> list) {
        dataSource.clear();
        dataSource.addAll(list);
        notifyDataSetChanged();
    }

    /** Tells the listener which conversations changed after the list was loaded. */
    void onConversationChanged(List<ConversationInfo> changed) {
        notifyDataSetChanged();
        if (listener != null) {
            listener.onConversationChanged(changed);
        }
    }

    public void remove(ConversationInfo info) {
        dataSource.remove(info);
        notifyDataSetChanged();
    }

    public List<ConversationInfo> getData() {
        return dataSource;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConversationInfo info = dataSource.get(position);
        String unread = info.getUnRead() > 0 ? " (" + info.getUnRead() + ")" : "";
        ((TextView) holder.itemView).setText(info.getTitle() + unread);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            currentPosition = pos;
            if (listener != null) {
                listener.onItemClick(v, pos, dataSource.get(pos));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            currentPosition = pos;
            click = true;
            if (listener != null) {
                listener.OnItemLongClick(v, dataSource.get(pos));
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }
}
