package com.calrovel.superAdapter.list;

/**
 * 多条目控制类
 *
 */
public interface IMultiItemViewType<T> {

    /**
     * 根据当前位置或者条目数据返回ViewType，以便加载不同的布局
     *
     * @param position
     * @param t
     * @return
     */
    int getItemViewType(int position, T t);

    /**
     * 根据当前类型添加布局
     *
     * @param viewType
     * @return
     */
    int getLayoutId(int viewType);

    /**
     * 需要加载的布局总数
     *
     * @return
     */
    int getViewTypeCount();
}
