/*
 * Screen for rating and reviewing either a venue (type 1) or a coach (type 2), identified by
 * objectId. setupViews picks the title and hint by type, sets the anonymity switch to off, and
 * adds a text watcher. onToggle keeps anonymity in step with the switch. On submit, the method for
 * the type requires a non-zero rating and non-blank text, builds a request carrying the stored
 * user id, and sends it through loadData with listener objects that receive this fragment.
 */
package com.alvezo.app.ballfriends;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.ballfriends.AddCommentRequest;
import com.alvezo.app.model.request.ballfriends.AddGroundCommentRequest;
import com.alvezo.app.widget.TopTitleView;
import com.alvezo.app.widget.switchView.ToggleButton;

import java.math.BigDecimal;

import unnamed.AddCommentDataListener;
import unnamed.AddCommentErrorListener;
import unnamed.AddCommentFailureListener;
import unnamed.AddCommentSuccessListener;
import unnamed.AddCommentTextWatcher;
import org.androidannotations.annotations.AfterViews;
import com.alvezo.app.model.response.base.BaseResponse;
import unnamed.ClickGuard;
import unnamed.DialogUtil;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.ViewById;

/**
 * 评论页面
 */
@EFragment(value= R.layout.fragment_add_comment)
public class AddCommentFragment extends QiuFragment implements ToggleButton.OnToggleChanged {

    @ViewById(value= R.id.ratingBarView)
    RatingBar ratingBar; //星星
    @ViewById(value=R.id.commentConentEt)
    public EditText commentContent; //评论
    @ViewById(value=R.id.toggleBtn)
    ToggleButton toggleButton; //是否匿名
    @ViewById(value=R.id.maxTextTv)
    public TextView maxText; //评论填写限制
    @ViewById(value=R.id.topLayout)
    TopTitleView topTitle;

    @FragmentArg
    int objectId; //教练id 或者场馆id
    @FragmentArg
    int type; //1是评价场馆,2是评价教练

    /**
     * Starts at 2 to match the switch being turned off in setupViews. onToggle sets 1 or 2 after
     * that.
     */
    int anonymity = 2; //1是匿名， 2是不匿名


    @AfterViews
    void setupViews() {

        // Any type other than 1 gets the coach title and hint, but onSubmitClick only submits for
        // types 1 and 2.
        if(type == 1) {
            topTitle.setTitleText("评价场馆");
            commentContent.setHint("亲，场馆硬件和装修如何，服务态度怎么样，玩的开心满意吗？");
        } else {
            topTitle.setTitleText("评价陪练");
            commentContent.setHint("亲，陪练技术如何，态度怎么样，玩的满意吗？");

        }

        // toggle() followed by toggleOff() leaves the switch off. The listener is attached only
        // after these calls, so they cannot change anonymity.
        toggleButton.toggle();
        toggleButton.toggleOff();
        toggleButton.setOnToggleChanged(this);

        // AddCommentTextWatcher receives this fragment.
        commentContent.addTextChangedListener(new AddCommentTextWatcher(this));
    }

    @Click(value = R.id.commitBtn)
    public void onSubmitClick() {
        // A tap is ignored when ClickGuard.isFastClick() returns true.
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Any type other than 1 or 2 does nothing on submit.
        if(type == 1) {
            submitGroundComment();
        } else if(type == 2) {
            submitCoachComment();
        }

    }

    //评价场馆
    private void submitGroundComment() {
        // A rating of 0 stops here with a message, before the text is checked.
        if (ratingBar.getRating() == 0) {
            DialogUtil.showMessage("亲~ 请给我们的场馆打分，非常感谢您的评价！", getActivity());
            return;
        }
        String content = commentContent.getText().toString();
        // Whitespace-only text counts as empty, but the content that is sent is the untrimmed
        // text.
        if (content == null || content.trim().length() == 0) {
            DialogUtil.showMessage("亲~ 请写下您对场馆的评价！", getActivity());
            return;
        }

        final AddGroundCommentRequest helpRequest = new AddGroundCommentRequest(getActivity());
        // The reviewer id is parsed from the user_id preference string.
        helpRequest.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        helpRequest.setTargetId(objectId);
        helpRequest.setContent(commentContent.getText().toString());
        // The float rating becomes a BigDecimal through its double value, so 3.5 stars is sent as
        // 3.5.
        helpRequest.setStar(BigDecimal.valueOf(ratingBar.getRating()));
        helpRequest.setIsAnonymity(anonymity);

        // Venue reviews use the Data/Error listener pair, while coach reviews use the
        // Success/Failure pair.
        loadData(helpRequest, BaseResponse.class,
                new AddCommentDataListener(this),
                new AddCommentErrorListener(this));


    }

    //评价教练
    private void submitCoachComment() {
        if (ratingBar.getRating() == 0) {
            DialogUtil.showMessage("亲~ 请给我们的教练打分，非常感谢您的评价！", getActivity());
            return;
        }
        String content = commentContent.getText().toString();
        if(content == null || content.trim().length() == 0) {
            DialogUtil.showMessage("亲~ 请写下您对教练的评价，非常感谢您的评价！", getActivity());
            return;
        }

        final AddCommentRequest helpRequest = new AddCommentRequest(getActivity());
        helpRequest.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        helpRequest.setTargetId(objectId);
        helpRequest.setContent(commentContent.getText().toString());
        helpRequest.setStar(BigDecimal.valueOf(ratingBar.getRating()));
        helpRequest.setIsAnonymity(anonymity);

        loadData(helpRequest, BaseResponse.class,
                new AddCommentSuccessListener(this),
                new AddCommentFailureListener(this));

    }

    @Override
    public void onToggle(boolean onOrOff, View sourceView) {
        // Switch on means anonymous (1); switch off means 2.
        if(onOrOff) {
            anonymity = 1; //匿名
        } else {
            anonymity = 2;
        }
    }
}
