/*
 * Exposes shopping actions from the Kepler web-view service to script code through UZModule's
 * jsmethod_ methods: add to cart, login, login check, logout, install check, and opening cart,
 * item, navigation, order, search and URL pages. Every call except init, install check, logout and
 * the retired category page first requires MyDelegate.init_success to be 1, so jsmethod_init must
 * run and succeed before them. Results go back through the UZModuleContext as a JSON object built
 * by json, with status, msg and data. Page openers instead store the returned task in
 * MyDelegate.mKelperTask and end the call with interrupt, sending no result.
 */
package com.jd.jdsdk;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import com.kepler.jd.Listener.ActionCallBck;
import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.ModuleResult;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JdApp extends UZModule {
    /**
     * Passed unchanged as the last argument of every page-opening call; nothing in this class
     * changes it.
     */
    private int timeout = 2000;

    public JdApp(UZWebView webView) {
        super(webView);
    }

    /**
     * A null msg becomes an empty string, so the msg key is always present. With the platform's
     * org.json, a null data removes the key: json(false, "x", null) yields
     * {"status":false,"msg":"x"}, while json(false, "x", 176) also adds "data":176.
     */
    final JSONObject json(boolean status, String msg, Object data) {
        JSONObject jsonObject = new JSONObject();
        if (msg == null) msg = "";
        try {
            jsonObject.put("status", status);
            jsonObject.put("msg", msg);
            jsonObject.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    final void msg(String msg) {
        Log.e("JdApp", msg);
    }

    /**
     * Sends itemid as a single SKU and asks the service to add it with a quantity of 3. The
     * outcome arrives later through the ActionCallBck, so this method returns before the script
     * hears anything.
     */
    public void jsmethod_add_to_car(final UZModuleContext moduleContext) {
        // This gate matches the other service calls: any value other than 1 fails at once with a
        // message asking to check the app key or security image, and no service call is made.
        if (MyDelegate.init_success != 1) {
            JSONObject ret = json(false, "模块未初始化成功,请检查appkey或是安全图片是否正确", null);
            moduleContext.error(null, ret, true);
            return;
        }
        String itemId = moduleContext.optString("itemid");//商品编号
        String[] skuIds = new String[]{itemId};
        int[] nums = new int[]{3};
        KeplerApiManager.getWebViewService().add2Cart(mContext, skuIds, nums, new ActionCallBck() {
            // Any call to onDateCall is reported as success, whatever status it carries; this
            // callback returns false, while onErrCall returns true.
            @Override
            public boolean onDateCall(int status, String resultInfo) {
                msg("添加到购物车成功");
                JSONObject ret = json(true, "添加到购物车成功", null);
                moduleContext.success(ret, true);
                return false;
            }

            @Override
            public boolean onErrCall(int status, String reason) {
                msg("添加失败" + status + " " + reason);
                String err = "未知错误";
                // Known status codes map to fixed messages, and unlisted codes keep the
                // unknown-error text. For example, 8969 gives the cart-limit message and the
                // script receives {status:false, msg:..., data:8969}, so the raw code always
                // reaches the caller.
                switch (status) {
                    case 500:
                    case 3000:
                        err = "操作失败";
                        break;
                    case -1100:
                        err = "没有网络";
                        break;
                    case 176:
                    case -2001:
                    case 1003:
                    case 1004:
                        err = "请先登录";
                        break;
                    case 8969:
                        err = "购物车上限";
                        break;
                    case -1000:
                    case -1001:
                    case -1002:
                    case -1011:
                        err = "网络访问出错";
                        break;
                    case -1010:
                    case -2002:
                    case -2003:
                    case -2004:
                    case 1022:
                        err = "服务端出错";
                        break;
                    case -1005:
                        err = "请登录后再进行操作";
                        break;
                    case 1021:
                        err = "无效app_key";
                        break;
                    case 1005:
                        err = "app_key不存在";
                        break;
                    case 1020:
                        err = "缺少app_key参数";
                        break;
                }
                JSONObject ret = json(false, err, status);
                moduleContext.error(null, ret, true);
                return true;
            }
        });
    }

    /**
     * All setup is handed to MyDelegate.init with this module and the call context; the other
     * methods read MyDelegate.init_success, not any field of this class.
     */
    public void jsmethod_init(UZModuleContext context) {
        MyDelegate.init(this, context);
    }

    /**
     * Synchronous: the ModuleResult goes straight back to the script. The app counts as installed
     * when at least one activity resolves an ACTION_VIEW intent for the custom URI scheme; a null
     * or empty list gives false.
     */
    public ModuleResult jsmethod_is_instll_sync(UZModuleContext context) {
        PackageManager packageManager = mContext.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("openapp.jdmobile://"));
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        boolean installed = list != null && list.size() > 0;
        return new ModuleResult(installed);
    }

    public void jsmethod_is_login(final UZModuleContext context) {
        if (MyDelegate.init_success != 1) {
            JSONObject ret = json(false, "模块未初始化成功,请检查appkey或是安全图片是否正确", null);
            context.error(null, ret, true);
            return;
        }
        // Codes 176 and 2 both mean the user cancelled, and -3001 to -3004 cover initialization
        // and auth-page problems. Any other code keeps the unknown-error text, with the code
        // placed in data.
        KeplerApiManager.getWebViewService().checkLoginState(new LoginListener() {
            @Override
            public void authFailed(int code) {
                String err = "未知错误";
                switch (code) {
                    case 176:
                    case 2:
                        err = "用户取消";
                        break;
                    case -1:
                        err = "获取失败(oath授权之后，获取cookie过程出错)";
                        break;
                    case -3002:
                        err = "初始化没有完成";
                        break;
                    case -3001:
                        err = "初始化失败";
                        break;
                    case -3004:
                        err = "打开授权页面失败";
                        break;
                    case -3003:
                        err = "跳转url 为null ";
                        break;
                }

                // The code is appended to the logged text; for example, -3002 logs the
                // init-not-finished message followed by -3002.
                msg(err + code);
                JSONObject ret = json(false, err, code);
                context.error(null, ret, true);
            }

            @Override
            public void authSuccess() {
                msg("登录京东APP成功");
                // Success is posted to the UI thread, while authFailed answers on whichever thread
                // the listener is called from.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject ret = json(true, "", null);
                        context.success(ret, true);
                    }
                });
            }
        });
    }

    /**
     * The listener here is identical to the one in jsmethod_is_login, so a change to the code
     * table or the threading must be made in both places.
     */
    public void jsmethod_login(final UZModuleContext context) {
        if (MyDelegate.init_success != 1) {
            JSONObject ret = json(false, "模块未初始化成功,请检查appkey或是安全图片是否正确", null);
            context.error(null, ret, true);
            return;
        }
        KeplerApiManager.getWebViewService().login(mContext, new LoginListener() {
            @Override
            public void authFailed(int code) {

                String err = "未知错误";
                switch (code) {
                    case 176:
                    case 2:
                        err = "用户取消";
                        break;
                    case -1:
                        err = "获取失败(oath授权之后，获取cookie过程出错)";
                        break;
                    case -3002:
                        err = "初始化没有完成";
                        break;
                    case -3001:
                        err = "初始化失败";
                        break;
                    case -3004:
                        err = "打开授权页面失败";
                        break;
                    case -3003:
                        err = "跳转url 为null ";
                        break;
                }
                msg(err + code);
                JSONObject ret = json(false, err, code);
                context.error(null, ret, true);
            }

            @Override
            public void authSuccess() {
                msg("登录京东APP成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject ret = json(true, "", null);
                        context.success(ret, true);
                    }
                });
            }
        });
    }

    /**
     * Cancels the stored authorization, then ends the call with interrupt, so the script gets no
     * success or error callback; init_success is not checked.
     */
    public void jsmethod_logout(UZModuleContext context) {
        KeplerApiManager.getWebViewService().cancelAuth(mContext);
        context.interrupt();
    }

    /**
     * Opens the cart page using the shared customerInfo and mOpenAppAction from MyDelegate; the
     * returned task replaces any earlier one in MyDelegate.mKelperTask.
     */
    public void jsmethod_open_car(UZModuleContext context) {
        if (MyDelegate.init_success != 1) {
            JSONObject ret = json(false, "模块未初始化成功,请检查appkey或是安全图片是否正确", null);
            context.error(null, ret, true);
            return;
        }
        try {
            MyDelegate.mKelperTask = KeplerApiManager.getWebViewService().openCartPage(MyDelegate.customerInfo, mContext, MyDelegate.mOpenAppAction, timeout);
        } catch (KeplerBufferOverflowException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        context.interrupt();

    }

    /**
     * Fails every call with a message saying the interface has been taken offline; it makes no
     * service call and needs no init.
     */
    public void jsmethod_open_cate(UZModuleContext context) {
        JSONObject ret = json(false, "当前接口已经下线", null);
        context.error(null, ret, true);
    }

    /**
     * The itemid parameter names the item to show; task storage and interrupt handling are the
     * same as in jsmethod_open_car.
     */
    public void jsmethod_open_detail(UZModuleContext context) {
        if (MyDelegate.init_success != 1) {
            JSONObject ret = json(false, "模块未初始化成功,请检查appkey或是安全图片是否正确", null);
            context.error(null, ret, true);
            return;
        }
        String itemid = context.optString("itemid");
        try {
            MyDelegate.mKelperTask = KeplerApiManager.getWebViewService().openItemDetailsPage(itemid, MyDelegate.customerInfo, mContext, MyDelegate.mOpenAppAction, timeout);
        } catch (KeplerBufferOverflowException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        context.interrupt();

    }

    /**
     * Opens the navigation page with nothing beyond the shared customer info, open-app action and
     * timeout.
     */
    public void jsmethod_open_nav(UZModuleContext context) {
        if (MyDelegate.init_success != 1) {
            JSONObject ret = json(false, "模块未初始化成功,请检查appkey或是安全图片是否正确", null);
            context.error(null, ret, true);
            return;
        }
        try {
            MyDelegate.mKelperTask = KeplerApiManager.getWebViewService().openNavigationPage(MyDelegate.customerInfo, mContext, MyDelegate.mOpenAppAction, timeout);
        } catch (KeplerBufferOverflowException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        context.interrupt();

    }

    /**
     * Opens the order list page; the flow matches jsmethod_open_nav.
     */
    public void jsmethod_open_order(UZModuleContext context) {
        if (MyDelegate.init_success != 1) {
            JSONObject ret = json(false, "模块未初始化成功,请检查appkey或是安全图片是否正确", null);
            context.error(null, ret, true);
            return;
        }
        try {
            MyDelegate.mKelperTask = KeplerApiManager.getWebViewService().openOrderListPage(MyDelegate.customerInfo, mContext, MyDelegate.mOpenAppAction, timeout);
        } catch (KeplerBufferOverflowException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        context.interrupt();

    }


    public void jsmethod_open_search(UZModuleContext context) {
        if (MyDelegate.init_success != 1) {
            JSONObject ret = json(false, "模块未初始化成功,请检查appkey或是安全图片是否正确", null);
            context.error(null, ret, true);
            return;
        }
        // The search keyword is read from the kw parameter.
        String searchKey = context.optString("kw");
        try {
            MyDelegate.mKelperTask = KeplerApiManager.getWebViewService().openSearchPage(searchKey, MyDelegate.customerInfo, mContext, MyDelegate.mOpenAppAction, timeout);
        } catch (KeplerBufferOverflowException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        context.interrupt();

    }

    /**
     * Opens the given url parameter through the service and stores the returned task, as the other
     * page openers do.
     */
    public void jsmethod_open_url(UZModuleContext context) {
        if (MyDelegate.init_success != 1) {
            JSONObject ret = json(false, "模块未初始化成功,请检查appkey或是安全图片是否正确", null);
            context.error(null, ret, true);
            return;
        }
        String url = context.optString("url");
        try {
            MyDelegate.mKelperTask = KeplerApiManager.getWebViewService().openJDUrlPage(url, MyDelegate.customerInfo, mContext, MyDelegate.mOpenAppAction, timeout);
        } catch (KeplerBufferOverflowException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        context.interrupt();

    }

}
