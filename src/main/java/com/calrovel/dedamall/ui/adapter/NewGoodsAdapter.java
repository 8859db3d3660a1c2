/*
 * Binds new goods rows with a name and a sold count, all using one cover image given at
 * construction rather than an image per item. Tapping a row posts a home goods click event on the
 * default EventBus with that item's id.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.bean.NewGoodsBean;
import com.calrovel.share.Event;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

public class NewGoodsAdapter extends SuperAdapter<NewGoodsBean> {
    /**
     * The image URL shared by every row. It is fixed at construction, so all rows show the same
     * picture.
     */
    private final String coverImg;

    public NewGoodsAdapter(Context context, List<NewGoodsBean> items, int layoutResId, String coverImg) {
        super(context, items, layoutResId);
        this.coverImg = coverImg;
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, NewGoodsBean item) {
        String goodsImage = coverImg;
        // Only a non-empty "http" URL is loaded; otherwise the view is cleared of any earlier image.
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        if (!TextUtils.isEmpty(goodsImage) && goodsImage.startsWith("http")) {
            Glide.with(mContext).load(goodsImage).into(iv_img);
        } else {
            Glide.with(mContext).clear(iv_img);
        }
        holder.setText(R.id.tv_name, item.getGoodsName());
        // Built by concatenation. For example, a getHasBeen() of 12 gives the text 已售12件.
        holder.setText(R.id.tv_sale,"已售"+item.getHasBeen()+"件");

        // Uses the same event type as the category list, but with 0 instead of 2 as the last
        // argument.
        eventClick(holder.getItemView()).subscribe(u ->
                EventBus.getDefault().post(new Event.itemHomeGoodsClick(item.getGoodsId(),0,0,0)));
    }
}
