/*
 * QiuFragment subclass that adds AndroidAnnotations view injection around the fragment lifecycle.
 * The root view from onCreateView is held for internalFindViewById and cleared in onDestroyView.
 * onViewCreated fires the view-changed notifier. Builder creates instances with the arguments set
 * on it.
 */
package com.alvezo.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class QiuFragment_ extends QiuFragment implements HasViews {

	private View rootView;

	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only while super.onCreate runs, so listeners registered then
        // attach to this instance's injector. The previous one is restored afterwards.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
			restoreState(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousInjector);
	}

	@Override
	public View internalFindViewById(int id) {
		// Returns null outside the time between onCreateView and onDestroyView.
		return (rootView == null) ? null : rootView.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.rootView = super.onCreateView(inflater, container, savedInstanceState);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		this.rootView = null;
		super.onDestroyView();
	}

	private void restoreState(Bundle savedInstanceState) {
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after super.onViewCreated, so the view is in place when listeners look up views.
		injector.notifyViewChanged(this);
	}

	public static QiuFragment_.Builder builder() {
		return new QiuFragment_.Builder();
	}

	public static class Builder extends FragmentBuilder {

		@Override
		public Object build() {
			return newFragment();
		}
		
		public QiuFragment newFragment() {
			QiuFragment_ fragment_ = new QiuFragment_();
			// The builder's accumulated args become the fragment's arguments.
			fragment_.setArguments(args);
			return fragment_;
		}
	}

}
