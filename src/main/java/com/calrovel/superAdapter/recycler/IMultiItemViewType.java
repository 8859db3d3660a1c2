package com.calrovel.superAdapter.recycler;

/**
 * 多条目控制类（RecyclerView）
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
     * 根据当前类型返回布局
     *
     * @param viewType
     * @return
     */
    int getLayoutId(int viewType);
}
