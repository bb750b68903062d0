/*
 * Pays one order, whose details are fixed at construction, by one of two paths. payWithAlipay
 * builds the order text and runs Alipay's PayTask on a new thread, then hands the raw answer back
 * through the caller's Handler. requestWechatPrepay registers the app with WeChat and sends a
 * PayReq. WeChat's answer arrives in onResp, which posts it on the default EventBus. The same
 * instance that sent the WeChat request also handles its answer, so the event it posts carries
 * that instance's orderId.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.alvezo.app.common.EventBusEntity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

/**
 * Pays one order through Alipay or WeChat. Alipay's answer goes to the caller's handler as
 * message 1 with the raw answer in obj; WeChat's answer is posted on the event bus as an
 * EventBusEntity, mType 1 paid and 2 not paid. Amounts: yuan for Alipay, fen for WeChat.
 */
public class WechatAlipayPayer implements IWXAPIEventHandler {
    static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    static final int MSG_PAY_RESULT = 1;

    /**
     * All five values are set once in the constructor and read by both payment paths, so one payer
     * serves exactly one order.
     */
    final Activity activity;
    final String subject;
    final String body;
    final String price;
    final String orderId;

    public WechatAlipayPayer(Activity activity, String subject, String body, String price, String orderId) {
        this.activity = activity;
        this.subject = subject;
        this.body = body;
        this.price = price;
        this.orderId = orderId;
    }

    /** Order text in Alipay's key="value"&... form. */
    String buildAlipayOrderInfo() {
        // Each value sits between double quotes after its key, joined by &; for orderId A1 the
        // text begins out_trade_no="A1"&subject=".
        return "out_trade_no=\"" + orderId + "\"&subject=\"" + subject + "\"&body=\"" + body
                + "\"&total_fee=\"" + price + "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\""
                + "&_input_charset=\"utf-8\"";
    }

    /** Pays off the main thread, as Alipay requires, and sends the answer to the handler. */
    public void payWithAlipay(final Handler handler) {
        final String orderInfo = buildAlipayOrderInfo();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // PayTask.pay blocks until Alipay answers, which is why it runs on this thread and
                // not on the caller's.
                String answer = new PayTask(activity).pay(orderInfo);
                // Going through the handler brings the answer to the handler's own thread, with
                // what = MSG_PAY_RESULT and obj = the answer string.
                Message msg = handler.obtainMessage(MSG_PAY_RESULT, answer);
                handler.sendMessage(msg);
            }
        }).start();
    }

    /** Sends the order to WeChat for payment; the answer comes back through onResp. */
    public void requestWechatPrepay() {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        api.registerApp(WECHAT_APP_ID);
        // Passing this makes the instance the receiver of any WeChat answer carried in the
        // activity's intent.
        api.handleIntent(activity.getIntent(), this);
        PayReq req = new PayReq();
        req.appId = WECHAT_APP_ID;
        req.prepayId = orderId;
        // A random UUID's 36-character text minus its four dashes gives a 32-character hex nonce.
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        // Whole seconds since the epoch: 1000000000123 ms gives 1000000000.
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.packageValue = "Sign=WXPay";
        // The transaction tag joins order and amount, e.g. pay A1/1 for order A1 at 1 fen.
        req.transaction = "pay" + orderId + "/" + price;
        api.sendReq(req);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        EventBusEntity entity = new EventBusEntity();
        // Any code other than ERR_OK, a user cancel included, counts as not paid (2).
        entity.mType = resp.errCode == BaseResp.ERR_OK ? 1 : 2;
        // The order id travels as the message, so subscribers can tell which order the answer
        // belongs to.
        entity.mMessage = orderId;
        EventBus.getDefault().post(entity);
    }
}
