/*
 * Binds each of the user's own questions into a list row. The row shows the related goods image
 * and name, the question text, the time it was asked, and a line that sums up how many people
 * answered.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.data.QuestionData;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.DateUtils;

import java.util.List;

/**
 * @desc 我的问答列表适配器
 */
public class QAndAAdapter extends SuperAdapter<QuestionData> {

    public QAndAAdapter(Context context, List<QuestionData> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, QuestionData itemBean) {

        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_question = (TextView) holder.getView(R.id.tv_question);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tv_person_answer = (TextView) holder.getView(R.id.tv_person_answer);

        // The image loads only when the URL is non-empty and starts with "http". Otherwise the
        // image view is cleared so a recycled row does not keep its old image.
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        if (!TextUtils.isEmpty(itemBean.getGoodsImg()) && itemBean.getGoodsImg().startsWith("http")) {
            Glide.with(mContext).load(itemBean.getGoodsImg()).into(iv_img);

        } else {
            Glide.with(mContext).clear(iv_img);
        }

        tv_name.setText(itemBean.getGoodsName());
        // The question text is read from the data object's getContext, not from the adapter's
        // Context.
        tv_question.setText(itemBean.getContext());
        // The creation time is formatted down to the minute with "yyyy-MM-dd HH:mm".
        tv_time.setText(DateUtils.format(Long.valueOf(itemBean.getCreateTime()), "yyyy-MM-dd HH:mm"));

        // A count of zero shows the grey "暂无回答" label. Any other count, for example 4, shows
        // "共有4人回答" in green. Both branches set the colour, because a reused row would otherwise
        // keep the colour of the previous question.
        if (itemBean.getCount() == 0) {
            tv_person_answer.setText("暂无回答");
            tv_person_answer.setTextColor(mContext.getResources().getColor(R.color.FF999999));
        } else {
            tv_person_answer.setText("共有" + itemBean.getCount() + "人回答");
            tv_person_answer.setTextColor(mContext.getResources().getColor(R.color.FF01994B));
        }
    }
}
