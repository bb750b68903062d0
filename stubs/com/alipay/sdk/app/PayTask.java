// Stand-in for the Alipay SDK: as a billing stand-in it answers every payment "cancelled" (6001, unpaid) unless a test has called setPaid(true).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static volatile boolean paid;

    /** For tests only: whether the stand-in completes payments. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    /**
     * The activity is ignored here; Alipay's PayTask shows its payment screens on it.
     */
    public PayTask(Activity activity) {
    }

    /** Answers in Alipay's format, e.g. resultStatus={6001};memo={用户取消};result={}. */
    public String pay(String orderInfo) {
        if (paid)
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
