/*
 * Grid adapter for picked images. Each LocalMedia in list is a picture cell with a delete button,
 * and one extra "add" cell is appended while fewer than selectMax images are held. getItemCount
 * and getItemViewType agree that the add cell, when present, sits at position list.size().
 * Deleting removes the item from the list the caller passed in, so the caller sees the change.
 * Tapping the add cell only calls the listener, and picking and adding images is left to the
 * caller.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calrovel.dedamall.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片的九宫格：已选图片（可删除）加一个“添加”格，选满 selectMax 张后不再显示“添加”
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private Context mContext;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Default limit of 9 images. setSelectMax changes it, which also changes when the add cell
     * disappears.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * 持有传入的列表本身，删除图片时直接从中移除
     */
    public void setList(List<LocalMedia> list) {
        // Keeps the caller's list itself, not a copy. A null list becomes a new empty list.
        this.list = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getItemCount() {
        // Example: 3 images with a limit of 9 give 4 cells, the last being the add cell; 9 images
        // give 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // position == list.size() exists only when getItemCount added the extra cell, so the add
        // type appears only below the limit.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Holders are shared between both types because onCreateViewHolder ignores viewType,
            // so each branch resets the image, the delete visibility and the listeners.
            holder.iv_img.setImageResource(R.mipmap.add_66x66);
            holder.iv_del.setVisibility(View.GONE);
            holder.iv_img.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            // Loads the compressed file path of the media item.
            Glide.with(mContext).load(list.get(position).getCompressPath()).into(holder.iv_img);
            holder.iv_del.setVisibility(View.VISIBLE);
            // Clears any add-cell click listener left on this recycled holder.
            holder.iv_img.setOnClickListener(null);
            holder.iv_del.setOnClickListener(v -> {
                // Reads the position at click time, not the bound position, because earlier
                // deletions shift items. NO_POSITION or an index past the list is ignored.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    // A full refresh is needed because removing an item can change the count and
                    // bring back the add cell.
                    notifyDataSetChanged();
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        ImageView iv_del;

        ViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            iv_del = (ImageView) itemView.findViewById(R.id.iv_del);
        }
    }
}
