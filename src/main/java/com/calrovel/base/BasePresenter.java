/*
 * Presenter contract: attachView gives the presenter its view, and detachView releases it.
 */
package com.calrovel.base;

public interface BasePresenter<V extends BaseView> {

    void attachView(V view);

    void detachView();
}
