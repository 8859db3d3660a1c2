/*
 * Binds each purchased item of an order to an editable review row: the goods summary, a grid of
 * picked photos, a star rating and a free-text comment. Edits are written straight back into the
 * row's OrderDetailsNewEntity, so the host collects the reviews by reading the list's items. The
 * photo grid's add action is forwarded, with the row position, to the listener set by
 * setAddAdapterListener.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import com.calrovel.dedamall.R;
import com.calrovel.manager.FullyGridLayoutManager;
import com.calrovel.net.response.entity.OrderDetailsNewEntity;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.NumberFormat;
import com.calrovel.widget.FilterEditText;

import java.util.List;

import rx.Subscription;

public class CommentAdapter extends SuperAdapter<OrderDetailsNewEntity> {

    /**
     * Null until setAddAdapterListener is called; while it is null, the grid's add requests are
     * dropped.
     */
    private AddAdapterListener listener;

    public CommentAdapter(Context context, List<OrderDetailsNewEntity> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, OrderDetailsNewEntity itemData) {

        ImageView iv = holder.getView(R.id.iv_goods_img);
        Glide.with(mContext).load(itemData.getGoodsImage()).into(iv);
        holder.setText(R.id.tv_goods_name,itemData.getGoodsName());
        holder.setText(R.id.tv_goods_rule,itemData.getSpecName());
        holder.setText(R.id.tv_goods_price,"￥"+NumberFormat.dTs(itemData.getGoodsPrice()));
        holder.setText(R.id.tv_goods_count,"x"+itemData.getGoodsNum());

        RecyclerView recyclerViewImg = holder.getView(R.id.rc_comment_imgs);
        recyclerViewImg.setLayoutManager(new FullyGridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false));
        // The callback captures this bind's position, so the listener learns which item's photo
        // list to extend.
        GridImageAdapter gridImageAdapter = new GridImageAdapter(mContext, () -> {
            if (listener != null){
                listener.dataAdapter(position);
            }
        });
        gridImageAdapter.setList(itemData.getSelectList());
        // At most six photos can be picked, which matches the six columns of the grid, so a full
        // set fills one row.
        gridImageAdapter.setSelectMax(6);
        recyclerViewImg.setAdapter(gridImageAdapter);

        RatingBar ratingBar = holder.getView(R.id.rb_score);
        // The old listener is removed before setRating; otherwise a recycled row's listener would
        // write this item's rating into the item bound before.
        ratingBar.setOnRatingBarChangeListener(null);
        ratingBar.setRating(itemData.getScore());
        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
            // The rating is truncated to whole stars, then graded: 4 or 5 stars give 1, 2 or 3
            // give 2, and 0 or 1 give 3. For example, 3.5 stars stores score 3 and grade 2.
            int starCount = (int) rating;
            itemData.setScore(starCount);
            //1 好评 2 中评   3差评
            if (starCount > 3){
                itemData.setComment(1);
            }else if (starCount > 1){
                itemData.setComment(2);
            }else {
                itemData.setComment(3);
            }
        });

        //输入评论信息
        FilterEditText fetLeavingMsg = holder.getView(R.id.fet_leaving_msg);
        fetLeavingMsg.isSupportChinese(true);
        // The watcher from the previous bind is kept as a view tag and cancelled before setText
        // below; otherwise restoring this item's text would fire it and overwrite the previous
        // item's comment.
        Object oldSubscription = fetLeavingMsg.getTag(R.id.fet_leaving_msg);
        if (oldSubscription instanceof Subscription) {
            ((Subscription) oldSubscription).unsubscribe();
        }
        // Text is put back when content exists; otherwise the box is cleared.
        if (!TextUtils.isEmpty(itemData.getGevalContent())) {
            fetLeavingMsg.setText(itemData.getGevalContent());
            fetLeavingMsg.setSelection(itemData.getGevalContent().length());
        } else {
            fetLeavingMsg.setText("");
        }
        // Each bind replaces the previous watcher; every change saves the trimmed text to the item
        // bound at that time.
        Subscription subscription = RxTextView.afterTextChangeEvents(fetLeavingMsg).subscribe((TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) -> {
            // Surrounding whitespace is trimmed, so input of only spaces is stored as an empty
            // string.
            String content = fetLeavingMsg.getText().toString().trim();
            itemData.setGevalContent(content+"");
        });
        // The new subscription is stored on the view so the next bind of this view can cancel it.
        fetLeavingMsg.setTag(R.id.fet_leaving_msg, subscription);

    }

    /**
     * 监听回调
     */
    public void setAddAdapterListener(AddAdapterListener listener){
        this.listener = listener;
    }

    /**
     * 回调接口
     */
    public interface AddAdapterListener{
        /**
         * Receives the adapter position of the row whose photo grid asked to add an image.
         */
        void dataAdapter(int position);
    }

}
