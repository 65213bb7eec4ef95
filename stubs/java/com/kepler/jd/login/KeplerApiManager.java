// Stand-in for the shopping SDK: initialisation, the one service object with the sign-in state
// and the cart, and the pages, opened as web addresses. Sign-in is a plain stand-in that signs
// the user in at once.
package com.kepler.jd.login;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.kepler.jd.Listener.ActionCallBck;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class KeplerApiManager {
    static final String BASE_URL = "https://m.example.com/";
    private static final KeplerApiManager SERVICE = new KeplerApiManager();

    private boolean signedIn;
    private final Map<String, Integer> cart = new LinkedHashMap<>();

    /**
     * Calls the listener at once on the caller's thread, before asyncInitSdk returns, and only
     * checks that both keys are non-empty; the real SDK initialises in the background and reports
     * later.
     */
    public static void asyncInitSdk(Application application, String appKey, String keySecret, AsyncInitListener listener) {
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(keySecret)) {
            listener.onFailure();
        } else {
            listener.onSuccess();
        }
    }

    public static KeplerApiManager getWebViewService() {
        return SERVICE;
    }

    public void login(Context context, LoginListener listener) {
        signedIn = true;
        listener.authSuccess();
    }

    public void checkLoginState(LoginListener listener) {
        if (signedIn) {
            listener.authSuccess();
        } else {
            listener.authFailed(-1);
        }
    }

    public void cancelAuth(Context context) {
        signedIn = false;
    }

    public void add2Cart(Context context, String[] skuIds, int[] nums, ActionCallBck callBck) {
        if (!signedIn) {
            callBck.onErrCall(-1005, "not signed in");
            return;
        }
        for (String skuId : skuIds) {
            if (skuId == null || skuId.trim().isEmpty()) {
                callBck.onErrCall(3000, "blank sku id");
                return;
            }
        }
        for (int i = 0; i < skuIds.length; i++) {
            Integer count = cart.get(skuIds[i]);
            cart.put(skuIds[i], (count == null ? 0 : count) + nums[i]);
        }
        callBck.onDateCall(0, new JSONObject(cart).toString());
    }

    public KelperTask openCartPage(KeplerAttachParameter parameter, Context context, OpenAppAction action, int timeout)
            throws KeplerBufferOverflowException, JSONException {
        return open(BASE_URL + "cart", context, action);
    }

    public KelperTask openItemDetailsPage(String itemId, KeplerAttachParameter parameter, Context context, OpenAppAction action, int timeout)
            throws KeplerBufferOverflowException, JSONException {
        return open(BASE_URL + "product/" + Uri.encode(itemId) + ".html", context, action);
    }

    public KelperTask openNavigationPage(KeplerAttachParameter parameter, Context context, OpenAppAction action, int timeout)
            throws KeplerBufferOverflowException, JSONException {
        return open(BASE_URL + "category", context, action);
    }

    public KelperTask openOrderListPage(KeplerAttachParameter parameter, Context context, OpenAppAction action, int timeout)
            throws KeplerBufferOverflowException, JSONException {
        return open(BASE_URL + "orders", context, action);
    }

    public KelperTask openSearchPage(String keyword, KeplerAttachParameter parameter, Context context, OpenAppAction action, int timeout)
            throws KeplerBufferOverflowException, JSONException {
        return open(BASE_URL + "search?keyword=" + Uri.encode(keyword), context, action);
    }

    public KelperTask openJDUrlPage(String url, KeplerAttachParameter parameter, Context context, OpenAppAction action, int timeout)
            throws KeplerBufferOverflowException, JSONException {
        return open(url, context, action);
    }

    private KelperTask open(String url, Context context, OpenAppAction action) {
        action.onStatus(OpenAppAction.STATUS_START);
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        action.onStatus(OpenAppAction.STATUS_FINISH);
        return new KelperTask();
    }
}
