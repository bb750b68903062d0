// Stand-in for the Umeng social SDK: text, image, link and title of a share to one platform.
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class BaseShareContent implements UMediaObject {
    public String shareContent;
    public UMImage shareImage;
    public String targetUrl;
    public String title;

    public void setShareContent(String text) {
        this.shareContent = text;
    }

    public void setShareImage(UMImage image) {
        this.shareImage = image;
    }

    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The platform this content is shared to. */
    public abstract SHARE_MEDIA getTargetPlatform();
}
