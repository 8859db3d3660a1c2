/*
 * Holds share-related strings for a user's card: a code image, a poster link, a poster image, a QR
 * code and a default icon, filled by Jackson. Unlike the other classes here it does not implement
 * Serializable.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyCard {
    private String shareCard;//小程序码
    private String shareBusinessLink;//分销海报小程序链接
    private String shareImg;//分销海报
    /**
     * With Jackson's default naming the getQRCode and setQRCode pair maps to the JSON key qrcode,
     * since the leading capitals of QRCode are lower-cased.
     */
    private String QRCode;//二维码
    private String userDefaultIcon;

    public String getUserDefaultIcon() {
        return userDefaultIcon;
    }

    public void setUserDefaultIcon(String userDefaultIcon) {
        this.userDefaultIcon = userDefaultIcon;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public String getShareCard() {
        return shareCard;
    }

    public void setShareCard(String shareCard) {
        this.shareCard = shareCard;
    }

    public String getShareBusinessLink() {
        return shareBusinessLink;
    }

    public void setShareBusinessLink(String shareBusinessLink) {
        this.shareBusinessLink = shareBusinessLink;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }
}
