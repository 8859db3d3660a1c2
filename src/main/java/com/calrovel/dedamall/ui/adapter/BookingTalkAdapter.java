/*
 * Binds a list of SshtBean posts to rows that show the poster's avatar, name, date and text, plus
 * a nested list of replies. For each row, onBind loads the avatar through Glide and formats the
 * time as a year-month-day date with DateUtils. When the post has replies, onBind also builds a
 * fresh TalkReplyAdapter over them. A tap on a row's comment area goes to the listener stored by
 * setOnCommentClick, which receives that row's post; with no listener set, the tap does nothing.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.bean.SshtBean;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.DateUtils;
import com.calrovel.widget.CircleImageView;

import java.util.List;

public class BookingTalkAdapter extends SuperAdapter<SshtBean> {

    /**
     * Receives the tapped post; it stays null until setOnCommentClick is called, and onBind checks
     * for null before each use.
     */
    private OnCommentClick onCommentClick;

    public BookingTalkAdapter(Context context, List<SshtBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, SshtBean itemData) {
        CircleImageView civHead = holder.getView(R.id.civ_head);
        // Only values starting with "http" are loaded, so an empty or relative icon path shows
        // the default user icon.
        if (!TextUtils.isEmpty(itemData.getUserIcon()) && itemData.getUserIcon().startsWith("http")){
            Glide.with(mContext).load(itemData.getUserIcon())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.e_user_icon))
                    .into(civHead);
        } else {
            // Clearing first cancels any Glide load still pending from an earlier bind of this
            // recycled view, so that load cannot later replace the default icon.
            Glide.with(mContext).clear(civHead);
            civHead.setImageResource(R.mipmap.e_user_icon);
        }

        holder.setText(R.id.tv_user_name,itemData.getNickName());
        holder.setText(R.id.tv_time, DateUtils.format(itemData.getTime(),"yyyy-MM-dd"));
        holder.setText(R.id.tv_evaluation,itemData.getContent());

        //评论回复
        LinearLayout llcomment = holder.getView(R.id.ll_comment);
        // A null or empty reply list hides ll_reply, so a recycled row shows no stale replies.
        if (itemData.getHtReply() != null && itemData.getHtReply().size() > 0){
            LinearLayout llreply = holder.getView(R.id.ll_reply);
            RecyclerView rcTalkAbout = holder.getView(R.id.rcv_talk_about);
            llreply.setVisibility(View.VISIBLE);
            // A new layout manager and reply adapter are made on every bind, so the nested list
            // always holds this post's replies and never those of a row bound earlier.
            rcTalkAbout.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
            TalkReplyAdapter talkReplyAdapter = new TalkReplyAdapter(mContext,itemData.getHtReply(),R.layout.item_rv_book_talk_reply);
            rcTalkAbout.setAdapter(talkReplyAdapter);
        } else {
            View llreply = holder.getView(R.id.ll_reply);
            llreply.setVisibility(View.GONE);
        }

        // The listener field is read at tap time, not bind time, so a listener set after binding
        // still receives this row's post.
        eventClick(llcomment).subscribe(aVoid -> {
            if (onCommentClick != null){
                onCommentClick.onCommentClick(itemData);
            }
        });

    }

    public void setOnCommentClick(OnCommentClick onCommentClick){
        this.onCommentClick = onCommentClick;
    }

    /**
     * Binds each reply as a text-only row with name, date and content; unlike the outer rows it
     * loads no avatar and handles no taps.
     */
    private class TalkReplyAdapter extends SuperAdapter<SshtBean> {

        public TalkReplyAdapter(Context context, List<SshtBean> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void onBind(int viewType, BaseViewHolder holder, int position, SshtBean itemData) {
            holder.setText(R.id.tv_name,itemData.getNickName());
            holder.setText(R.id.tv_time,DateUtils.format(itemData.getTime(),"yyyy-MM-dd"));
            holder.setText(R.id.tv_content,itemData.getContent());
        }
    }

    /**
     * Implemented by the host screen to react when a post's comment area is tapped.
     */
    public  interface OnCommentClick{
        void onCommentClick(SshtBean sshtBean);
    }

}
