// Stand-in for the Umeng push SDK: callback that receives the device token once push is enabled.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onRegistered(String registrationId);
}
