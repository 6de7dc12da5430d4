/*
 * Binds a list of BaseMedia entries to a RecyclerView as file rows or folder rows, choosing the
 * row type from FileMedia.isFile(). File rows show a name and a type icon and, depending on the
 * global single-file-mode flag, either act as one click target or show a checkbox; folder rows
 * show a name and a file count and react to clicks. Each bind stores the row's FileMedia as a view
 * tag, so the three shared listener objects read the item back from the clicked view and forward
 * it to the host's OnFileItemCheckListener or OnFolderItemListener. Events are dropped while the
 * matching host listener is unset.
 */
package com.bilibili.boxing_impl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bilibili.boxing.R;
import com.bilibili.boxing.model.BoxingManager;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.FileMedia;

import java.util.ArrayList;
import java.util.List;

public class BoxingFileAdapter extends RecyclerView.Adapter {
    /**
     * Returned by getItemViewType and tested in onCreateViewHolder; any value other than
     * fileViewType is inflated as a folder row.
     */
    private final int fileViewType = 0;
    private final int folderViewType = 1;
    /**
     * Receives checkbox changes in multi mode and row clicks in single-file mode; null until
     * setOnFileItemCheckListener runs, and the inner listeners ignore events while it is null.
     */
    private OnFileItemCheckListener fileItemCheckListener;
    private LayoutInflater inflater;
    private Context context;
    private FolderOnClickListener folderClickListener;
    private FileCheckListener fileCheckListener;
    private FileItemListener fileClickListener;
    /**
     * The adapter's own list: setData copies entries into it rather than keeping the caller's
     * list.
     */
    private ArrayList<BaseMedia> mediaList;
    private OnFolderItemListener folderItemListener;
    public BoxingFileAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
        this.context = context;
        // One listener of each kind is shared by every row; each finds its item through the view
        // tag set during bind, not through a captured position.
        folderClickListener = new FolderOnClickListener();
        fileCheckListener = new FileCheckListener();
        fileClickListener = new FileItemListener();
        mediaList = new ArrayList<>();
    }

    /**
     * Maps the integer from FileMedia.getMimeType() to a drawable; codes 8 and 9 share one icon,
     * and any code outside 1 to 11 falls back to the undefined-type icon.
     */
    private int getTypeIcon(int mType) {
        switch (mType) {
            case 2:
                return R.drawable.boxing_cloud_type_word;
            case 1:
                return R.drawable.boxing_cloud_type_ppt;
            case 11:
                return R.drawable.boxing_cloud_type_excel;
            case 3:
                return R.drawable.boxing_cloud_type_pdf;
            case 6:
                return R.drawable.boxing_cloud_type_mp4;
            case 4:
                return R.drawable.boxing_cloud_type_jpg;
            case 8:
            case 9:
                return R.drawable.boxing_cloud_type_eeo;
            case 5:
                return R.drawable.boxing_cloud_type_voice;
            case 10:
                return R.drawable.boxing_cloud_type_chess;
            case 7:
                return R.drawable.boxing_cloud_type_text;
        }
        return R.drawable.boxing_cloud_type_undifine;
    }

    public void clearData() {
        mediaList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries and entries that are not FileMedia get the file layout, and
        // onBindViewHolder binds nothing for them.
        BaseMedia baseMedia = mediaList.get(position);
        if (baseMedia != null && baseMedia instanceof FileMedia) {
            FileMedia fileMedia = (FileMedia) baseMedia;
            if (fileMedia.isFile()) {
                return fileViewType;
            } else {
                return folderViewType;
            }
        }
        return fileViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseMedia baseMedia = mediaList.get(position);
        if (baseMedia instanceof FileMedia) {
            FileMedia fileMedia = (FileMedia) baseMedia;
            // The holder class follows getItemViewType, so a FileViewHolder here means isFile()
            // was true; any other holder is cast to FolderViewHolder.
            if (holder instanceof FileViewHolder) {
                ((FileViewHolder) holder).nameView.setText(fileMedia.getName());
                ((FileViewHolder) holder).iconView.setImageResource(getTypeIcon(fileMedia.getMimeType()));
                // In single-file mode the whole row reports through onItem and the checkbox is
                // hidden; otherwise the checkbox drives selection. Both branches clear the
                // checkbox listener, because a recycled holder may still carry it. In multi mode
                // it must be detached before setChecked syncs the box with isSelected(), or that
                // sync would fire onCheckFileItem for an item the user never touched. The mode
                // flag is read on every bind.
                if (BoxingManager.getInstance().getBoxingConfig().isSingleFileMode()) {
                    ((FileViewHolder) holder).itemLayout.setTag(fileMedia);
                    ((FileViewHolder) holder).itemLayout.setOnClickListener(null);
                    ((FileViewHolder) holder).itemLayout.setOnClickListener(fileClickListener);
                    ((FileViewHolder) holder).checkBox.setVisibility(View.GONE);
                    ((FileViewHolder) holder).checkBox.setOnCheckedChangeListener(null);
                } else {
                    ((FileViewHolder) holder).checkBox.setVisibility(View.VISIBLE);
                    ((FileViewHolder) holder).checkBox.setOnCheckedChangeListener(null);
                    ((FileViewHolder) holder).checkBox.setChecked(fileMedia.isSelected());
                    ((FileViewHolder) holder).checkBox.setTag(fileMedia);
                    ((FileViewHolder) holder).checkBox.setOnCheckedChangeListener(fileCheckListener);
                }
            } else {
                ((FolderViewHolder) holder).nameView.setText(fileMedia.getName());
                ((FolderViewHolder) holder).countView.setText(context.getString(R.string.boxing_select_folder_count, fileMedia.getFileCount()));
                ((FolderViewHolder) holder).itemLayout.setTag(fileMedia);
                ((FolderViewHolder) holder).itemLayout.setOnClickListener(null);
                ((FolderViewHolder) holder).itemLayout.setOnClickListener(folderClickListener);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than fileViewType produces a folder holder.
        if (viewType == fileViewType) {
            View view = inflater.inflate(R.layout.layout_boxing_item_file, parent, false);
            return new FileViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.layout_boxing_item_folder, parent, false);
            return new FolderViewHolder(view);
        }
    }

    /**
     * Replaces the contents and redraws every row; mFolderList must not be null, since addAll
     * would throw.
     */
    public void setData(List<BaseMedia> mFolderList) {
        mediaList.clear();
        mediaList.addAll(mFolderList);
        notifyDataSetChanged();
    }

    public void setOnFileItemCheckListener(OnFileItemCheckListener fileItemCheckListener) {
        this.fileItemCheckListener = fileItemCheckListener;
    }

    public void setOnFolderItemListener(OnFolderItemListener folderItemListener) {
        this.folderItemListener = folderItemListener;
    }

    /**
     * Looks up the four views of a file row by id once per inflated row, so binding does not
     * search the layout again.
     */
    private static class FileViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        CheckBox checkBox;
        ImageView iconView;
        LinearLayout itemLayout;

        public FileViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_file_name_tv);
            checkBox = itemView.findViewById(R.id.item_file_check_cb);
            iconView = itemView.findViewById(R.id.boxing_file_iv);
            itemLayout = itemView.findViewById(R.id.boxing_file_item_ll);
        }
    }

    /**
     * Same caching for folder rows: name, file-count text and the clickable container.
     */
    private static class FolderViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView countView;
        LinearLayout itemLayout;

        public FolderViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_folder_name_tv);
            countView = itemView.findViewById(R.id.item_folder_count_tv);
            itemLayout = itemView.findViewById(R.id.item_folder_ll);
        }
    }

    /**
     * The adapter always passes true as the last argument of onItem.
     */
    public interface OnFileItemCheckListener {
        void onCheckFileItem(CompoundButton compoundButton, FileMedia baseMedia, boolean isChecked);

        void onItem(View view, FileMedia baseMedia, boolean fromUser);
    }

    private class FileCheckListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // The tag is the FileMedia set during bind. A setChecked call made by the host inside
            // onCheckFileItem re-enters this method, because the listener is still attached.
            FileMedia fileMedia = (FileMedia) compoundButton.getTag();
            if (fileMedia != null && fileItemCheckListener != null) {
                fileItemCheckListener.onCheckFileItem(compoundButton, fileMedia, isChecked);
            }
        }
    }

    private class FileItemListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Reads the tag that single-file-mode bind put on itemLayout.
            FileMedia fileMedia = (FileMedia) view.getTag();
            if (fileMedia != null && fileItemCheckListener != null) {
                fileItemCheckListener.onItem(view, fileMedia, true);
            }
        }
    }

    private class FolderOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Reads the tag set on the folder row's itemLayout and hands it to the folder
            // listener.
            FileMedia fileMedia = (FileMedia) view.getTag();
            if (fileMedia != null && folderItemListener != null) {
                folderItemListener.onClickFolderItem(view, fileMedia);
            }
        }
    }

    /**
     * Implemented by the host to open the tapped folder.
     */
    public interface OnFolderItemListener {
        void onClickFolderItem(View view, FileMedia baseMedia);
    }
}
