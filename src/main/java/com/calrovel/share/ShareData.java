/*
 * Declares string preferences for the Favor library, which supplies the implementation from the
 * annotations. Each getter and saver pair shares one key constant from the top of the interface,
 * so both sides read and write the same stored entry. A getter returns its @Default text when
 * nothing has been saved under its key yet.
 */
package com.calrovel.share;

import com.cocosw.favor.AllFavor;
import com.cocosw.favor.Commit;
import com.cocosw.favor.Default;
import com.cocosw.favor.Favor;

@AllFavor
public interface ShareData {

    String USERNAME = "userName";
    String USERID = "userId";
    String TOKEN = "token";
    String USESEX = "userSex";
    String USER_ICON = "userIcon";
    public static final String LOGIN_NAME = "loginName";
    public static final String UNION_ID = "unionid";
    public static final String UPDATE_PW_STATE = "updatePwState";
    public static final String DEVICEID = "deviceId";//设置保存deviceID

    /**
     * Defaults to "0", unlike the other getters, whose default is the empty string.
     */
    @Default("0")
    @Favor(UPDATE_PW_STATE)
    String getUpdatePwState();
    @Commit
    @Favor(UPDATE_PW_STATE)
    void saveUpdatePwState(String updatePwState);

    @Default("")
    @Favor(USERNAME)
    String getUserName();

    @Commit
    @Favor(USERNAME)
    void saveUserName(String userName);

    @Default("")
    @Favor(USERID)
    String getUserId();

    @Commit
    @Favor(USERID)
    void saveUserId(String userId);

    /**
     * Returns "" before any token is saved, so callers must treat an empty string as no token.
     */
    @Default("")
    @Favor(TOKEN)
    String getToken();

    @Commit
    @Favor(TOKEN)
    void saveToken(String token);
    //登录名
    @Default("")
    @Favor(LOGIN_NAME)
    String getLoginName();

    @Commit
    @Favor(LOGIN_NAME)
    void saveLoginName(String loginName);

    @Default("")
    @Favor(USER_ICON)
    String getUserIcon();

    @Commit
    @Favor(USER_ICON)
    void saveUserIcon(String userIcon);

    @Default("")
    @Favor(UNION_ID)
    String getUnionId();

    @Commit
    @Favor(UNION_ID)
    void saveUnionId(String unionId);

    @Default("")
    @Favor(DEVICEID)
    String getDeviceId();

    @Commit
    @Favor(DEVICEID)
    void saveDeviceId(String deviceId);


    @Default("")
    @Favor(USESEX)
    String getUserSex();

    @Commit
    @Favor(USESEX)
    void saveUserSex(String userSex);

}
