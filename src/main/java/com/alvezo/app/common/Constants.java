/*
 * Holds app-wide constants: string keys, login-source tags, order-type and navigation codes, a
 * FileProvider authority and storage paths. Each path appends a subfolder and separator to the one
 * before, starting at the external storage root, so every path ends with a separator and is fixed
 * once at class load.
 */
package com.alvezo.app.common;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

public class Constants {
    //AES 密钥
    public static final String AES_KEY = "0123456789ABCDEF";
    /**
     * These three values have no use here; callers must match them exactly, case included.
     */
    public static final String CHECKORDER = "checkOrder";
    public static final String SENDAPPOINTMENT = "sendAppointment";
    public static final String NOTIFY_ORDER_PAY_SUCCESS = "orderPaySuccess";
    //存储根目录名
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    //存储目录名
    public static final String QIUQIU_PATH = ROOT_PATH + "alvezo" + File.separator;
    //存储头像目录
    public static final String HEAD_PATH = QIUQIU_PATH + "headImage" + File.separator;
    //存储朋友圈目录
    public static final String CIRCLE = QIUQIU_PATH + "circle" + File.separator;
    //拍照输出文件的 FileProvider（AndroidManifest.xml，res/xml/file_paths.xml）
    public static final String FILE_PROVIDER = "com.alvezo.app.fileprovider";
    /**
     * final fixes only the reference, so any code can add to this list, which starts empty;
     * ArrayList has no locking.
     */
    public static final ArrayList<ArrayList<String>> PASSENGER_CLASS_LIST = new ArrayList<ArrayList<String>>();

    //支付订单信息
    public static final String WEIXINPAYORDERINFO = "球球消费";

    /**********登录相关***********/
    public static final String LOGIN_FROM_QQ = "qq";
    /**
     * Compare these tags with equals, not ==.
     */
    public static final String LOGIN_FROM_WECHAT = "weixin";
    public static final String LOGIN_FROM_SINA = "weibo";
    public static final String LOGIN_FROM_PHONE = "phone";

    /**********订单类型***********/
    //场地订单
    public static final int ORDER_TYPE_GROUND = 0;
    //约友订单
    public static final int ORDER_TYPE_APPOINTMENT = 1;

    /**********约友详情跳转***********/
    //从约友跳转
    public static final int GOTO_USER_DETAIL_FROM_APPINTMENT = 1;
    //从球友圈跳转
    public static final int GOTO_USER_DETAIL_FROM_BALL_FRIEND = 2;
    //从聊天跳转
    public static final int GOTO_USER_DETAIL_FROM_CHAT = 3;


}
