package com.calrovel.base;

import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/**
 * 指示器标签的文字颜色随选中变化。
 */
public class MOnTransitionTextListener extends OnTransitionTextListener {
}
