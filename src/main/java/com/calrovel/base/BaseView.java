/*
 * Marker interface; a type that implements it can be the view of a BasePresenter.
 */
package com.calrovel.base;

public interface BaseView {
}
