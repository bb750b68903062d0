/*
 * Application entry point that reads server address and build environment into static fields
 * before the rest of the app starts. onCreate sets the singleton, loads config, runs
 * AppInitializer, then starts the image loader with defaults. Other code reads protocol, host and
 * port through getBaseUrl, and environment through isDebug and isProduction.
 */
package com.alvezo.app.base;

import android.text.TextUtils;

import com.alvezo.app.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.elvitor.framework.app.BaseApplication;
import com.elvitor.framework.network.BaseNetworkConfig;
import com.umeng.message.UmengMessageHandler;

import unnamed.PushMessageHandler;
import unnamed.AppInitializer;

public class QiuApplication extends BaseApplication {

	/**
	 * Filled by loadConfig in onCreate, so these are null until the application has been created.
	 */
	public static String protocol;
	public static String host;
	public static String port;
	public static String buildEnv;

	/**
	 * 开发用，用于状态判断
	 */
	public static int environment = 0;

	private static QiuApplication instance = null;

	/**
	 * Returns null before onCreate has run.
	 */
	public static QiuApplication getInstance() {
		return instance;
	}

	/**
	 * 处理应用初始化事务
	 */
	public static AppInitializer appInitializer = new AppInitializer();

	@Override
	public void onCreate() {
		super.onCreate();

		instance = this;

		// Must run before appInitializer, which may rely on the loaded host and environment.
		loadConfig();

		appInitializer.initialize(this);

		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public void loadConfig() {
		protocol = getResources().getString(R.string.protocal);
		// A host or port saved in preferences overrides the resource default. An empty saved value
		// falls back to the resource below.
		host = getPerf().getString(R.string.agent_set_host, getResources().getString(R.string.host));
		port = getPerf().getString(R.string.agent_set_port, getResources().getString(R.string.port));
		buildEnv = getResources().getString(R.string.build_env);
		if (TextUtils.isEmpty(port))
			port = getResources().getString(R.string.port);
		if (TextUtils.isEmpty(host))
			host = getResources().getString(R.string.host);
		// Any value other than these three leaves environment unchanged, which is 0 (debug) by
		// default.
		if (buildEnv.equals("Debug")) {
			environment = 0;
		} else if (buildEnv.equals("Beta")) {
			environment = 1;
		} else if (buildEnv.equals("Production")) {
			environment = 2;
		}

	}

	public String getBaseUrl() {
		return protocol + "://" + host + ":" + port;
	}

	public static boolean isProduction() {
		return environment == 2;
	}

	public static boolean isDebug() {
		return environment == 0;
	}

	@Override
	public BaseNetworkConfig getNetworkConfig() {
		return null;
	}

	/**
	 * 推送消息处理
	 */
	public UmengMessageHandler messageHandler = new PushMessageHandler(this);

}
