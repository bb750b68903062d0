/*
 * Extends the back-op fragment so it can show itself through a fragment transaction, remove itself
 * through its back operation, report a selection, and load data under an overlay view. show reads
 * the manager, container, tag and animations set beforehand; loadData takes the path from the
 * request class's RequestConfig annotation, puts a loading view over the container under that path
 * in mRequestTag and hands wrapped listeners to NetworkManager. onStop cancels every tracked
 * request and drops its overlay, and processListener delivers callbacks queued in mListeners.
 */
package com.elvitor.framework.app;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.elvitor.framework.backstack.BackOpFragment;
import com.elvitor.framework.network.EndpointRequest;
import com.elvitor.framework.network.LoadingViewInfo;
import com.elvitor.framework.network.NetworkManager;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.OnRequestProcessLister;
import com.elvitor.framework.network.OnRetryListener;
import com.elvitor.framework.network.PeonyError;
import com.elvitor.framework.network.RequestConfig;

import java.lang.annotation.Annotation;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.R;
import unnamed.AnimationListenerWrapper;
import unnamed.FragmentBackOp;
import unnamed.FragmentAnimationListener;
import unnamed.DataListener;
import unnamed.ErrorListener;
import unnamed.ProcessListener;
import unnamed.RetryDataListener;
import unnamed.RetryErrorListener;
import unnamed.RetryProcessListener;
import unnamed.RetryViewClickListener;
import unnamed.BackOp;
import unnamed.KeyValueStore;

/**
 * T is the type handed to SelectListener.onSelected through notifySelected; the loadData methods
 * declare their own T, which shadows it.
 */
public class BaseFragment<T> extends BackOpFragment {

    private static final String TAG = BaseFragment.class.getSimpleName();
    /**
     * Marker key in mListeners: an entry under this Integer asks processListener to remove the
     * loading view whose request tag is the entry's value.
     */
    private static final int REMOVE_LOADING = 0x11;

    /**
     * 动画
     */
    protected int mEnter;
    protected int mExit;
    protected int mPopEnter;
    protected int mPopExit;

    /**
     * fragment管理器
     */
    public FragmentManager mManager;

    public boolean mSelected;

    public SelectListener<T> mSelectListener;
    public boolean mAnimationHasFinished = false;
    /**
     * Pending callbacks for processListener: a data or error listener key maps to its payload, and
     * the REMOVE_LOADING key maps to a request tag; ConcurrentHashMap iteration tolerates entries
     * being added or removed meanwhile.
     */
    public ConcurrentHashMap<Object, Object> mListeners = new ConcurrentHashMap<Object, Object>();

    /**
     * fragment的标识
     */
    private String tag = "default";
    protected int mContainerId = android.R.id.content;
    
    private BackOp mBackOp;
    
    /**
     * Maps a request path to the LoadingViewInfo of its loading overlay; an entry is added with
     * each overlay and dropped when that overlay is removed.
     */
    private ConcurrentHashMap<String, Object> mRequestTag = new ConcurrentHashMap<String, Object>();
    
    /**
     * Retry overlay from the latest showRetryViewEx call and the group it was added to; once
     * replaced, an earlier retry view is no longer tracked.
     */
    private View mRetryView;
    
    private ViewGroup mRetryViewGroup;
    
    public BaseFragment() {
    	// The back op captures tag while it is still "default", since setTag can only run after
    	// construction.
    	mBackOp = new FragmentBackOp(this, tag);
    }

    public interface SelectListener<T> {
        void onSelected(T data);

        void onCanceled();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registers this fragment's back operation as soon as it attaches, before onCreateView
        // runs.
        if (getBackOp() != null) {
        	push(getBackOp());
        }
    }
    
    @Override
	public void onStop() {
    	// Cancels each request still tracked and takes down its loading overlay;
    	// removeLoadingViewEx deletes map entries mid-loop, which ConcurrentHashMap's weakly
    	// consistent iterator allows. The host activity must be a BaseActivity.
    	for (String requestTag : mRequestTag.keySet()) {
    		((BaseActivity) getActivity()).cancelRequest(requestTag);
    		removeLoadingViewEx(requestTag);
		}
    	super.onStop();
	}

	@Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation defaultAnimation;
        // An exit transition, or one with no animation resource, counts as finished at once, so
        // queued callbacks are delivered right here; an entering animation instead gets a wrapper
        // around the listener from getAnimationLister, which subclasses can override.
        if (!enter || nextAnim == 0) {
            mAnimationHasFinished = true;
            processListener();
            defaultAnimation = super.onCreateAnimation(transit, enter, nextAnim);
        } else {
            defaultAnimation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            if (null != defaultAnimation) {
                defaultAnimation.setAnimationListener(new AnimationListenerWrapper(this,
                        getAnimationLister()));
            }
        }
        return defaultAnimation;
    }

    public Animation.AnimationListener getAnimationLister() {
        return new FragmentAnimationListener(this);
    }

    /**
     * Delivers each queued entry by the type of its key, then empties the map. Example:
     * {dataListener→result, 0x11→"user/info"} calls dataListener.onReceivedData(result) and
     * removes the overlay tracked under "user/info". Keys are unique, so only one REMOVE_LOADING
     * request can be pending at a time.
     */
    public final void processListener() {
        for (Map.Entry<Object, Object> entry : mListeners.entrySet()) {
            if (entry.getKey() instanceof OnReceivedDataListener<?>) {
                ((OnReceivedDataListener) entry.getKey()).onReceivedData(entry.getValue());
            } else if (entry.getKey() instanceof OnReceivedErrorListener) {
                ((OnReceivedErrorListener) entry.getKey()).onReceivedError((PeonyError) entry
                        .getValue());
            } else if (entry.getKey() instanceof Integer
            		&& (Integer) entry.getKey() == REMOVE_LOADING) {
            	removeLoadingViewEx(String.valueOf(entry.getValue()));
            	
            }
        }
        mListeners.clear();
    }

    public KeyValueStore getPerf() {
        return ((BaseActivity) getActivity()).getPerf();
    }

    public SelectListener<T> getSelectListener() {
        return mSelectListener;
    }
    
    public BackOp getBackOp() {
  		return mBackOp;
  	}

  	public void setBackOp(BackOp backOp) {
  		mBackOp = backOp;
  	}

    public void setManager(FragmentManager manager) {
        mManager = manager;
    }

    /**
     * Ids are animation resources; show applies enter and exit only when both are above zero, and
     * adds the pop pair only when those two are above zero as well.
     */
    public void setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        mEnter = enter;
        mExit = exit;
        mPopEnter = popEnter;
        mPopExit = popExit;
    }

    public void setSelectListener(SelectListener<T> listener) {
        mSelectListener = listener;
    }

    public void setTag(String t) {
        tag = t;
    }

    public void setContainerId(int id) {
    	mContainerId = id;
    }

    /**
     * fragment显示在界面上的方式
     */
    public static final int SHOW_REPLACE = 0;
    /**
     * fragment显示在界面上的方式
     */
    public static final int SHOW_ADD = 1;
    /**
     * fragment显示在界面上的方式
     */
    public static final int SHOW_ATTACH = 2;
    /**
     * fragment显示在界面上的方式
     */
    public static final int SHOW_ADD_HIDE = 3;
    /**
     * fragment显示在界面上的方式
     */
    public static final int SHOW_DETACH = -1;

    /**
     * 显示一个fragment
     * 
     * @param showType
     *            0:replace,1:add,2:attach
     */
    public void show(int... showType) { 
    	if (mBackOp != null) {
    		mBackOp.clear(tag);
    	}
        // mManager must already be set through setManager.
        FragmentTransaction transaction = mManager.beginTransaction();
        if (mEnter > 0 && mExit > 0) {
            if (mPopEnter > 0 && mPopExit > 0) {
                transaction.setCustomAnimations(mEnter, mExit, mPopEnter, mPopExit);
            } else {
                transaction.setCustomAnimations(mEnter, mExit);
            }
        }
        // Only the first vararg counts; no argument or an unknown value falls to replace. Example:
        // show(SHOW_ADD_HIDE) hides whatever fragment sits in mContainerId and adds this one on
        // top, leaving the hidden one added.
        switch (showType.length > 0 ? showType[0] : SHOW_REPLACE) {
            case SHOW_DETACH:
                transaction.detach(this);
                break;
            case SHOW_ADD:
                transaction.add(mContainerId, this, tag);
                break;
            case SHOW_ATTACH:
                transaction.attach(this);
                break;
            case SHOW_ADD_HIDE:
                Fragment f = mManager.findFragmentById(mContainerId);
                if (f != null) {
                    transaction.hide(f);
                }
                transaction.add(mContainerId, this, tag);
                break;
            case SHOW_REPLACE:
            default:
                transaction.replace(mContainerId, this, tag);
                break;
        }
        // The transaction goes on the back stack under tag only when a back op exists, so after
        // setBackOp(null) the back button can't undo it.
        if (getBackOp() != null) {
          	transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    public void remove() {
    	// Runs the back op returned by pop against the host; when pop yields none, the activity's
    	// own back press is used instead.
    	BackOp op = pop();
        if (op != null) {
            op.run(getBackOpActivity());
        } else {
            getActivity().onBackPressed();
        }
    }

    public void remove(String tag) {
        // Expects a back op registered under tag; the pop result is run directly.
        pop(tag).run(getBackOpActivity());
    }

    public void notifySelected(T data) {
        mSelected = true;
        // Removal starts before the listener sees the data, so onSelected runs after this fragment
        // has begun to go away.
        remove();
        if (null != mSelectListener) {
            mSelectListener.onSelected(data);
        }
    }

    public void notifyCanceled() {
        mSelected = false;
        remove();
    }
    
    public <T> void loadData(EndpointRequest endpointRequest, Class<T> clazz, 
    		OnReceivedDataListener<T> dataReceivedListener, OnReceivedErrorListener errorReceivedListener) {
    	loadData(endpointRequest, clazz, dataReceivedListener, errorReceivedListener, null);
    }  
    
    public <T> void loadData(EndpointRequest endpointRequest, Class<T> clazz, 
    		OnReceivedDataListener<T> dataReceivedListener, OnReceivedErrorListener errorReceivedListener, 
    		OnRequestProcessLister requestProcessListener) {
    	// Quietly does nothing when detached, when the request class lacks RequestConfig, or when
    	// its path is empty; the path then serves both as the network tag and as the
    	// loading-overlay key.
    	if (getActivity() == null) {
    		return;
    	}
    	Annotation annotation = endpointRequest.getClass().getAnnotation(RequestConfig.class);
    	if (annotation == null) {
    		return;
    	}
    	String requestTag = ((RequestConfig) annotation).path();
    	if (TextUtils.isEmpty(requestTag)) {
    		return;
    	}
    	/*
    	 * loading
    	 */
    	if (endpointRequest.isShowLoading()) {
    		// A positive numeric id in the annotation wins; otherwise the id is looked up by name,
    		// and an empty name gives -1, which showLoadingViewEx treats as no overlay.
    		int containerResId = ((RequestConfig) annotation).container();
    		if (containerResId <= 0) {
    			containerResId = getResourcesIndentifier(((RequestConfig) annotation).containerResName(), "id", 
    					getActivity().getPackageName());
    		}
    		int loadingResId = ((RequestConfig) annotation).loading();
    		if (loadingResId <= 0) {
    			loadingResId = getResourcesIndentifier(((RequestConfig) annotation).loadingResName(), "layout", 
    					getActivity().getPackageName());
    		}
    		showLoadingViewEx(requestTag, containerResId, loadingResId);
    	}
    	// Each wrapper is given this fragment; requestProcessListener is forwarded as given,
    	// possibly null.
    	NetworkManager.getInstance(getActivity().getApplicationContext())
    		.loadData(requestTag, requestTag, endpointRequest, clazz, 
    				new DataListener(this, dataReceivedListener), 
    				new ErrorListener(this, errorReceivedListener), 
    				new ProcessListener(this, endpointRequest, requestTag), 
    				requestProcessListener);
    }
    
    /**
     * Returns -1 when any argument is empty; otherwise Resources.getIdentifier, which yields 0
     * when no such resource exists.
     */
    public int getResourcesIndentifier(String name, String defType, String defPackage) {
    	if (TextUtils.isEmpty(name) || TextUtils.isEmpty(defType) || TextUtils.isEmpty(defPackage)) {
    		return -1;
    	}
    	return getResources().getIdentifier(name, defType, defPackage);
    }

    
    /**
     * Retry variant: same annotation checks and overlay setup, but the error wrapper also gets the
     * annotation and retryListener, and no caller process listener is passed on.
     */
    public <T> void loadData(EndpointRequest endpointRequest, Class<T> clazz, 
    		OnReceivedDataListener<T> dataReceivedListener, OnRetryListener retryListener) {
    	if (getActivity() == null) {
    		return;
    	}
    	Annotation annotation = endpointRequest.getClass().getAnnotation(RequestConfig.class);
    	if (annotation == null) {
    		return;
    	}
    	String requestTag = ((RequestConfig) annotation).path();
    	if (TextUtils.isEmpty(requestTag)) {
    		return;
    	}
    	/*
    	 * loading
    	 */
    	if (endpointRequest.isShowLoading()) {
    		// Any retry overlay from showRetryViewEx is taken down before the loading overlay goes
    		// up; when showLoading is false it stays in place.
    		removeRetryViewEx();
    		int containerResId = ((RequestConfig) annotation).container();
    		if (containerResId <= 0) {
    			containerResId = getResourcesIndentifier(((RequestConfig) annotation).containerResName(), "id", 
    					getActivity().getPackageName());
    		}
    		int loadingResId = ((RequestConfig) annotation).loading();
    		if (loadingResId <= 0) {
    			loadingResId = getResourcesIndentifier(((RequestConfig) annotation).loadingResName(), "layout", 
    					getActivity().getPackageName());
    		}
    		showLoadingViewEx(requestTag, containerResId, loadingResId);
    	}
    	NetworkManager.getInstance(getActivity().getApplicationContext())
    		.loadData(requestTag, requestTag, endpointRequest, clazz, 
    				new RetryDataListener(this, dataReceivedListener), 
    				new RetryErrorListener(this, endpointRequest, (RequestConfig) annotation, retryListener), 
    				new RetryProcessListener(this, endpointRequest, requestTag));
    }  
    
    private void showLoadingViewEx(String requestTag, int containerResId, int loadingResId) {
    	// Returns early for an empty tag or for ids that came back -1 from an empty resource name.
    	if (TextUtils.isEmpty(requestTag) || containerResId == -1 || loadingResId == -1) {
    		return;
    	}
    	ViewGroup container = (ViewGroup) getActivity().findViewById(containerResId);
    	if (container == null) {
    		return;
    	}
    	ViewGroup root = getFirstSuperAvailableRootView(container);
    	if (root == null) {
    		return;
    	}
    	// A second request for the same path replaces the first: the earlier request is cancelled
    	// and its overlay removed before a new one is made.
    	LoadingViewInfo loadingViewInfo = (LoadingViewInfo) mRequestTag.get(requestTag);
    	if (loadingViewInfo != null) {
    		((BaseActivity) getActivity()).cancelRequest(requestTag);
    		removeLoadingViewEx(requestTag);
    		removeRequestTag(requestTag);
    	}
		// Inflating against root gives the view root's layout params, while attachToRoot false
		// leaves the adding to addView, after the info is recorded.
		View loadingView = getActivity().getLayoutInflater().inflate(loadingResId, root, false);
		loadingViewInfo = new LoadingViewInfo();
		loadingViewInfo.loadingViewContainer = root;
		loadingViewInfo.loadingView = loadingView;
		addRequestTag(requestTag, loadingViewInfo);
		root.addView(loadingView);
    }
    
    public final void removeLoadingViewEx(String requestTag) {
    	LoadingViewInfo loadingViewInfo = (LoadingViewInfo) mRequestTag.get(requestTag);
    	// With no tracked info, or info lacking a view or container, nothing is removed and any
    	// entry stays in the map.
    	if (loadingViewInfo != null 
    			&& loadingViewInfo.loadingView != null 
    			&& loadingViewInfo.loadingViewContainer != null) {
    		loadingViewInfo.loadingViewContainer.removeView(loadingViewInfo.loadingView);
    		mRequestTag.remove(requestTag);
    	}
    }
    
    public final void showRetryViewEx(int containerId, OnRetryListener retryListener) {
    	if (containerId == -1) {
    		return;
    	}
    	// Uses the same parent search as the loading overlay, so containerId must resolve to a
    	// view in the activity.
    	mRetryViewGroup = getFirstSuperAvailableRootView((ViewGroup) getActivity().findViewById(containerId));
    	mRetryView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_retry, null);
    	LinearLayout retryContainer = (LinearLayout) mRetryView.findViewById(R.id.fragment_retry_container);
    	// The retry panel takes the target's current laid-out size; before the first layout pass
    	// both values are 0.
    	int width = mRetryViewGroup.getWidth();
    	int height = mRetryViewGroup.getHeight();
    	retryContainer.setLayoutParams(new LinearLayout.LayoutParams(width, height));
    	// A tap anywhere on the retry view, not only on the inner panel, goes to
    	// RetryViewClickListener with retryListener.
    	mRetryView.setOnClickListener(new RetryViewClickListener(this, retryListener));
    	mRetryViewGroup.addView(mRetryView);
    }
    
    private void removeRetryViewEx() {
    	if (mRetryView != null && mRetryViewGroup != null) {
    		mRetryViewGroup.removeView(mRetryView);
    	}
    }
    
    private void addRequestTag(String requestTag, Object object) { 
    	// Guarded by the fragment's own tag field, not requestTag; it starts as "default", so the
    	// put is skipped only after setTag(null).
    	if (tag == null) {
    		return;
    	}
    	mRequestTag.put(requestTag, object);
    }
    
    private void removeRequestTag(String requestTag) {
    	if (tag == null) {
    		return;
    	}
    	mRequestTag.remove(requestTag);
    }
    
    /**
     * Finds a parent the loading view can overlay. The container itself counts if it is a
     * RelativeLayout or a non-scrolling FrameLayout. Otherwise the nearest such parent is used,
     * and a ScrollView is skipped there too. Example: a LinearLayout inside a ScrollView returns
     * the nearest such parent above the ScrollView.
     */
    private ViewGroup getFirstSuperAvailableRootView(ViewGroup container) {
    	if (container instanceof RelativeLayout || (container instanceof FrameLayout && !(container instanceof ScrollView))) { 
    		return container;
    	} else {
    		ViewGroup parent = (ViewGroup) container.getParent();
    		if (parent instanceof RelativeLayout) {
    			return (RelativeLayout) parent;
    		} else if (parent instanceof FrameLayout && !(parent instanceof ScrollView)) {
    			return (FrameLayout) parent;
    		} else {
    			return getFirstSuperAvailableRootView(parent);
    		}
    	}
    }
    
}
