// Stand-in for the Umeng social SDK: the record of one share, as handed to the share listener.
package com.umeng.socialize.bean;

public class SocializeEntity {
    public final SHARE_MEDIA platform;
    public final String text;
    public final String targetUrl;
    public final long time;

    public SocializeEntity(SHARE_MEDIA platform, String text, String targetUrl, long time) {
        this.platform = platform;
        this.text = text;
        this.targetUrl = targetUrl;
        this.time = time;
    }
}
