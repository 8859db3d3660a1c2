/*
 * Binds each home-page section to one row that holds a nested goods list, choosing one of four
 * layouts from the item's flags, checked in this order: isPublish, isReserve, isActivity,
 * otherwise a category list. Each branch hides the row when it has no goods, or else builds a
 * fresh layout manager and child adapter for the nested RecyclerView. Activity sections estimate
 * the current server time from the constructor's server time plus the time elapsed since
 * construction. They push a status of not started, running or ended into ItemActivityListAdapter,
 * and countdown listeners advance that status. Row clicks go to the OnMoreClick listener
 * registered through setOnMoreClick.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.calrovel.dedamall.R;
import com.calrovel.net.response.bean.GoodsActBean;
import com.calrovel.net.response.bean.GoodsListBean;
import com.calrovel.net.response.data.HomeListData;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;

import java.util.List;

public class HomeListAdapter extends SuperAdapter<HomeListData> {

    private OnMoreClick onMoreClick;
    /**
     * Server time at construction; each activity countdown advances it by the time elapsed since
     * then, so countdowns measure from bind time.
     */
    private long serviceTime;
    /**
     * Value of SystemClock.elapsedRealtime() taken when serviceTime was recorded. That clock is
     * monotonic and ignores changes to the device's wall clock, so the elapsed difference can be
     * added to serviceTime.
     */
    private long serviceTimeAt;

    /**
     * The elapsed-time delta is in milliseconds, so serviceTime and the activity start and end
     * times it is compared with must be in milliseconds too.
     */
    public HomeListAdapter(Context context, List<HomeListData> data, @LayoutRes int layoutResId, long serviceTime) {
        super(context, data, layoutResId);
        this.serviceTime=serviceTime;
        this.serviceTimeAt=SystemClock.elapsedRealtime();
    }


    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, HomeListData item) {

        // 1: not started yet, 2: running, 3: ended
        int[] activityStatus={0};

        String coverImg = item.getRecommImg();
        // Only http(s) URLs are loaded; otherwise the view is cleared so a recycled row does not
        // keep the image it showed before.
        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_icon);
        if (!TextUtils.isEmpty(coverImg) && coverImg.startsWith("http")) {
            Glide.with(mContext)
                    .load(item.getRecommImg())
                    .into(ivIcon);
        } else {
            Glide.with(mContext).clear(ivIcon);
        }

        RecyclerView rvGoodsList = (RecyclerView) holder.getView(R.id.rv_item_activity_list);
        TextView tvName=(TextView)holder.getView(R.id.tv_name);
        RelativeLayout rlMore=(RelativeLayout)holder.getView(R.id.rl_more);
        View view=(View)holder.getView(R.id.view2);
        tvName.setText(item.getRecommendInfo());
        rvGoodsList.setNestedScrollingEnabled(false);
        // A recycled holder may have been hidden by an earlier bind of an empty section, so the
        // row, its more area and its divider are made visible before any branch runs.
        holder.getItemView().setVisibility(View.VISIBLE);
        rlMore.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        // If an item has more than one flag set, the earliest branch wins, e.g. isPublish 1 with
        // isActivity 1 is shown as a new-goods grid.
        if(item.getIsPublish()==1){
            if(item.getNewGoods()==null || item.getNewGoods().size()==0){
                // A section with no goods is hidden entirely, header divider included; these
                // views are shown again at the start of every bind.
                holder.getItemView().setVisibility(View.GONE);
                 rlMore.setVisibility(View.GONE);
                 view.setVisibility(View.GONE);
                return;
            }
            tvName.setTextColor(mContext.getResources().getColor(R.color.FF01994B));

            // A two-column grid with vertical scrolling turned off, so the nested list does not
            // scroll by itself inside the outer list.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvGoodsList.setLayoutManager(layoutManager);
            NewGoodsAdapter itemActivityListAdapter = new NewGoodsAdapter(mContext, item.getNewGoods(),
                    R.layout.item_rv_item_activity_list1,item.getCoverImg());
            rvGoodsList.setAdapter(itemActivityListAdapter);
            // Only the activity branch shows the countdown and tip. A recycled holder may still
            // show them from an earlier activity bind, so this branch hides them.
            holder.setVisibility(R.id.cdv_time,View.GONE);
            holder.setVisibility(R.id.tv_tip,View.GONE);
        }else if(item.getIsReserve()==1){
            List<GoodsActBean> goodsAct = item.getGoodsAct();
            // Only the first GoodsActBean is used; any further entries in goodsAct are ignored
            // here and in the activity branch.
            if(goodsAct==null || goodsAct.size()==0 || goodsAct.get(0).getActGoods()==null || goodsAct.get(0).getActGoods().size()==0){
                holder.getItemView().setVisibility(View.GONE);
                rlMore.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                return;
            }
            tvName.setTextColor(mContext.getResources().getColor(R.color.FF3AA9E2));
            // Scrolling is disabled in both directions, so this horizontal row does not scroll and
            // shows only the items that fit its width.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            rvGoodsList.setLayoutManager(layoutManager);
            GoodsActBookingAdapter itemActivityListAdapter = new GoodsActBookingAdapter(mContext,  goodsAct.get(0).getActGoods(),
                    R.layout.item_rv_item_activity_list1,item.getCoverImg());
            rvGoodsList.setAdapter(itemActivityListAdapter);
            holder.setVisibility(R.id.cdv_time,View.GONE);
            holder.setVisibility(R.id.tv_tip,View.GONE);
        }else if(item.getIsActivity()==1){

            List<GoodsActBean> goodsAct = item.getGoodsAct();
            if(goodsAct==null || goodsAct.size()==0 || goodsAct.get(0).getActGoods()==null || goodsAct.get(0).getActGoods().size()==0){
                holder.getItemView().setVisibility(View.GONE);
                rlMore.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                return;
            }
            tvName.setTextColor(mContext.getResources().getColor(R.color.D32836));

            long activityStartTime= goodsAct.get(0).getActivityStartTime();
            long activityEndTime= goodsAct.get(0).getActivityEndTime();
            // Shadows the field with the estimated current server time, e.g. 1,000,000 recorded at
            // construction plus 5,000 ms elapsed gives 1,005,000.
            long serviceTime=this.serviceTime+SystemClock.elapsedRealtime()-serviceTimeAt;
            // Unlike the reserve row, this horizontal row can be scrolled sideways.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL, false){
                @Override
                public boolean canScrollHorizontally() {
                    return true;
                }
            };
            rvGoodsList.setLayoutManager(layoutManager);
            ItemActivityListAdapter itemActivityListAdapter = new ItemActivityListAdapter(mContext,  goodsAct.get(0).getActGoods(),R.layout.item_rv_item_activity_list3);
            rvGoodsList.setAdapter(itemActivityListAdapter);
            CountdownView cdvTime=(CountdownView)holder.getView(R.id.cdv_time);
            TextView tvTip=(TextView)holder.getView(R.id.tv_tip);
            cdvTime.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);

            // A start or end of 0 counts as ended. With start 2,000, end 10,000 and now 5,000, the
            // section is running with a 5,000 ms countdown. With now 1,000, it is not started, and
            // the countdown runs 1,000 ms to the start.
            if (activityStartTime==0 || activityEndTime==0 || serviceTime >= activityEndTime) {
                activityStatus[0]=3;
                resetAdapter(activityStatus,itemActivityListAdapter);
            } else if (serviceTime < activityStartTime) {
                activityStatus[0]=1;
                resetAdapter(activityStatus,itemActivityListAdapter);
                cdvTime.start(activityStartTime-serviceTime);
                cdvTime.setOnCountdownEndListener(countdownView -> {
                    cdvTime.setOnCountdownEndListener(null);
                    // When the start countdown finishes, the child list is redrawn as running,
                    // then the same view counts down to the end.
                    activityStatus[0]=2;
                    resetAdapter(activityStatus,itemActivityListAdapter);
                    countdownView.stop();
                    // The start countdown ran up to activityStartTime, so the time left until the
                    // end is measured from there.
                    countdownView.start(activityEndTime-activityStartTime);
                    countdownView.setOnCountdownEndListener(endTime->{
                        // When the end is reached, the child list is redrawn as ended and the view
                        // stops.
                        activityStatus[0]=3;
                        resetAdapter(activityStatus,itemActivityListAdapter);
                        endTime.stop();
                    });
                });
            }else {
                activityStatus[0]=2;
                resetAdapter(activityStatus,itemActivityListAdapter);
                cdvTime.start(activityEndTime-serviceTime);
                cdvTime.setOnCountdownEndListener(countdownView -> {
                    // The running countdown has reached activityEndTime, so the child items switch
                    // to the ended state.
                    activityStatus[0]=3;
                    resetAdapter(activityStatus,itemActivityListAdapter);
                    countdownView.stop();
                });
            }
        }else{
            List<GoodsListBean> goodsList = item.getGoodsList();
            if(goodsList==null || goodsList.size()==0){
                holder.getItemView().setVisibility(View.GONE);
                rlMore.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                return;
            }

            // The ll_more view is set visible only in this category branch.
            holder.getView(R.id.ll_more).setVisibility(View.VISIBLE);
            // A showNum above 3 gives a two-column grid using layout list2. Otherwise the goods
            // sit in a single horizontal row using layout list3, e.g. showNum 4 gives the grid and
            // 3 gives the row.
            if(item.getShowNum()>3){
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rvGoodsList.setLayoutManager(layoutManager);
                ItemCategoryListAdapter itemActivityListAdapter = new ItemCategoryListAdapter(mContext, goodsList,
                        R.layout.item_rv_item_category_list2);
                rvGoodsList.setAdapter(itemActivityListAdapter);
            }else{
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false){
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rvGoodsList.setLayoutManager(layoutManager);
                ItemCategoryListAdapter itemActivityListAdapter = new ItemCategoryListAdapter(mContext, goodsList,
                        R.layout.item_rv_item_category_list3);
                rvGoodsList.setAdapter(itemActivityListAdapter);
            }
            // Color.parseColor throws on a missing or unrecognised titleColor. The exception is
            // caught and logged, and the title keeps whatever colour it last had, which may come
            // from an earlier bind of a recycled holder.
            try {
                tvName.setTextColor(Color.parseColor(item.getTitleColor()));
            }catch (Exception e){
                e.printStackTrace();
            }

        }


        // The whole row reports the item to onMoreClick. The field is read when the click happens,
        // so a listener set after binding still receives clicks. Empty sections return before this
        // point and get no click handling.
        eventClick(holder.getItemView()).subscribe(o -> {
            if (onMoreClick != null)
                onMoreClick.onMoreClick(item);
        });
    }

    /**
     * Passes the current status to the child adapter, and notifyDataSetChanged makes every child
     * item rebind with it.
     */
    private void resetAdapter(int[] status1, ItemActivityListAdapter itemActivityListAdapter) {
        itemActivityListAdapter.setCurActivityStatus(status1[0]);
        itemActivityListAdapter.notifyDataSetChanged();
    }



    /**
     * Callback for a tap on a home section row, receiving that section's data.
     */
    public interface OnMoreClick {

        void onMoreClick(HomeListData item);

    }

    public void setOnMoreClick(OnMoreClick onMoreClick) {
        this.onMoreClick = onMoreClick;
    }


}
