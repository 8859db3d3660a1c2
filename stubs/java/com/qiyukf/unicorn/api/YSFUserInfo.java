// Stand-in for the QiYu (Unicorn) customer service SDK's YSFUserInfo: the user shown to the
// service staff.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String authToken;
    /** JSON array of the user's details. */
    public String data;
}
