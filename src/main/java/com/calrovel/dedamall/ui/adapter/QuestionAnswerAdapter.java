/*
 * Binds each question about a goods item into a row that previews its first reply, and passes row
 * taps to a listener set through setQuestionClick. When the question has replies, the avatar,
 * answer block and answer time are shown and filled from the first reply. Otherwise those views
 * are hidden and a no-answer label is shown instead. Visibility is set for all four views in both
 * branches, so a reused row does not keep the previous row's layout.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.bean.QuestionBean;
import com.calrovel.net.response.data.QuestionData;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.DateUtils;
import com.calrovel.widget.CircleImageView;

import java.util.List;

public class QuestionAnswerAdapter extends SuperAdapter<QuestionData> {

    /**
     * Receives row taps. It stays null until setQuestionClick is called.
     */
    private QuestionClick questionClick;

    public QuestionAnswerAdapter(Context context, List<QuestionData> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, QuestionData itemBean) {

        CircleImageView civ_head = (CircleImageView) holder.getView(R.id.civ_head);
        TextView tv_question = (TextView) holder.getView(R.id.tv_question);
        TextView tv_no_answer = (TextView) holder.getView(R.id.tv_no_answer);
        LinearLayout ll_answer = (LinearLayout) holder.getView(R.id.ll_answer);
        TextView tv_answer = (TextView) holder.getView(R.id.tv_answer);
        RelativeLayout rl_answer_time = (RelativeLayout) holder.getView(R.id.rl_answer_time);
        TextView tv_person_answer = (TextView) holder.getView(R.id.tv_person_answer);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);

        tv_question.setText(itemBean.getContext());

        List<QuestionBean> askReply = itemBean.getAskReply();
        // A null or empty reply list counts as unanswered.
        if (askReply != null && askReply.size() > 0) {
            civ_head.setVisibility(View.VISIBLE);
            tv_no_answer.setVisibility(View.GONE);
            ll_answer.setVisibility(View.VISIBLE);
            rl_answer_time.setVisibility(View.VISIBLE);

            // The number comes from the question's count, not from the size of askReply. A count
            // of 5 shows "查看5个回答" whatever the list holds.
            tv_person_answer.setText("查看" + itemBean.getCount() + "个回答");
            QuestionBean bean = askReply.get(0);
            if (bean != null) {
                String userImg = bean.getUserImg();
                // An avatar URL that is empty or does not start with "http" falls back to the
                // default user icon. Any pending Glide load on the view is cleared first, so it
                // cannot replace the icon later.
                if (!TextUtils.isEmpty(userImg) && userImg.startsWith("http")) {
                    Glide.with(mContext).load(userImg).apply(new RequestOptions().placeholder(R.mipmap.e_user_icon)).into(civ_head);
                } else {
                    Glide.with(mContext).clear(civ_head);
                    civ_head.setImageResource(R.mipmap.e_user_icon);
                }
                tv_answer.setText(bean.getContext());
                // Reply times are formatted down to the second with "yyyy-MM-dd HH:mm:ss".
                tv_time.setText(DateUtils.format(Long.valueOf(bean.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
            }
        } else {
            civ_head.setVisibility(View.GONE);
            tv_no_answer.setVisibility(View.VISIBLE);
            ll_answer.setVisibility(View.GONE);
            rl_answer_time.setVisibility(View.GONE);
        }

        // eventClick comes from SuperAdapter. The listener is checked at tap time, so
        // setQuestionClick may be called after binding. A null listener makes taps do nothing.
        eventClick(holder.getItemView()).subscribe(o -> {
            if (questionClick != null)
                questionClick.click(itemBean);
        });

    }

    public void setQuestionClick(QuestionClick questionClick) {
        this.questionClick = questionClick;
    }

    /**
     * Callback for a row tap. It receives the data of the tapped question.
     */
    public interface QuestionClick {
        void click(QuestionData questionData);
    }
}
