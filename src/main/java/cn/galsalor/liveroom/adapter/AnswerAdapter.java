/*
 * Shows answer options as a list of selectable text cells and tracks which ones are selected.
 * restoreSelection builds the option list from a byte array, and selectBytes, clearSelection,
 * getSelectedBytes and hasSelection read or change the selected flag on those same AnswerOption
 * objects. Taps are not handled here: each cell forwards its position and the whole list to the
 * registered listener, which decides what to change. Only clearSelection refreshes the views, so
 * after the other mutators the caller must request a redraw.
 */
package cn.galsalor.liveroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.entity.AnswerOption;

import java.util.ArrayList;
import java.util.List;

/**
 * 答案选项适配器
 *
 */

public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder> {
    private Context context;
    /**
     * Stays null until restoreSelection gets a non-null array, so every method except
     * onBindViewHolder checks for null; binding only happens while getItemCount is above zero.
     */
    private List<AnswerOption> options;

    public AnswerAdapter(Context mContext) {
        this.context = mContext;
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root must itself be a TextView, because AnswerViewHolder casts the whole
        // item view to one.
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_selects, parent, false);
        return new AnswerViewHolder(itemView);
    }

    /**
     * Unselects every option and redraws all cells; with no options it only sends the refresh.
     */
    public void clearSelection() {
        for (int i = 0; options != null && i < options.size(); i++) {
            if (options.get(i).isSelected()) {
                options.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {
        final AnswerOption answerOption = options.get(position);
        // The byte value is shown as a single character, so a value of 65 is displayed as "A".
        holder.textView.setText((char) answerOption.getValue() + "");
        if (answerOption.isSelected()) {
            holder.textView.setSelected(true);
        } else {
            holder.textView.setSelected(false);
        }
        // The position is captured when the cell is bound, and the listener gets the live list, so
        // any selection it changes appears here directly.
        holder.textView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(position, options);
            }
        });
    }

    class AnswerViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public AnswerViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }

    private OnClickLister clickListener;

    public interface OnClickLister {
        void onClick(int pos, List<AnswerOption> options);
    }

    public void setClickListener(OnClickLister listener) {
        this.clickListener = listener;
    }


    /**
     * 复原选中状态
     */
    public void restoreSelection(byte[] answers) {
        // Each new option keeps the selected flag of an old option with the same value; if several
        // old options match, the last one wins. For example, an old list [65 selected, 66] and
        // answers {66, 65, 67} give [66 unselected, 65 selected, 67 unselected].
        List<AnswerOption> options = new ArrayList<>();
        if (answers != null) {
            options = new ArrayList<>(answers.length);
            for (int i = 0; i < answers.length; i++) {
                AnswerOption options1 = new AnswerOption();
                options1.setValue(answers[i]);
                for (int j = 0; this.options != null && j < this.options.size(); j++) {
                    AnswerOption answerOption = this.options.get(j);
                    if (answerOption.getValue() == answers[i]) {
                        options1.setSelected(answerOption.isSelected());
                    }
                }
                options.add(options1);
            }
            // A null array leaves the current list unchanged, and no refresh is sent here.
            this.options = options;
        }
    }

    /**
     * Only ever sets flags, never clears them; bytes with no matching option are ignored.
     */
    public void selectBytes(byte[] bytes) {
        if (bytes != null && options != null) {
            for (int i = 0; i < bytes.length; i++) {
                for (int j = 0; j < options.size(); j++) {
                    if (bytes[i] == options.get(j).getValue()) {
                        options.get(j).setSelected(true);
                        // Only the first option with a matching value is marked for each byte.
                        break;
                    }
                }
            }
        }
    }

    public byte[] getSelectedBytes() {
        List<Byte> allList = new ArrayList<>();
        for (int i = 0; options != null && i < options.size(); i++) {
            if (options.get(i).isSelected()) {
                allList.add(options.get(i).getValue());
            }
        }
        // Returns null rather than an empty array when nothing is selected; otherwise the values
        // come back in list order.
        if (allList.size() == 0) {
            return null;
        }
        byte[] answer = new byte[allList.size()];
        for (int i = 0; i < allList.size(); i++) {
            answer[i] = allList.get(i);
        }
        return answer;
    }

    public boolean hasSelection() {
        for (int i = 0; options != null && i < options.size(); i++) {
            if (options.get(i).isSelected()) {
                return true;
            }
        }
        return false;
    }
    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }
}
