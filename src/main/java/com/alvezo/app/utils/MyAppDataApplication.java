/*
 * Holds app-wide state, the selected id and the user's MineModel, behind one static instance.
 */
package com.alvezo.app.utils;

import android.app.Application;

import com.alvezo.app.model.response.mine.MineModel;

public class MyAppDataApplication  extends Application{
	public static MyAppDataApplication instance = null;
	
	private int selectedId;
	
	MyAppDataApplication(){
	}
	
	/**
	 * Builds an instance through the package-private constructor when none is stored yet, so the
	 * first caller's instance is the one every later caller shares.
	 */
	public static MyAppDataApplication getInstance(){
		if(instance == null){
    		instance = new MyAppDataApplication();
        }
		return instance;
		
	}
	
	public int getSelectedId() {
		return selectedId;
	}
	
	public void setSelectedId(int selectedId) {
		this.selectedId = selectedId;
	}
	
	private MineModel mineModel;
	
	public MineModel getMineModel() {
		return mineModel;
	}
	
	public void setMineModel(MineModel mineModel) {
		this.mineModel = mineModel;
	}
	
}
