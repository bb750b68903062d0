/*
 * Adds view binding and click wiring to SelectGetPhotoFragment through AndroidAnnotations'
 * notifier. onCreate registers the fragment with its own notifier, onCreateView keeps or inflates
 * the root view, and onViewCreated fires the notifier. onViewChanged then looks up the two layouts
 * and three buttons, attaches listeners and starts the sheet animation through initLayout. The
 * builder creates the subclass and passes its bundle along.
 */
package com.alvezo.app.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvezo.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.SelectGetPhotoAlbumClickListener;
import unnamed.SelectGetPhotoCameraClickListener;
import unnamed.SelectPhotoPickClickListener;
import unnamed.SelectPhotoTakeClickListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectGetPhotoFragment_ extends SelectGetPhotoFragment implements HasViews, OnViewChangedListener{
	private View rootView;
	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The notifier swap ensures prepareInjection registers into this fragment's notifier, and
		// the previous notifier is restored afterwards.
		OnViewChangedNotifier localInjector = OnViewChangedNotifier.replaceNotifier(this.injector);
		prepareInjection(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(localInjector);
	}

	@Override
	public View internalFindViewById(int id) {
		// Returns null once the view is gone, so the lookups in onViewChanged find nothing.
		return this.rootView == null ? null : this.rootView.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated only when the superclass supplies no view.
		this.rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (this.rootView == null) {
			this.rootView = inflater.inflate(R.layout.fragment_select_get_head_type,
					container, false);
		}
		return this.rootView;
	}

	@Override
	public void onDestroyView() {
		this.rootView = null;
		super.onDestroyView();
	}

	private void prepareInjection(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.injector.notifyViewChanged(this);
	}

	public static SelectGetPhotoFragmentBuilder builder() {
		return new SelectGetPhotoFragmentBuilder();
	}

	@Override
	public void onViewChanged(HasViews finder) {
		// Both layout fields must be set before initLayout, which measures bottomLayout and
		// animates both layouts.
		this.bottomLayout = ((LinearLayout) finder.internalFindViewById(R.id.bottomLayout));
		this.shareAlphaLayout = finder.internalFindViewById(R.id.alphaLayout_share);
		
		View localbtnCancel = finder.internalFindViewById(R.id.cancelGetPhotoBtn);
		View localbtnAlbum = finder.internalFindViewById(R.id.selectPhotoFromStore);
		View localbtnTakePhoto = finder.internalFindViewById(R.id.selectPhotoFromTakePhoto);

		// Four click targets each get a listener built with this fragment, and only when the view
		// exists.
		if(localbtnCancel != null){
			localbtnCancel.setOnClickListener(new SelectGetPhotoAlbumClickListener(this));
		}

		if(localbtnAlbum != null){
			localbtnAlbum.setOnClickListener(new SelectGetPhotoCameraClickListener(this));
		}

		if(localbtnTakePhoto != null){
			localbtnTakePhoto.setOnClickListener(new SelectPhotoTakeClickListener(this));
		}

		if(this.shareAlphaLayout != null){
			this.shareAlphaLayout.setOnClickListener(new SelectPhotoPickClickListener(this));
		}

		// initLayout runs inside view injection, so the opening animation starts as soon as the
		// view is created.
		initLayout();
	}

	public static class SelectGetPhotoFragmentBuilder extends
			FragmentBuilder<SelectGetPhotoFragmentBuilder, SelectGetPhotoFragment> {
		@Override
		public SelectGetPhotoFragment build() {
			return buildFragment();
		}

		public SelectGetPhotoFragment buildFragment() {
			// Returns the subclass with the builder's bundle as its arguments.
			SelectGetPhotoFragment_ fragment = new SelectGetPhotoFragment_();
			fragment.setArguments(this.args);
			return fragment;
		}
	}
}
