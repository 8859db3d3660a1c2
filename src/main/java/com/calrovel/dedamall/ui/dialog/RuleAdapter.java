/*
 * Holds only a nested listener interface. The class itself has no state and no methods.
 */
package com.calrovel.dedamall.ui.dialog;

import android.util.SparseArray;

import com.calrovel.net.response.entity.SpecEntity;

/**
 * 规格选择：RuleDialog 自己用 AvgFlowLayout 逐行生成规格，这里只留下行选择变化的回调接口
 */
public class RuleAdapter {

    /**
     * 每次重建规格行后回调，key 为行号，value 为该行选中的规格
     */
    public interface OnRuleItemChangeListener {
        /**
         * The argument maps row number to chosen spec; rows with no entry have no selection.
         */
        void onRuleItemChangeListener(SparseArray<SpecEntity> lastClickPosition);
    }
}
