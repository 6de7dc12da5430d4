/*
 * Shows media thumbnails from a list supplied by setData. The entry whose isCurrent() is true gets
 * a stroke, and taps are reported by adapter position through OnThumbClickListener. Image and
 * video entries load a rounded thumbnail requested at 55dp square; video rows also show a play
 * icon. The list is held by reference, so after changing it the caller must call setData again to
 * redraw.
 */
package com.bilibili.boxing_impl.adapter;

import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.galsalor.common.util.ScreenUtil;

import com.bilibili.boxing.R;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.model.entity.impl.VideoMedia;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;

import java.util.ArrayList;

public class ThumbnailAdapter extends RecyclerView.Adapter {
    /**
     * Package-private; taps are ignored while it is null.
     */
    OnThumbClickListener thumbClickListener;
    /**
     * The caller's list, not a copy; null until setData, which getItemCount treats as an empty
     * list.
     */
    private ArrayList<BaseMedia> mediaList;

    @Override
    public int getItemCount() {
        return mediaList == null ? 0 : mediaList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ThumbnailHolder thumbnailHolder = (ThumbnailHolder) holder;
        BaseMedia baseMedia = mediaList.get(position);
        // A 2dp stroke marks the current item, and 0 clears it so a recycled holder does not keep
        // the highlight.
        thumbnailHolder.thumbView.setStrokeWidth(baseMedia.isCurrent() ? ScreenUtil.dip2Px(2) : 0);
        // Only ImageMedia and VideoMedia entries get a thumbnail, a click handler and a play-icon
        // state; entries of other types set only the stroke.
        if (baseMedia instanceof ImageMedia) {
            // The corner radius is applied to a builder made from the view's existing shape model,
            // so other shape settings are kept.
            thumbnailHolder.thumbView.setShapeAppearanceModel(thumbnailHolder.thumbView.getShapeAppearanceModel()
                    .toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, ScreenUtil.dip2Px(4))
                    .build());
            ((ImageMedia) baseMedia).loadThumbnail(thumbnailHolder.thumbView, new Size(ScreenUtil.dip2Px(55), ScreenUtil.dip2Px(55)));
            // The listener captures the position given to this bind, so the reported index is the
            // one the row had when it was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (thumbClickListener != null) {
                        thumbClickListener.onClick(v, position);
                    }
                }
            });
            // Hidden for images because a holder recycled from a video row may still show it.
            thumbnailHolder.playView.setVisibility(View.GONE);
        } else if (baseMedia instanceof VideoMedia) {
            thumbnailHolder.thumbView.setShapeAppearanceModel(thumbnailHolder.thumbView.getShapeAppearanceModel()
                    .toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, ScreenUtil.dip2Px(4))
                    .build());
            ((VideoMedia) baseMedia).loadThumbnail(thumbnailHolder.thumbView, new Size(ScreenUtil.dip2Px(55), ScreenUtil.dip2Px(55)));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (thumbClickListener != null) {
                        thumbClickListener.onClick(v, position);
                    }
                }
            });
            // Video rows show the play icon over the thumbnail.
            thumbnailHolder.playView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thumbnail, parent, false);
        return new ThumbnailHolder(view);
    }

    /**
     * Stores the list by reference and redraws all rows; passing null shows an empty strip.
     */
    public void setData(ArrayList<BaseMedia> data) {
        mediaList = data;
        notifyDataSetChanged();
    }

    public void setThumbOnClickListener(OnThumbClickListener thumbClickListener) {
        this.thumbClickListener = thumbClickListener;
    }

    public interface OnThumbClickListener {
        void onClick(View view, int position);
    }

    /**
     * Finds the thumbnail and play icon by id once per inflated row.
     */
    private static class ThumbnailHolder extends RecyclerView.ViewHolder {
        ShapeableImageView thumbView;
        ImageView playView;

        ThumbnailHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.iv_thumb);
            playView = itemView.findViewById(R.id.boxingViewPlay);
        }
    }
}
