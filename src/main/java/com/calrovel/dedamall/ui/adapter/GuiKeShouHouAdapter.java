/*
 * Binds each ParameterPackageVosEntity in the list by writing its name into tv_name and its
 * content into tv_content. The same row layout serves both the parameter list and the packing
 * list.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;

import com.calrovel.dedamall.R;

import com.calrovel.net.response.entity.ParameterPackageVosEntity;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;

import java.util.List;

/**
 * 商品详情“规格参数”（type 1，商品参数列表）和“包装售后”（type 2，包装清单列表）两个页签共用的列表
 */
public class GuiKeShouHouAdapter extends SuperAdapter<ParameterPackageVosEntity> {

    public GuiKeShouHouAdapter(Context context, List<ParameterPackageVosEntity> list, int layoutResId, int type) {
        super(context, list, layoutResId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, ParameterPackageVosEntity item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_content, item.getContent());
    }
}
