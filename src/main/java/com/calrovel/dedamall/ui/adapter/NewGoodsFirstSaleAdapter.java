/*
 * Binds first-sale new goods rows with image, name, description and price. Taps go to a listener
 * set through setFirstSaleGoodsClick instead of being posted on an event bus. The price pair comes
 * from getGoodsPrice and getActivityPrice, and the activity flag picks whether one or both prices
 * are shown. The only state kept is the listener, which is read each time a row is tapped.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.data.GetNewGoodsData;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;
import com.calrovel.util.NumberFormat;

import java.util.List;

public class NewGoodsFirstSaleAdapter extends SuperAdapter<GetNewGoodsData> {
    /**
     * Read at tap time. While it is null, row taps do nothing.
     */
    private FirstSaleGoodsClick firstSaleGoodsClick;

    public NewGoodsFirstSaleAdapter(Context context, List<GetNewGoodsData> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, GetNewGoodsData item) {
        String showImg = item.getShowImg();
        // Only non-empty "http" URLs are loaded; otherwise the image is cleared so a recycled row
        // does not keep its old image.
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        if (!TextUtils.isEmpty(showImg) && showImg.startsWith("http")) {
            Glide.with(mContext).load(showImg).into(iv_img);
        } else {
            Glide.with(mContext).clear(iv_img);
        }
        holder.setText(R.id.tv_name, item.getGoodsName());
        holder.setText(R.id.tv_describe, item.getGoodsDescription());

        TextView tv_price = (TextView) holder.getView(R.id.tv_price);
        TextView tv_price2 = (TextView) holder.getView(R.id.tv_price2);

        // Flag 0 shows the goods price alone in tv_price2 and clears tv_price. Flag 1 strikes the
        // goods price through in tv_price and shows the activity price in tv_price2. For example,
        // dTs results of "59" and "39" display as a struck "￥59" beside "￥39".
        if (item.getIsActivity() == 0) {
            tv_price2.setText(String.format("￥%s", NumberFormat.dTs(item.getGoodsPrice())));
            tv_price.setText("");
        } else if (item.getIsActivity() == 1) {
            tv_price.getPaint().setAntiAlias(true);
            tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_price.setText(String.format("￥%s", NumberFormat.dTs(item.getGoodsPrice())));
            tv_price2.setText(String.format("￥%s", NumberFormat.dTs(item.getActivityPrice())));
        }

        // The whole row is the tap target, and it hands the bound item to the listener.
        eventClick(holder.getItemView()).subscribe(
                v -> {
                    if (firstSaleGoodsClick != null) {
                        firstSaleGoodsClick.click(item);
                    }
                });
    }

    public void setFirstSaleGoodsClick(FirstSaleGoodsClick firstSaleGoodsClick) {
        this.firstSaleGoodsClick = firstSaleGoodsClick;
    }

    /**
     * Receives the record of the tapped row, so the caller decides what a tap leads to.
     */
    public interface FirstSaleGoodsClick {
        void click(GetNewGoodsData data);
    }
}
