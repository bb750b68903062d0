/*
 * Withdrawal form in which the user enters a name, a card number and an amount, and picks a bank
 * from a list fetched with GetBankListRequest. initView requests the bank list and shows the
 * current balance as the amount hint. Clicking the bank field either fetches the list or opens a
 * popup built from banks, and picking an item stores selectedBank. Submitting validates the fields
 * and shows a summary dialog; submitWithdraw sends the request with a token, and openSuccessPage
 * shows GetMoneySuccessFragment. The static For methods let listener objects reach these private
 * steps.
 */
package com.alvezo.app.mine;

import android.annotation.TargetApi;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.WebViewFragment;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.mine.GetBankListRequest;
import com.alvezo.app.model.request.mine.GetMoneyRequest;
import com.alvezo.app.model.response.mine.BankModel;
import com.alvezo.app.model.response.mine.BanklistResponse;
import com.alvezo.app.utils.MyAppDataApplication;
import com.alvezo.app.widget.SuitHeightListView;

import java.math.BigDecimal;
import java.util.List;

import unnamed.AppResponse;
import unnamed.FragmentPageBuilder;
import unnamed.WithdrawTokenListener;
import unnamed.BanklistDataListener;
import unnamed.WithdrawErrorListener;
import unnamed.WithdrawDataListener;
import unnamed.WithdrawErrorToast;
import unnamed.WithdrawSelectionListener;
import unnamed.ClickGuard;
import unnamed.KeyboardUtil;
import unnamed.DialogUtil;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(value = R.layout.fragment_get_money_layout)
public class GetMoneyFragment extends QiuFragment implements AdapterView.OnItemClickListener{

    @ViewById(value = R.id.getMoneyEt)
    EditText moneyField;

    @ViewById(value = R.id.nameEt)
    EditText nameField;

    @ViewById(value = R.id.bankNumberEt)
    EditText bankNumberField;

    @ViewById(value = R.id.bankTv)
    public TextView bankTextView;

    /**
     * Never assigned in this class; null or empty means no list is held, and its order fixes the
     * popup's item positions.
     */
    public List<BankModel> banks;
    /**
     * Set only by onItemClick; validateInput rejects a withdrawal while it is null, and
     * submitWithdraw reads its value.
     */
    BankModel selectedBank;
    PopupWindow bankPopup;

    @AfterViews
    void initView() {
        // Passes false, unlike the bank click, which passes true when no list is held.
        loadBanks(false);
        // The balance is read once here, so the hint does not follow later balance changes.
        moneyField.setHint("当前余额" + MyAppDataApplication.getInstance().getMineModel().
                getUserInfo().
                getAmount() + "元");
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing its message:
     * name, card number, bank choice, amount present, amount numeric, amount non-zero, then amount
     * not above the balance.
     */
    private boolean validateInput() {
        if(TextUtils.isEmpty(nameField.getText().toString())) {
            DialogUtil.showMessage("请输入真实姓名", getActivity());
            return false;
        }
        if(TextUtils.isEmpty(bankNumberField.getText().toString())) {
            DialogUtil.showMessage("请输入银行卡号", getActivity());
            return false;
        }
        if(selectedBank == null) {
            DialogUtil.showMessage("请选择开户银行", getActivity());
            return false;
        }
        if(TextUtils.isEmpty(moneyField.getText().toString())) {
            DialogUtil.showMessage("请输入提现金额", getActivity());
            return false;
        }
        float amount;
        // Text that is not a number, such as "12a", gets the same message as an empty amount.
        try {
            amount = Float.parseFloat(moneyField.getText().toString());
        } catch (NumberFormatException e) {
            DialogUtil.showMessage("请输入提现金额", getActivity());
            return false;
        }
        // A float comparison, so "0", "0.0" and "0.00" are all rejected here.
        if(amount == 0) {
            DialogUtil.showMessage("提现金额不能为0", getActivity());
            return false;
        }
        // Example: with a balance of 100.00, "150" gives 150.0 > 100.0 and is refused, while "100"
        // passes because an equal amount is allowed.
        if(Float.parseFloat(moneyField.getText().toString())
                >
                MyAppDataApplication.getInstance().getMineModel().
                        getUserInfo().
                        getAmount().floatValue()) {
            DialogUtil.showMessage("余额不足", getActivity());
            return false;
        }
        return true;
    }

    @Click(value = R.id.getmoneyRuleTv)
    public void showRules() {
        if (ClickGuard.isFastClick()) return;
        Bundle args = new Bundle();
        FragmentPageBuilder fragmentPageBuilder = new FragmentPageBuilder();
        // The rule page address is built from the host string resource and a fixed path, then
        // shown by WebViewFragment with the title in args.
        args.putString("mUrl", "http://" + getActivity().getResources().getString(R.string.host) + "/policy/cash");
        args.putString("title", "提现规则说明");
        fragmentPageBuilder.setArguments(args);
        fragmentPageBuilder.setPageClass(FragmentFactory.getPageClass(WebViewFragment.class))
                .setManager(getActivity().getSupportFragmentManager())
                .create()
                .jumpToDefault();
    }

    @Click(value = R.id.submitBtn)
    public void confirmWithdraw(){
        if (ClickGuard.isFastClick()) return;

        if(validateInput()) {
            String withdrawAmount = moneyField.getText().toString();
            // The amount is shown through Float.parseFloat, so "100" appears as "100.0";
            // WithdrawTokenListener is passed in to handle the dialog.
            showDialog("确认提现账号信息",
                    "姓名：" + nameField.getText().toString() + "\n卡号："
                            + bankNumberField.getText().toString()
                            + "\n银行：" + bankTextView.getText().toString()
                            + "\n金额：" + Float.parseFloat(withdrawAmount),
                    "确定提现",
                    "取消", new WithdrawTokenListener(this), 3);
        }
    }

    /** Static entries for the listener classes, since the steps they run are private. */
    public static void showBankPickerFor(GetMoneyFragment fragment, View position) {
        fragment.showBankPicker(position);
    }

    public static void openSuccessPageFor(GetMoneyFragment fragment) {
        fragment.openSuccessPage();
    }

    public static void submitWithdrawFor(GetMoneyFragment fragment, String token) {
        fragment.submitWithdraw(token);
    }

    /**
     * implicitShowBank is handed to BanklistDataListener, and errors go to WithdrawErrorListener.
     */
    private void loadBanks(boolean implicitShowBank) {
        GetBankListRequest getBankListRequest = new GetBankListRequest(getActivity());
        loadData(getBankListRequest, BanklistResponse.class,
                new BanklistDataListener(this, implicitShowBank),
                new WithdrawErrorListener(this));
    }

    private void submitWithdraw(String token) {
        GetMoneyRequest getMoneyRequest = new GetMoneyRequest(getActivity());
        // The fields are read again when the request is built, not taken from the values shown in
        // the dialog.
        getMoneyRequest.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        getMoneyRequest.setSubmitToken(token);
        getMoneyRequest.setAccountName(nameField.getText().toString());
        getMoneyRequest.setAccount(bankNumberField.getText().toString());
        // BigDecimal.valueOf(double) goes through Double.toString, so "0.1" becomes exactly 0.1
        // rather than the long binary expansion that new BigDecimal(0.1) gives.
        getMoneyRequest.setAmount(BigDecimal.valueOf(Double.parseDouble(moneyField.getText().toString())));
        // Needs a selected bank; selectedBank is null until onItemClick runs.
        getMoneyRequest.setWithdrawingType(selectedBank.getValue());
        loadData(getMoneyRequest, AppResponse.class,
                new WithdrawDataListener(this),
                new WithdrawErrorToast(this));
    }

    private void openSuccessPage() {
        // The success page gets WithdrawSelectionListener as its select listener; that page
        // reports "success" through notifySelected when its button is clicked.
        new FragmentPageBuilder()
                .setPageClass(FragmentFactory.getPageClass(GetMoneySuccessFragment.class))
                .setManager(getActivity().getSupportFragmentManager())
                .setSelectListener(new WithdrawSelectionListener(this))
                .create()
                .jump(3);
    }

    @Click(value = R.id.bankTv)
    public void onBankClick() {
        if (ClickGuard.isFastClick()) return;

        // With no list yet, it fetches one and passes true; otherwise it opens the picker under
        // bankTextView at once.
        if(banks == null || banks.size() <= 0) {
            loadBanks(true);
        } else {
            showBankPicker(bankTextView);
        }
    }

    /**
     * Needed because showAsDropDown with a gravity argument exists only from API level 19.
     */
    @TargetApi(19)
    private void showBankPicker(View position) {
        KeyboardUtil.hideKeyboard(getActivity(), bankNumberField);
        View bankView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_select_bank, null);
        SuitHeightListView bankListView = (SuitHeightListView)bankView.findViewById(R.id.bankListView);
        // Names are copied in list order, so adapter position j matches banks.get(j) in
        // onItemClick.
        String[] bankString = new String[banks.size()];
        for(int j=0;j<banks.size();j++) {
            bankString[j] = banks.get(j).getName();
        }
        ArrayAdapter<String> bankArrayAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_1, bankString);
        bankListView.setAdapter(bankArrayAdapter);
        bankListView.setOnItemClickListener(this);
        // The width is half the anchor's width, so a 720-pixel field gives a 360-pixel popup; the
        // height follows the list content.
        bankPopup = new PopupWindow(bankView,
                position.getWidth()/2, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, outside-touchable and given a background, so a touch outside the popup
        // dismisses it.
        bankPopup.setFocusable(true);
        bankPopup.setOutsideTouchable(true);
        bankPopup.setBackgroundDrawable(new BitmapDrawable());
        int[] positionOnScreen = new int[2];
        position.getLocationOnScreen(positionOnScreen);
        bankPopup.showAsDropDown(position,
                0,
                0,
                Gravity.RIGHT);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Assumes bankPopup is the popup just shown and that banks has not changed since it was
        // built.
        bankPopup.dismiss();
        bankTextView.setText(banks.get(position).getName());
        selectedBank = banks.get(position);
    }

}
