/*
 * Lets a teacher view and edit the sports taught and the price, and switch the accept type. init
 * fills both text fields from the user info in the application singleton and sets the toggle from
 * that user info's accept type. Editing stays locked until the edit button sets editable, and both
 * select pages require that flag. Those pages open with listeners that hold this fragment. Confirm
 * sends the current ballTypes and price fields in one update request. Each toggle change sends its
 * own request at once.
 */
package com.alvezo.app.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.common.BallType;
import com.alvezo.app.model.request.mine.SetTeacherReceptRequest;
import com.alvezo.app.model.request.mine.UpdateTeacherInfoRequest;
import com.alvezo.app.utils.MyAppDataApplication;
import com.alvezo.app.widget.switchView.ToggleButton;

import java.math.BigDecimal;
import java.util.List;

import unnamed.AppResponse;
import unnamed.FragmentPageBuilder;
import unnamed.TeacherSportsSelectListener;
import unnamed.TeacherPriceSelectListener;
import unnamed.TeacherUpdateResponseListener;
import unnamed.TeacherUpdateErrorListener;
import unnamed.TeacherResponseListener;
import unnamed.TeacherSilentErrorListener;
import unnamed.ClickGuard;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_teacher)
public class TeacherFragment extends QiuFragment implements
		ToggleButton.OnToggleChanged
{

	@ViewById(R.id.selectprojectTv)
	public TextView selectProjectTv;

	@ViewById(R.id.selectPriceTv)
	public TextView selectPriceTv;

	@ViewById(R.id.comfirmBtn)
	TextView confirmBtn;

	@ViewById(R.id.editBtn)
	TextView editBtn;

	@ViewById(R.id.toggleBtn)
	ToggleButton toggleBtn;

	@ViewById(R.id.stateTv)
	TextView stateTv;

	@ViewById(R.id.priceRightArrowImg)
	ImageView priceRightArrowImg;

	@ViewById(R.id.projectRightArrowImg)
	ImageView projectRightArrowImg;

	/**
	 * Ball type codes. init shows them as names, and confirm sends them as a comma-separated list.
	 */
	public List<Integer> ballTypes;

	public int selectedValue;

	public int price;

	public boolean editable = false; //default cannot click

	@AfterViews
	void init()
	{
		initToggle();
		ballTypes = MyAppDataApplication.getInstance().getMineModel()
				.getUserInfo().getBallType();
		if (MyAppDataApplication.getInstance().getMineModel().getUserInfo()
				.getPrice() != null)
		{
			// price stays 0 when the user info has none, so the text then shows ￥0.
			price = MyAppDataApplication.getInstance().getMineModel()
					.getUserInfo().getPrice().intValue();
		}

		StringBuffer sb = new StringBuffer();
		// Each name is followed by a space. For example, codes [1, 3] give the name for 1, a
		// space, the name for 3 and a trailing space.
		for (int item : ballTypes)
		{
			sb.append(BallType.getName(item) + " ");
		}
		selectProjectTv.setText(sb.toString());
		selectPriceTv.setText("￥" + price);
	}

	// 初始化ToggleButton控件
	private void initToggle()
	{
		// toggle() runs before the listener is attached. The final state is then set explicitly
		// from the accept type: 1 means on, and any other value means off.
		toggleBtn.toggle();
		toggleBtn.setOnToggleChanged(this);
		if (MyAppDataApplication.getInstance().getMineModel().getUserInfo()
				.getAcceptType().intValue() == 1)
		{
			toggleBtn.setToggleOn();
		} else {
			toggleBtn.setToggleOff();
		}
	}

	@Click(R.id.editBtn)
	public void onEnableEditClick()
	{
		if(ClickGuard.isFastClick()){
			return;
		}
		// Shows both arrows and the confirm button, and hides the edit button.
		setVisibilities(View.VISIBLE, View.GONE);
		editable = true;
	}

	/** Static entry for the update listener, since setVisibilities is private. */
	public static void setVisibilities(TeacherFragment fragment, int anotherState, int editState)
	{
		fragment.setVisibilities(anotherState, editState);
	}

	private void setVisibilities(int anotherState, int editState)
	{
		// anotherState applies to the two arrows and the confirm button, and editState applies to
		// the edit button alone. For example, passing VISIBLE and GONE switches into edit mode.
		priceRightArrowImg.setVisibility(anotherState);
		projectRightArrowImg.setVisibility(anotherState);
		confirmBtn.setVisibility(anotherState);
		editBtn.setVisibility(editState);
	}

	@Click(R.id.selectProjectLayout)
	public void onSelectProjectClick()
	{
		// Does nothing until edit mode is on.
		if (ClickGuard.isFastClick() || !editable)
		{
			return;
		}
		new FragmentPageBuilder()
				.setPageClass(FragmentFactory.getPageClass(SelectProjectsFragment.class))
				.setAnimated(false).setSelectListener(new TeacherSportsSelectListener(this))
				.setManager(getActivity().getSupportFragmentManager()).create().jump(1);
	}

	@Click(R.id.selectPriceLayout)
	public void onSelectPriceClick()
	{
		// Same guard as the project row: fast repeat taps and taps outside edit mode are ignored.
		if (ClickGuard.isFastClick() || !editable)
		{
			return;
		}
		new FragmentPageBuilder()
				.setPageClass(FragmentFactory.getPageClass(SelectPriceFragment.class))
				.setAnimated(false).setSelectListener(new TeacherPriceSelectListener(this))
				.setManager(getActivity().getSupportFragmentManager()).create().jump(1);

	}

	@Click(R.id.comfirmBtn)
	public void onConfirmClick()
	{
		if(ClickGuard.isFastClick()){
			return;
		}
		UpdateTeacherInfoRequest request = new UpdateTeacherInfoRequest(
				getActivity());
		request.setUserId(Integer.parseInt(getPerf()
				.getString(R.string.user_id)));

		StringBuffer sb = new StringBuffer();
		for (int item : ballTypes)
		{
			sb.append(item + ",");
		}
		// Codes are joined with commas and the last comma is dropped. For example, [1, 3] builds
		// "1,3," and sends "1,3". An empty list sends an empty string.
		request.setBallType(sb.length() == 0 ? "" : sb.toString()
				.substring(0, sb.toString().length() - 1));

		// price is a whole number, so the BigDecimal has no fraction. For example, 120 is sent as
		// 120.
		request.setPrice(BigDecimal.valueOf(price));
		loadData(request, AppResponse.class, new TeacherUpdateResponseListener(this),
				new TeacherUpdateErrorListener(this));
	}

	private void setAcceptType(int acceptType)
	{
		SetTeacherReceptRequest request = new SetTeacherReceptRequest(
				getActivity());
		request.setUserId(Integer.parseInt(getPerf()
				.getString(R.string.user_id)));
		request.setAcceptType(acceptType);
		// Failures here go to an error listener separate from the one confirm uses.
		loadData(request, AppResponse.class, new TeacherResponseListener(this),
				new TeacherSilentErrorListener(this));
	}

	@Override
	public void onToggle(boolean on, View view)
	{
		// On maps to accept type 1 and off maps to 2, which matches init treating 1 as on.
		if (on)
		{
			setAcceptType(1);
		} else {
			setAcceptType(2);
		}
	}
}
