/*
 * Payment screen for a discounted bill: the user enters the consumed amount and an optional part
 * not eligible for the discount, the code computes what is due, and it starts Alipay or WeChat
 * payment through WechatAlipayPayer. View fields and arguments are filled by the generated
 * subclass, which then calls setup. setup registers for EventBus payment-result events and
 * attaches one TextWatcher that recomputes totalPrice on each edit. Alipay results reach the
 * handler field, and requestDiscount sends totalPrice with the stored user id to the server.
 * Static helpers give classes in package unnamed access to the private methods.
 */
package com.alvezo.app.Reservation;

import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.common.EventBusEntity;
import com.alvezo.app.common.UMengEvents;
import com.alvezo.app.model.request.ground.DiscountRequest;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;

import com.alvezo.app.model.response.base.BaseResponse;
import unnamed.AndroidVersion;
import unnamed.WechatAlipayPayer;
import unnamed.ClickGuard;
import unnamed.DialogUtil;
import unnamed.ToastUtils;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.CheckedChange;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AmountTextWatcher;
import unnamed.PreferentialWechatPayListener;
import unnamed.PreferentialPayHandler;
import unnamed.PreferentialDataListener;
import unnamed.PreferentialErrorListener;

@EFragment(R.layout.fragment_preperential_pay)
public class PreferentialFragment extends QiuFragment {

    @ViewById(R.id.inputCheckbox) CheckBox inputCheckboxToggle;
    @ViewById(R.id.huiMoneyLayout) LinearLayout huiMoneyLayout;
    @ViewById(R.id.shifuTv) TextView shifuTv;    //实付
    @ViewById(R.id.zhekouTv) TextView zhekouTv;  //折扣
    @ViewById(R.id.groundNameTv) TextView groundNameTv;  //场地名称

    @ViewById(R.id.weixinRadioBtn) RadioButton weixinRadioBtn;
    @ViewById(R.id.aliPayRadioBtn) RadioButton aliPayRadioBtn;
    @ViewById(R.id.consumeMoneyEt)  EditText consumeMoneyEt;
    @ViewById(R.id.otherMoneyEt) EditText otherMoneyEt;
    @ViewById(R.id.payBtn) TextView payBtn;

    @FragmentArg int groundId;
    @FragmentArg String userDiscount;
    @FragmentArg String groundName;
    /**
     * Last computed amount due; it stays 0 until the consumed-amount field has text, and it is the
     * value passed to the payers and sent to the server.
     */
    float totalPrice = 0;

    @AfterViews
    void setup() {
        // Paired with the unregister in onDestroy; onPayResult receives events only while
        // registered.
        EventBus.getDefault().register(this);
        // userDiscount must parse as a number or this throws; the label truncates it, for example
        // "85.5" shows "85折".
        int intDiscount = (int)Float.parseFloat(userDiscount);
        zhekouTv.setText(intDiscount + "折");
        // One watcher on both fields, so editing either one recomputes the total.
        consumeMoneyEt.addTextChangedListener(amountWatcher);
        otherMoneyEt.addTextChangedListener(amountWatcher);
        groundNameTv.setText(groundName);

    }
    /**
     * 计算价格
     *
     */
    TextWatcher amountWatcher = new AmountTextWatcher(this);

    /** Accessor for AmountTextWatcher in package unnamed. */
    public static void computeTotalOf(PreferentialFragment fragment) {
        // Lets AmountTextWatcher, which lives outside this class, reach the private computeTotal.
        fragment.computeTotal();
    }

    public static void submitDiscount(PreferentialFragment fragment, String token) {
        // Lets outside callers trigger the server record with a submit token; the total sent is
        // whatever totalPrice holds at that moment.
        fragment.requestDiscount(token);
    }

    private void computeTotal() {
        // Nothing is recomputed while the consumed amount is blank, so the previously shown totals
        // stay on screen.
        if (consumeMoneyEt.getText() != null && consumeMoneyEt.getText().toString().trim().length() > 0) {
            float consumeMoney;
            try {
                consumeMoney = Float.parseFloat(consumeMoneyEt.getText().toString());
            } catch (NumberFormatException e) {
                // Unparsable input such as "." counts as 0.
                consumeMoney = 0;
            }
            float otherMoney = 0;
            if (otherMoneyEt.getText() != null && otherMoneyEt.getText().toString().trim().length() > 0) {
                try {
                    otherMoney = Float.parseFloat(otherMoneyEt.getText().toString());
                } catch (NumberFormatException e) {
                    otherMoney = 0;
                }
                // The non-discounted part may not exceed the consumed amount; clearing the field
                // fires the watcher again, and that nested pass computes with otherMoney 0.
                if (otherMoney > consumeMoney) {
                    otherMoneyEt.setText("");
                    otherMoney = 0;
                }
            }
            // The discount is treated as a percentage applied to the eligible part: consumed 100,
            // other 20 and discount "85" give 20 + 80 × 85 / 100 = 88.0, shown as "￥88.0".
            totalPrice = otherMoney + (consumeMoney - otherMoney) * Float.parseFloat(userDiscount) / 100;
            shifuTv.setText("￥"+totalPrice);
            payBtn.setText("￥"+totalPrice+" 确认买单");
        }
    }

    @CheckedChange(R.id.inputCheckbox)
    public void setDiscountVisible(boolean isChecked) {
        // Unchecking hides the extra input and clears it, and the clear fires the watcher, so the
        // whole consumed amount is discounted again.
        if(isChecked) {
            huiMoneyLayout.setVisibility(View.VISIBLE);
        } else {
            huiMoneyLayout.setVisibility(View.GONE);
            otherMoneyEt.setText("");
        }
    }

    @Subscribe
    public void onPayResult(EventBusEntity event) {
        // Type 1 shows the success dialog, whose listener handles dismissal; type 2 shows a
        // failure toast; other types are ignored.
        if(event.mType == 1)
            DialogUtil.showMessage("支付成功！", "我知道了！", getActivity(), new PreferentialWechatPayListener(this));
        else if(event.mType == 2)
            ToastUtils.show(getActivity(), "支付失败！");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Click(R.id.payBtn)
    public void onPayClicked() {
        // ClickGuard drops rapid repeat taps; a dropped tap does nothing at all.
        if(!ClickGuard.isFastClick()) {
            // Checks run in order: the amount first, then the payment method; only when both pass
            // is a payment started.
            if(TextUtils.isEmpty(consumeMoneyEt.getText().toString())) {
                DialogUtil.showMessage("亲~ 输入您消费的金额哦！", getActivity());
            } else if(!aliPayRadioBtn.isChecked() && !weixinRadioBtn.isChecked()) {
                DialogUtil.showMessage("亲~ 请选择支付方式哦！", getActivity());
            } else {
                MobclickAgent.onEvent(getActivity(), UMengEvents.preferential_pay_success.name());
                // When the isDev resource is true, a fixed small amount is charged in place of
                // totalPrice.
                boolean isDev = getResources().getBoolean(R.bool.isDev);
                if (aliPayRadioBtn.isChecked()) {
                    if(isDev) {
                        new WechatAlipayPayer(getActivity(), "球球消费", "订单详情", "0.01", ""+ String.valueOf(groundId)).payWithAlipay(handler);
                    } else {
                        // Alipay receives the amount as a float string, for example 88.0 becomes
                        // "88.0", and reports its result to handler.
                        new WechatAlipayPayer(getActivity(), "球球消费", "订单详情", "" + totalPrice, String.valueOf(groundId)).payWithAlipay(handler);
                    }
                } else if (weixinRadioBtn.isChecked()) {
                    // WeChat payment is attempted only when the WeChat package is installed;
                    // otherwise a dialog is shown.
                    if(AndroidVersion.isAppInstalled("com.tencent.mm")) {
                        if (isDev) {  //便于测试
                            new WechatAlipayPayer(getActivity(), "球球消费", "订单详情", "1", String.valueOf(groundId)).requestWechatPrepay();
                        } else {
                            // WeChat receives the total scaled by 100 as a float string, for
                            // example 88.0 becomes "8800.0".
                            new WechatAlipayPayer(getActivity(), "球球消费", "订单详情", "" + totalPrice * 100, String.valueOf(groundId)).requestWechatPrepay();
                        }
                    } else {
                        DialogUtil.showMessage("亲~ 您没有安装微信手机客户端哦！", getActivity());
                    }
                }
            }
        }
    }

    /**
     * Receives the Alipay outcome from payWithAlipay; its handling lives in
     * PreferentialPayHandler.
     */
    public Handler handler = new PreferentialPayHandler(this);

    /**
     * 请求服务器，记录支付数据
     */
    private void requestDiscount(String token) {
        DiscountRequest request = new DiscountRequest(getActivity());
        request.setPay(BigDecimal.valueOf(totalPrice));
        // The user id is stored as a string in preferences and must parse as an int, or this
        // throws NumberFormatException.
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setSubmitToken(token);
        // The response is parsed as BaseResponse and routed to the data or error listener, each
        // holding this fragment.
        loadData(request, BaseResponse.class, new PreferentialDataListener(this), new PreferentialErrorListener(this));
    }

    @Click(R.id.backBtn)
    public void onBackClicked() {
        if(!ClickGuard.isFastClick()) {
            remove();
        }
    }


    @Click(R.id.wechatPayBtn)
    public void selectWechat() {
        if(!ClickGuard.isFastClick()) {
            // Checking here fires onWechatCheckedChanged, which unchecks Alipay; the two radio
            // buttons are kept exclusive by these listeners.
            weixinRadioBtn.setChecked(true);
        }
    }

    @Click(R.id.alipayLayout)
    public void selectAlipay(){
        if(!ClickGuard.isFastClick()) {
            aliPayRadioBtn.setChecked(true);
        }
    }

    @CheckedChange(R.id.weixinRadioBtn)
    public void onWechatCheckedChanged(boolean checked){
        // Only the checked transition acts; the resulting uncheck fires the other listener with
        // false, which does nothing, so the calls do not loop.
        if(checked){
            aliPayRadioBtn.setChecked(false);
        }
    }

    @CheckedChange(R.id.aliPayRadioBtn)
    public void onAlipayCheckedChanged(boolean checked){
        if(checked){
            weixinRadioBtn.setChecked(false);
        }
    }
}
