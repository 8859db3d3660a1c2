// Stand-in for the QiYu (Unicorn) customer service SDK's YSFOptions: the SDK's settings.
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public UICustomization uiCustomization;
}
