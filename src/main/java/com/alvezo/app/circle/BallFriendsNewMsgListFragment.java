package com.alvezo.app.circle;

import android.widget.ListView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.circle.UnReadRequest;
import com.alvezo.app.model.response.circle.UnReadModel;
import com.alvezo.app.model.response.circle.UnReadResponse;
import com.alvezo.app.widget.TopTitleView;

import java.util.List;

import unnamed.NewMsgDataListener;
import unnamed.NewMsgErrorListener;
import unnamed.UnReadMsgAdapter;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 新消息列表: the comments, likes and awards on my posts that I have not seen yet.
 */
@EFragment(R.layout.fragment_newmsg_list)
public class BallFriendsNewMsgListFragment extends QiuFragment {
    @ViewById(R.id.topLayout)
    TopTitleView titleView;
    @ViewById(R.id.newMsgListView)
    ListView newMsgListView;

    UnReadMsgAdapter adapter;
    public List<UnReadModel> unreadList;

    // Accessor for the listener classes
    public static void refresh(BallFriendsNewMsgListFragment fragment) {
        fragment.showList();
    }

    @AfterViews
    void initViews() {
        titleView.setTitleText("\u65B0\u6D88\u606F");
        loadUnreadList();
    }

    private void loadUnreadList() {
        UnReadRequest request = new UnReadRequest(getActivity());
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        loadData(request, UnReadResponse.class, new NewMsgDataListener(this), new NewMsgErrorListener(this));
    }

    private void showList() {
        if (adapter != null) {
            adapter.setModels(unreadList);
            adapter.notifyDataSetChanged();
        } else {
            adapter = new UnReadMsgAdapter(getActivity(), unreadList);
            newMsgListView.setAdapter(adapter);
        }
    }
}
