/*
 * Holds the global Qiyu customer-service options and a context in static fields shared across the
 * app, and fills the chat's right-hand avatar with the stored user icon.
 */
package com.calrovel.dedamall.qiyu;

import android.content.Context;
import android.text.TextUtils;

import com.calrovel.share.Share;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.YSFOptions;

public class QiYuCache {
    //七鱼云客服 全局配置
    public static YSFOptions ysfOptions;
    public static Context context;


    /**
     * Does nothing until ysfOptions is assigned. It creates a UICustomization if there is none,
     * and otherwise replaces only an empty avatar, so an avatar set explicitly is kept.
     */
    public static void setUICustomization() {
        // 未设置右侧头像时使用用户头像
        if (ysfOptions !=null) {
            if (ysfOptions.uiCustomization == null) {
                UICustomization uiCustomization = new UICustomization();
                uiCustomization.rightAvatar = Share.get().getUserIcon();
                ysfOptions.uiCustomization = uiCustomization;
            }else {
                if (TextUtils.isEmpty(ysfOptions.uiCustomization.rightAvatar)) {
                    ysfOptions.uiCustomization.rightAvatar = Share.get().getUserIcon();
                }
            }
        }
    }
}
