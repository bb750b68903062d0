// Stand-in for the WeChat SDK: makes handles on a stand-in WeChat client. As a billing stand-in it answers every payment "cancelled" (unpaid) unless a test has called setPaid(true).
// The client keeps the app ids registered with it; the client's answer to an app arrives in the intent that starts the app's entry screen.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WXAPIFactory {
    /** Extras of the intent that carries the client's answer (the SDK's bundle keys). */
    public static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    public static final String EXTRA_TRANSACTION = "_wxapi_baseresp_transaction";

    private static volatile boolean paid;
    private static final Map<String, Integer> registrations = new HashMap<String, Integer>();

    /** How many times apps registered this id with the client. */
    public static synchronized int registrations(String appId) {
        Integer count = registrations.get(appId);
        return count == null ? 0 : count;
    }

    private static synchronized void register(String appId) {
        registrations.put(appId, registrations(appId) + 1);
    }

    /** For tests only: whether the stand-in client completes payments. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(appId);
    }

    /**
     * Answers to sent requests are kept until handleIntent hands them over; a payment is answered
     * on the main thread to the handler last given to handleIntent.
     */
    static class StandInApi implements IWXAPI {
        private String appId;
        private IWXAPIEventHandler handler;
        private final List<BaseResp> answers = new ArrayList<BaseResp>();

        StandInApi(String appId) {
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String id) {
            this.appId = id;
            if (id != null)
                register(id);
            return id != null;
        }

        @Override
        public synchronized boolean handleIntent(Intent intent, IWXAPIEventHandler eventHandler) {
            this.handler = eventHandler;
            if (intent != null && intent.hasExtra(EXTRA_ERR_CODE)) {
                BaseResp carried = new BaseResp() {
                };
                carried.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ERR_USER_CANCEL);
                carried.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
                answers.add(carried);
            }
            if (answers.isEmpty())
                return false;
            for (BaseResp resp : answers)
                eventHandler.onResp(resp);
            answers.clear();
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Only payment requests are answered; the WeChat SDK also sends sign-in and share
            // requests to the client, which here just give false.
            if (appId == null || !(req instanceof PayReq))
                return false;
            final PayResp resp = new PayResp();
            resp.prepayId = ((PayReq) req).prepayId;
            resp.transaction = req.transaction;
            resp.errCode = paid ? BaseResp.ERR_OK : BaseResp.ERR_USER_CANCEL;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliver(resp);
                }
            });
            return true;
        }

        private synchronized void deliver(BaseResp resp) {
            if (handler != null)
                handler.onResp(resp);
            else
                answers.add(resp);
        }
    }
}
