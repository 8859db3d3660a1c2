/*
 * Binds product review rows: the reviewer's avatar and name, the review date, the text, and a
 * horizontal strip of review images. The images arrive as one string. It is split on commas and
 * handed to a new EvaluationImgAdapter on every bind. An empty value, or the literal text "null",
 * hides the strip.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.bean.GoodsEvaluateBean;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AllEvaluateAdapter extends SuperAdapter<GoodsEvaluateBean> {

    public AllEvaluateAdapter(Context context, List<GoodsEvaluateBean> listBeen, int layoutResId) {
        super(context, listBeen, layoutResId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int location, GoodsEvaluateBean item) {
        // Only values starting with "http" are loaded, so an empty or relative avatar shows
        // the default user icon.
        ImageView ivHead = holder.getView(R.id.civ_head);
        if (item.getGevalFrommemberimg() != null && item.getGevalFrommemberimg().startsWith("http")) {
            Glide.with(mContext).load(item.getGevalFrommemberimg()).apply(new RequestOptions()
                    .placeholder(R.mipmap.e_user_icon)).into(ivHead);
        } else {
            // Clearing first cancels any load left pending from the row's previous item. Without
            // it, a late result could overwrite the default icon.
            Glide.with(mContext).clear(ivHead);
            ivHead.setImageResource(R.mipmap.e_user_icon);
        }

        TextView tvName = (TextView) holder.getView(R.id.tv_user_name);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        TextView tvEvaluation = (TextView) holder.getView(R.id.tv_evaluation);
        RecyclerView rcvEvaluationImg = (RecyclerView) holder.getView(R.id.rcv_evaluation_img);

        tvName.setText(item.getGevalFrommembername());
        // The creation time is shown as year-month-day only.
        tvTime.setText(DateUtils.format(item.getCreateTime(), "yyyy-MM-dd"));
        tvEvaluation.setText(item.getGevalContent());

        // 图片数组
        String gevalImage = item.getGevalImage();

        // The literal text "null" is treated like a missing value, so no images are shown.
        if (TextUtils.isEmpty(gevalImage) || gevalImage.equals("null")) {
            rcvEvaluationImg.setVisibility(View.GONE);
        } else {
            List<String> images = new ArrayList<>();
            // For example, "a.jpg,b.jpg" becomes two entries, while a value without a comma
            // becomes a one-entry list. The list from Arrays.asList has a fixed size, backed by
            // the split array.
            if (gevalImage.contains(",")) {
                String[] split = gevalImage.split(",");
                images = Arrays.asList(split);
            } else {
                images.add(gevalImage);
            }

            rcvEvaluationImg.setVisibility(View.VISIBLE);
            // The inner horizontal list does not take part in nested scrolling with the list that
            // contains it.
            rcvEvaluationImg.setNestedScrollingEnabled(false);
            rcvEvaluationImg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // A new adapter is created on each bind, so a recycled row always shows the images of
            // the item now bound.
            EvaluationImgAdapter evaluationImgAdapter = new EvaluationImgAdapter(mContext
                    , images, R.layout.item_rv_evaluation_img);
            rcvEvaluationImg.setAdapter(evaluationImgAdapter);
        }


    }
}
