// Stand-in for the Umeng push SDK: a push message, parsed from the raw JSON a push carries.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads display_type, msg_id and body.title/text/custom from the raw message, e.g.
 * {"msg_id":"1","display_type":"notification","body":{"title":"t","text":"x","extra":{"pushType":2}}}.
 */
public class UMessage {
    public static final String DISPLAY_TYPE_NOTIFICATION = "notification";
    public static final String DISPLAY_TYPE_CUSTOM = "custom";

    private final JSONObject raw;
    public final String msg_id;
    public final String display_type;
    public final String title;
    public final String text;
    public final String custom;

    public UMessage(JSONObject raw) throws JSONException {
        this.raw = raw;
        msg_id = raw.optString("msg_id");
        display_type = raw.optString("display_type", DISPLAY_TYPE_NOTIFICATION);
        JSONObject body = raw.getJSONObject("body");
        title = body.optString("title");
        text = body.optString("text");
        // body.extra is read into no field, unlike the Umeng SDK's UMessage with its extra map;
        // getRaw still reaches it.
        custom = body.optString("custom");
    }

    public JSONObject getRaw() {
        return raw;
    }
}
