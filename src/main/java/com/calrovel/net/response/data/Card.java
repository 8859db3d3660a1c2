/*
 * Plain holder for five card strings: a default home image, a QR code value and three sharing
 * values, each with a getter and setter. Unlike the other response types here, it carries no
 * Jackson annotation and does not implement Serializable.
 */
package com.calrovel.net.response.data;

/**
 * 会员卡DATA
 */
public class Card{

	/**
     * 主页默认图片
     */
    private String userDefaultIcon;

    
    /**
     * 二维码值
     */
    public String QRCode;

    /**
     * 分享会员卡链接
     */
    private String shareCard;

    /**
     * 分享商家详情链接
     */
    private String shareBusinessLink;

    /**
     * 
     * 分享图片
     */
    private String shareImg;

    public String getUserDefaultIcon() {
        return userDefaultIcon;
    }

    public void setUserDefaultIcon(String userDefaultIcon) {
        this.userDefaultIcon = userDefaultIcon;
    }

    /**
     * Reads the public QRCode field, which other code can also read or write directly without
     * going through this pair.
     */
    public String getQRCode() {
		return QRCode;
	}

	public void setQRCode(String qRCode) {
		QRCode = qRCode;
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
