/*
 * Pairs the category list view with its presenter: categoryListFromService starts loading the
 * categories and returns the Subscription, and the loaded list is delivered through
 * categoryListCallBack.
 */
package com.calrovel.dedamall.ui.fragment.classification;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.bean.CategoryListBean;

import java.util.List;

import rx.Subscription;

public interface ClassificationContract {
    interface View extends BaseView{
        void categoryListCallBack(List<CategoryListBean> categorys);
    }
    interface Presenter extends BasePresenter<View>{
        Subscription categoryListFromService();
    }
}
