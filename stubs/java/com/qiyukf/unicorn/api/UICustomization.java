// Stand-in for the QiYu (Unicorn) customer service SDK's UICustomization: the chat screen's look.
package com.qiyukf.unicorn.api;

public class UICustomization {
    /** Avatar URL shown beside the user's own messages. */
    public String rightAvatar;
}
