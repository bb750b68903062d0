// Stand-in for the Umeng social SDK: result codes handed to share listeners.
package com.umeng.socialize.bean;

public class StatusCode {
    public static final int ST_CODE_SUCCESSED = 200;
}
