/*
 * Starts the shopping SDK for the module's init call and keeps in static fields what JdApp's later
 * calls read: the init gate, the last opened page's task and shared SDK objects.
 */
package com.jd.jdsdk;

import android.app.Application;
import android.util.Log;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KelperTask;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.login.KeplerAttachParameter;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

/**
 * Initialises the shopping SDK and holds the state that JdApp's calls share.
 */
public class MyDelegate {
    /** 1 once the SDK is initialised; every SDK call of JdApp waits for it. */
    public static int init_success = 0;
    /** The task of the page opened last. */
    public static KelperTask mKelperTask;
    public static KeplerAttachParameter customerInfo = new KeplerAttachParameter();
    /**
     * Only logs each status; the stub SDK reports start 1 and finish 3 around every page it opens.
     */
    public static OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(int status) {
            Log.d("MyDelegate", "open app status " + status);
        }
    };

    /**
     * Missing appkey or appsecret arrive as empty strings through optString. The listener then
     * sets the gate and answers this same context once, with success or with the init error, both
     * passing delete true.
     */
    public static void init(final JdApp jdApp, final UZModuleContext context) {
        String appKey = context.optString("appkey");
        String keySecret = context.optString("appsecret");
        Application application = (Application) jdApp.getContext().getApplicationContext();
        KeplerApiManager.asyncInitSdk(application, appKey, keySecret, new AsyncInitListener() {
            @Override
            public void onSuccess() {
                init_success = 1;
                jdApp.msg("初始化成功");
                context.success(jdApp.json(true, "", null), true);
            }

            @Override
            public void onFailure() {
                // A failed re-init also shuts a gate that an earlier successful init had opened.
                init_success = 0;
                jdApp.msg("初始化失败");
                context.error(null, jdApp.json(false, "模块未初始化成功,请检查appkey或是安全图片是否正确", null), true);
            }
        });
    }
}
