/*
 * Screen for tipping another user: the user picks a preset or custom amount and a payment method
 * before submitting. onAwardButtonClick validates the choice and calls requestAddAward.
 * startPayment launches Alipay or WeChat Pay, and onPayEvent sends the pay-award request when a
 * success event arrives through EventBus. amount, awardId and the two radio buttons are shared
 * state, read afresh at each step, and the static trigger methods let helper classes reach the
 * private steps.
 */
package com.alvezo.app.circle;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.common.EventBusEntity;
import com.alvezo.app.model.request.circle.AddAwardRequest;
import com.alvezo.app.model.request.circle.PayAwardRequest;
import com.alvezo.app.model.response.circle.AddAwardResponse;

import java.math.BigDecimal;

import org.androidannotations.annotations.AfterViews;
import unnamed.AndroidVersion;
import unnamed.AwardFriendFocusListener;
import unnamed.AwardPayHandler;
import unnamed.AwardRequestErrorListener;
import unnamed.AwardResponseListener;
import unnamed.AwardSubmitErrorListener;
import unnamed.AwardSuccessListener;
import unnamed.ClickGuard;
import unnamed.DialogUtil;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import unnamed.KeyboardUtil;
import org.androidannotations.annotations.CheckedChange;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.TextChange;
import unnamed.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.androidannotations.annotations.ViewById;
import unnamed.WechatAlipayPayer;

/**
 * 打赏好友 Fragment
 */
@EFragment(R.layout.fragment_award)
public class AwardFriendFragment extends QiuFragment implements View.OnClickListener {

    @ViewById(R.id.award_money1)
    TextView moneyButton1;

    @ViewById(R.id.award_money2)
    TextView moneyButton2;

    @ViewById(R.id.award_money3)
    TextView moneyButton3;

    @ViewById(R.id.award_money4)
    TextView moneyButton4;

    @ViewById(R.id.award_money5)
    TextView moneyButton5;

    @ViewById(R.id.award_money6)
    public EditText customAmountEdit;

    @ViewById(R.id.weixinRadioBtn)
    RadioButton wechatRadio;

    @ViewById(R.id.aliPayRadioBtn)
    RadioButton aliPayRadio;

    /**
     * Filled from the fragment arguments by the AwardFriendFragment_ subclass before onCreate, and
     * sent in both requests.
     */
    @FragmentArg
    Integer userStateId;

    /**
     * Also passed, as a string, as the last argument to every payment call.
     */
    @FragmentArg
    Integer masterId;

    /**
     * Public and not assigned in this class; sendPayAwardRequest sends whatever it holds at that
     * moment.
     */
    public Integer awardId;

    /**
     * Amount in yuan for the current selection; 0 means the custom field is active but its text
     * has not been read yet.
     */
    private Float amount;

    /**
     * The five preset buttons in display order; the custom field is not in the array, so position
     * 5 in selectMoneyButton matches none of them.
     */
    TextView[] moneyButtons;

    /**
     * Handed to the Alipay payment call; how results are handled is up to AwardPayHandler.
     */
    public Handler handler = new AwardPayHandler(this);

    public static void triggerPayAward(AwardFriendFragment fragment) {
        fragment.sendPayAwardRequest();
    }

    public static void triggerSelectMoney(AwardFriendFragment fragment, int position) {
        fragment.selectMoneyButton(position);
    }

    public static void triggerStartPayment(AwardFriendFragment fragment) {
        fragment.startPayment();
    }

    @AfterViews
    void init() {
        // Registers for payment-result events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initMoneyButtons();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initMoneyButtons() {
        moneyButtons = new TextView[]{
                moneyButton1, moneyButton2, moneyButton3, moneyButton4, moneyButton5
        };
        for (int i = 0; i < moneyButtons.length; i++) {
            moneyButtons[i].setOnClickListener(this);
        }

        customAmountEdit.setOnClickListener(this);
        customAmountEdit.setOnFocusChangeListener(new AwardFriendFocusListener(this));

        // Marks the first preset as selected; amount is set after the call, which makes 1 the
        // default.
        selectMoneyButton(0);

        amount = 1f;
    }

    @CheckedChange(R.id.weixinRadioBtn)
    public void onWechatChecked(boolean isChecked) {
        if (isChecked) {
            // The two radios are kept mutually exclusive by hand. Unchecking the other one fires
            // its listener with false, which does nothing, so there is no loop.
            aliPayRadio.setChecked(false);
        }
    }

    @CheckedChange(R.id.aliPayRadioBtn)
    public void onAliPayChecked(boolean isChecked) {
        if (isChecked) {
            wechatRadio.setChecked(false);
        }
    }

    @Click(R.id.awardBtn)
    public void onAwardButtonClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        String flag = customAmountEdit.getText().toString();
        // A custom amount is only read when no preset amount is selected
        if (!"其他".equals(flag)) {
            // The custom field is read on every submit, so later edits are always used.
            amount = android.text.TextUtils.isEmpty(flag) ? 0f : Float.parseFloat(flag);
        }
        if (amount == null || amount == 0) {
            Toast.makeText(getActivity(), "请先选择打赏金额", Toast.LENGTH_SHORT).show();
        } else if (!aliPayRadio.isChecked() && !wechatRadio.isChecked()) {
            DialogUtil.showMessage("请选择支付方式", getActivity());
        } else {
            requestAddAward();
        }
    }

    private void startPayment() {
        // In a dev build the charge is fixed at the smallest amount, 0.01 yuan for Alipay and 1
        // fen for WeChat, whatever the user chose.
        boolean isDev = getResources().getBoolean(R.bool.isDev);
        if (aliPayRadio.isChecked()) {
            if (isDev) {
                new WechatAlipayPayer(getActivity(), "示例消费", "订单详情", "0.01",
                        String.valueOf(masterId)).payWithAlipay(handler);
            } else {
                // The amount goes out as the Float's string form, e.g. 5f becomes 5.0.
                new WechatAlipayPayer(getActivity(), "示例消费", "订单详情", "" + amount,
                        String.valueOf(masterId)).payWithAlipay(handler);
            }
        } else if (wechatRadio.isChecked()) {
            // WeChat Pay needs the client app, which is checked for by its package name.
            if (AndroidVersion.isAppInstalled("com.tencent.mm")) {
                // WeChat expects the amount in fen
                if (isDev) {
                    new WechatAlipayPayer(getActivity(), "示例消费", "订单详情", "1",
                            String.valueOf(masterId)).requestWechatPrepay();
                } else {
                    // Converted to fen and truncated toward zero, e.g. 10f gives 1000 and 2.5f
                    // gives 250.
                    new WechatAlipayPayer(getActivity(), "示例消费", "订单详情",
                            "" + (int) (amount * 100.0F), String.valueOf(masterId)).requestWechatPrepay();
                }
            } else {
                DialogUtil.showMessage("亲~ 您没有安装微信手机客户端哦！", getActivity());
            }
        }
    }

    @Subscribe
    public void onPayEvent(EventBusEntity eventBusEntity) {
        // Type 1 means payment success and triggers the pay-award request, type 2 means failure,
        // and any other type is ignored.
        if (eventBusEntity.mType == 1) {
            sendPayAwardRequest();
        } else if (eventBusEntity.mType == 2) {
            ToastUtils.show(getActivity(), "支付失败！");
        }
    }

    @Click(R.id.alipayLayout)
    public void onAliPayClick() {
        if (!ClickGuard.isFastClick()) {
            aliPayRadio.setChecked(true);
        }
    }

    @Click(R.id.wechatPayBtn)
    public void onWechatClick() {
        if (!ClickGuard.isFastClick()) {
            wechatRadio.setChecked(true);
        }
    }

    @Override
    public void onDestroy() {
        // Balances the register call in init, so the destroyed fragment receives no more events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void requestAddAward(){
        AddAwardRequest request = new AddAwardRequest(getActivity());
        request.setUserStateId(userStateId);
        request.setMasterId(masterId);
        // String.valueOf(amount) avoids the float's full binary expansion, stripTrailingZeros
        // drops the empty decimal, and toPlainString keeps the result out of exponent form: 50f
        // gives 50.0, then 5E+1, then 50.
        request.setAmount(new BigDecimal(new BigDecimal(String.valueOf(amount)).stripTrailingZeros().toPlainString()));
        // Sends 1 for Alipay and 2 otherwise; the submit check ensures that otherwise means
        // WeChat.
        request.setPayType(aliPayRadio.isChecked() ? 1 : 2);
        // The stored user id must be numeric, or parseInt throws.
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));

        loadData(request, AddAwardResponse.class, new AwardResponseListener(this), new AwardRequestErrorListener(this));
    }


    private void sendPayAwardRequest() {
        PayAwardRequest request = new PayAwardRequest(getActivity());
        request.setUserStateId(userStateId);
        request.setMasterId(masterId);
        // Same conversion as in requestAddAward; amount and payment type are read at send time,
        // not kept from the add-award step.
        request.setAmount(new BigDecimal(new BigDecimal(String.valueOf(amount)).stripTrailingZeros().toPlainString()));
        request.setPayType(aliPayRadio.isChecked() ? 1 : 2);
        request.setAwardId(awardId);
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));

        // Parses the same response type as the add request, but with different listeners.
        loadData(request, AddAwardResponse.class, new AwardSuccessListener(this), new AwardSubmitErrorListener(this));
    }

    @TextChange(R.id.award_money6)
    public void onAmountChanged() {
        String money = customAmountEdit.getText().toString();
        // The placeholder text set by selectMoneyButton is skipped, so it is not treated as an
        // entry.
        if (!TextUtils.isEmpty(money) && !money.equals("其他")) {
            try {
                Float calMoney = Float.parseFloat(money);
                // Values below 1 are cleared (e.g. 0.5) and values above 2500 become 2500 (e.g.
                // 3000). setText re-enters this watcher, but empty text and 2500 both pass without
                // another change, so it stops there.
                if (calMoney != null && calMoney < 1) {
                    customAmountEdit.setText("");
                } else if (calMoney > 2500) {
                    customAmountEdit.setText("2500");
                }
            } catch (NumberFormatException e) {
                customAmountEdit.setText("");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.award_money1:
                selectMoneyButton(0);
                amount = 1f;
                break;

            case R.id.award_money2:
                selectMoneyButton(1);
                amount = 5f;
                break;

            case R.id.award_money3:
                selectMoneyButton(2);
                amount = 10f;
                break;

            case R.id.award_money4:
                selectMoneyButton(3);
                amount = 50f;
                break;

            case R.id.award_money5:
                selectMoneyButton(4);
                amount = 99f;
                break;

            // For the custom field, amount is left to selectMoneyButton, which zeroes it until
            // submit reads the text.
            case R.id.award_money6:
                selectMoneyButton(5);
                break;
        }
    }

    private void selectMoneyButton(int position) {
        for (int i = 0; i < moneyButtons.length; i++) {
            if (position == i) {
                // The chosen preset gets the selected style, and every other button gets the plain
                // style.
                moneyButtons[position].setBackgroundResource(R.drawable.shape_comm_btn);
                moneyButtons[position].setTextColor(getResources().getColor(R.color.white));
            } else {
                moneyButtons[i].setBackgroundResource(R.drawable.shape_white_btn);
                moneyButtons[i].setTextColor(getResources().getColor(R.color.color_000000));
            }
        }
        // Position 5 is the custom amount field
        if (position != 5) {
            // A preset was chosen: hide the keyboard and show the placeholder, which
            // onAwardButtonClick takes to mean no custom amount. The setText also reaches
            // onAmountChanged, which ignores the placeholder.
            KeyboardUtil.hideKeyboard(getActivity(), customAmountEdit);
            customAmountEdit.clearFocus();
            customAmountEdit.setText("其他");
        } else {
            // The custom field was chosen: empty the box and zero amount, so submitting without
            // typing is rejected.
            customAmountEdit.setText("");
            amount = 0f;
        }
    }
}
