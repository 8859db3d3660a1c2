package com.calrovel.dedamall.ui.activity.distribution.password;

/**
 * 密码输入完成的接口
 */

public interface OnPasswordInputFinish {
    /**
     * 密码输入完成
     */
    public void inputFinish();

    /**
     * 忘记密码
     */
    public void forgetPwd();

    /**
     * 取消
     */
    public void outfo();
}
