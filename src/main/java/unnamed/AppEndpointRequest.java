/*
 * Describes a request to the network layer. The scheme, host and port come from the application
 * singleton, and the response charset is fixed at UTF-8. The headers carry the user id and login
 * token read from the application's key-value store. The constructor copies the token into the
 * token field once, but getHeaders reads both values from the store again on every call.
 * setIsHaveFile switches the body between JSON and form-encoded, and setIsShowLoading sets the
 * flag returned by isShowLoading.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.alvezo.app.R;
import com.alvezo.app.base.QiuApplication;
import com.elvitor.framework.app.BaseApplication;
import com.elvitor.framework.network.EndpointRequest;

import java.util.HashMap;

public class AppEndpointRequest implements EndpointRequest {

    @JsonIgnore        
    private boolean mIsShowLoading = true;
    
    /**
     * When false, the requests are form-urlencoded. It is set only through setIsHaveFile.
     */
    private boolean isJsonData = false;
    
    private String token;
    
    @JsonIgnore
    private Context mContext;

    public AppEndpointRequest(Context context) {
        mContext = context;
        // The token is captured once here, so later changes in the store do not reach this field.
        setToken(getUserToken());
    }

    @Override
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();

        headers.put("Accept", "*/*");

        if (isJsonData) {
            headers.put("Content-Type", "application/json");
        } else {
            headers.put("Content-Type", "application/x-www-form-urlencoded");
        }
        // Concatenating with the empty string turns a null store value into the text "null" rather
        // than throwing.
        headers.put("userId", "" + getUserId());
        headers.put("token", "" + getUserToken());

        return headers;
    }
    public void setIsHaveFile(boolean isHaveFile){
    	this.isJsonData = isHaveFile;
    }
    private String getUserId() {
        // The cast requires the application context to be a BaseApplication. If no store is
        // available, the id falls back to "0".
        KeyValueStore perf = ((BaseApplication) mContext.getApplicationContext()).getPerf();
        if (perf != null) {
            return perf.getString(R.string.user_id);
        } else {
            return "0";
        }
    }

    @Override
    public String getProtocal() {
        return QiuApplication.getInstance().protocol;
    }

    @Override
    public String getHost() {
        return QiuApplication.getInstance().host;
    }

    @Override
    public int getPort() {
        // 8080 is returned when the configured port string is null or is not a valid integer,
        // because Integer.parseInt throws and the exception is caught.
        int port = 8080;
        try {
            port = Integer.parseInt(QiuApplication.getInstance().port);
        } catch (Exception e) {
           
        }
        return port;
    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public String getResponseCharset() {
        return "UTF-8";
    }

    @Override
    public boolean isShowJSON() {
        // This comes from a boolean resource, so it depends on the build's resources rather than
        // on the request.
        return mContext.getResources().getBoolean(R.bool.show_json);
    }

    @Override
    public boolean isShowLoading() {
        return mIsShowLoading;

    }

    @Override
    public boolean isJsonData() {
        return isJsonData;
    }

    public void setIsShowLoading(boolean mIsShowLoading) {
        this.mIsShowLoading = mIsShowLoading;
    }
    
	/**
	 * Returns the app's versionName from PackageManager. If the package lookup throws
	 * NameNotFoundException, it returns the empty string. It uses the context argument, not
	 * mContext.
	 */
	public String getVersion(Context context){
		String versionName = "";
		 PackageManager  packManager=context.getPackageManager();
		try {
			PackageInfo packageInfo=packManager.getPackageInfo(context.getPackageName(),0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return  versionName;
	}

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
    
    private String getUserToken() {
        KeyValueStore perf = ((BaseApplication) mContext.getApplicationContext()).getPerf();
        if (perf != null) {
            // The token uses the same lookup and the same "0" fallback as getUserId, but reads the
            // login token key.
            return perf.getString(R.string.login_token);
        } else {
            return "0";
        }
    }
    
    
}
