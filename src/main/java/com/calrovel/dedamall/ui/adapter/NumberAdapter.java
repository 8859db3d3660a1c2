/*
 * Fills a twelve-key grid with fixed labels. onBind only writes each label into tv_number, so what
 * a key does depends on its position alone.
 */
package com.calrovel.dedamall.ui.adapter;

import android.content.Context;

import com.calrovel.dedamall.R;
import com.calrovel.superAdapter.list.BaseViewHolder;
import com.calrovel.superAdapter.list.SuperAdapter;

import java.util.Arrays;

/**
 * 密码键盘：位置 0-8 为数字 1-9，9 清空，10 为 0，11 删除（与 PasswordDialog 中的位置对应）
 */
public class NumberAdapter extends SuperAdapter<String> {

    public NumberAdapter(Context context) {
        // Arrays.asList gives a fixed-size list, so adding or removing keys through it would throw
        // UnsupportedOperationException.
        super(context, Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "清空", "0", "删除"),
                R.layout.item_grid_number);
    }

    @Override
    protected void onBind(int viewType, BaseViewHolder holder, int position, String item) {
        holder.setText(R.id.tv_number, item);
    }
}
