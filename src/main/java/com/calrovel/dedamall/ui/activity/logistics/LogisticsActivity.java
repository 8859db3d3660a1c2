/*
 * Shows shipping details for one order passed in the launch bundle under "order". The order's
 * goods give a total item count and a thumbnail, and a vertical list is set up empty. A logistics
 * request is then sent using the order's serial. Its callback fills in the status, carrier,
 * waybill and phone lines and adds the trace entries in reverse order. The adapter is built on
 * tracesList before the request, and the callback appends to that same list before calling
 * replaceAll.
 */
package com.calrovel.dedamall.ui.activity.logistics;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.adapter.LogisticsListAdapter;
import com.calrovel.net.Api;
import com.calrovel.net.response.bean.OrderNewBean;
import com.calrovel.net.response.bean.TracesBean;
import com.calrovel.net.response.data.LogisticsData;
import com.calrovel.net.response.entity.OrderDetailsNewEntity;
import com.calrovel.util.L;
import com.calrovel.widget.RecyclerScrollView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 物流信息页面
 */

public class LogisticsActivity extends BaseActivity {
    @BindView(R.id.scrollView)//滚动视图
            RecyclerScrollView scrollView;
    @BindView(R.id.iv_back)//返回
            ImageView iv_back;
    @BindView(R.id.tv_title)//标题
            TextView tv_title;
    @BindView(R.id.iv_goods_img)//商品图片
            ImageView iv_goods_img;
    @BindView(R.id.tv_goods_count)//商品数
            TextView tv_goods_count;
    @BindView(R.id.tv_logistics_state)//物流状态
            TextView tv_logistics_state;
    @BindView(R.id.tv_logistics_name)//物流公司
            TextView tv_logistics_name;
    @BindView(R.id.tv_waybill_num)//运单编号
            TextView tv_waybill_num;
    @BindView(R.id.tv_officia_phone)//官方电话
            TextView tv_officia_phone;
    @BindView(R.id.tv_name)//名称
            TextView tv_name;
    @BindView(R.id.iv_call_phone)//打电话
            ImageView iv_call_phone;
    @BindView(R.id.rc_logistics_info)//物流信息展示列表
            RecyclerView rc_logistics_info;

    private LogisticsListAdapter mAdapter;//适配器
    /**
     * Starts empty in initViewsAndEvents, is handed to the adapter, and is filled only by the
     * logistics callback.
     */
    private List<TracesBean> tracesList;//物流轨迹
    /**
     * Replaced in initViewsAndEvents by the serialized order from the bundle, so this default
     * instance is never read.
     */
    private OrderNewBean orderBean = new OrderNewBean();

    private int goodsNum = 0;//商品数
    private String goodsImg = "";//商品图片
    @Inject
    Api api;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // The bundle must hold a Serializable OrderNewBean under "order". If it is absent,
        // getSerializable yields null and the loop below throws.
        orderBean = (OrderNewBean) getBundle().getSerializable("order");
        // Item counts are summed, but the image is overwritten on each pass, so the last goods
        // entry's image is shown. For example, goods of 2 and 3 pieces give "共5件商品". An empty
        // goods list leaves 0 and an empty image string.
        for (OrderDetailsNewEntity goodsBean : orderBean.getOrderGoods()) {//获取数量/图片
            goodsNum += goodsBean.getGoodsNum();
            goodsImg = goodsBean.getGoodsImage();
        }

        //标题
        tv_title.setText("物流详情");
        //返回
        eventClick(iv_back).subscribe(o -> close());
        //商品数
        tv_goods_count.setText("共" + goodsNum + "件商品");
        //商品图片
        Glide.with(this).load(goodsImg).into(iv_goods_img);
        //物流信息展示列表
        rc_logistics_info.setLayoutManager(
                new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        tracesList = new ArrayList<>();
        mAdapter = new LogisticsListAdapter(mContext, tracesList, R.layout.item_logistics_list);
        rc_logistics_info.setAdapter(mAdapter);

        // Resets the scroll position to the top before the list is filled.
        scrollView.smoothScrollTo(0, 0);//到顶部

        // The result arrives through this callback. A null response leaves every field at its
        // layout default.
        api.logistics(orderBean.getOrderSn(), (LogisticsData data) -> {
            if (data != null) {
                //物流状态
                if (data.getState() == 3) {//已签收
                    tv_logistics_state.setText("物流状态：已签收");
                } else if (data.getState() == 4) {//问题快件
                    tv_logistics_state.setText("物流状态：问题快件");
                } else if (data.getState() == 2) {//在途中
                    tv_logistics_state.setText("物流状态：运输中");
                }
                L.e(data.getShipperCode());
                //物流公司
                tv_logistics_name.setText("运输公司：" + (TextUtils.isEmpty(data.getShipperCode()) ? "无" : data.getShipperCode()));
                //运单编号
                tv_waybill_num.setText("运单编号：" + (TextUtils.isEmpty(data.getLogisticCode()) ? "无" : data.getLogisticCode()));
                //官方电话
                tv_officia_phone.setText("官方电话：" + (TextUtils.isEmpty(data.getShipperMobile()) ? "无" : data.getShipperMobile()));

                if (data.getTraces() != null && !data.getTraces().isEmpty()) {
                    // Copies the traces back to front. For traces [A, B, C], i runs 3, 2, 1 and
                    // adds C, B, A, so the last entry returned is shown first.
                    for (int i = data.getTraces().size(); i > 0; i--) {//把最新的物流单放在最上面
                        tracesList.add(data.getTraces().get(i - 1));
                    }
                    // Passes the list the adapter was built with, now holding the reversed traces.
                    // When traces are null or empty, this is skipped and the list stays empty.
                    mAdapter.replaceAll(tracesList);
                }
            }
        });


    }
}
