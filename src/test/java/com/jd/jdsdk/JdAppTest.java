/*
 * Checks JdApp's JavaScript methods under Robolectric by calling them as the engine does and
 * comparing the text of each callback answer. The stub SDK signs in at once, opens pages as web
 * addresses, and keeps sign-in and cart in one static service. For that reason setUp shuts the
 * init gate, clears the last task and signs out before each test. Most tests call init first,
 * because the SDK-backed methods otherwise answer only the init error.
 */
package com.jd.jdsdk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JdAppTest {
    /**
     * is_login's answer when signed out; its data -1 matches the code the stub's checkLoginState
     * passes to authFailed.
     */
    private static final String SIGNED_OUT = "[ret=null err={\"status\":false,\"msg\":\"获取失败(oath授权之后，获取cookie过程出错)\",\"data\":-1}]";
    /**
     * Kept without brackets or ret so it can be spliced into a one-answer list.
     */
    private static final String INIT_ERROR = "err={\"status\":false,\"msg\":\"模块未初始化成功,请检查appkey或是安全图片是否正确\"}";

    private Activity activity;
    private JdApp module;

    @Before
    public void setUp() throws Exception {
        MyDelegate.init_success = 0;
        MyDelegate.mKelperTask = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        module = new JdApp(new UZWebView(activity));
        // Its answer is ignored; it only clears a sign-in that an earlier test left in the static
        // stub service.
        run("logout", "{}");
    }

    /** Calls jsmethod_NAME as the engine does and answers what the callback got. */
    private List<String> run(String name, String params) throws Exception {
        List<String> answers = new ArrayList<>();
        JdApp.class.getMethod("jsmethod_" + name, UZModuleContext.class).invoke(module, call(params, answers));
        // Runs what the module posted to the main looper, such as runOnUiThread work, so those
        // answers are in the list before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return answers;
    }

    /**
     * answers may be null for sync methods, which give their result by return value and are not
     * expected to call back.
     */
    private static UZModuleContext call(String params, final List<String> answers) throws Exception {
        return new UZModuleContext(new JSONObject(params), new UZModuleContext.Callback() {
            @Override
            public void answer(JSONObject ret, JSONObject err) {
                answers.add("ret=" + ret + " err=" + err);
            }

            @Override
            public void interrupted() {
                answers.add("interrupted");
            }
        });
    }

    /**
     * Asserts that init answers success with no data key, which leaves the gate at 1.
     */
    private void init() throws Exception {
        assertEquals("[ret={\"status\":true,\"msg\":\"\"} err=null]", run("init", "{\"appkey\":\"k\",\"appsecret\":\"s\"}").toString());
    }

    @Test
    public void isInstalledAsksForTheAppScheme() throws Exception {
        // The result is a ModuleResult whose toString is its boolean; it only turns true once some
        // activity accepts VIEW intents with the openapp.jdmobile scheme.
        assertEquals("false", module.jsmethod_is_instll_sync(call("{}", null)).toString());
        ComponentName app = new ComponentName("com.example.shop", "Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("openapp.jdmobile");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, filter);
        assertEquals("true", module.jsmethod_is_instll_sync(call("{}", null)).toString());
    }

    @Test
    public void openCateIsRetired() throws Exception {
        init();
        // open_cate answers an error even with the gate open.
        assertEquals("[ret=null err={\"status\":false,\"msg\":\"当前接口已经下线\"}]", run("open_cate", "{}").toString());
    }

    @Test
    public void initOpensTheGate() throws Exception {
        // Before init the call is refused with the init error instead of reaching the SDK.
        assertEquals("[ret=null " + INIT_ERROR + "]", run("login", "{}").toString());
        init();
        assertEquals(1, MyDelegate.init_success);
        assertEquals("[ret={\"status\":true,\"msg\":\"\"} err=null]", run("login", "{}").toString());
    }

    @Test
    public void initWithoutAppkeyKeepsTheGateShut() throws Exception {
        // The missing appkey reaches the stub as an empty string, so init fails and the gate stays
        // 0.
        assertEquals("[ret=null " + INIT_ERROR + "]", run("init", "{\"appsecret\":\"s\"}").toString());
        assertEquals("[ret=null " + INIT_ERROR + "]", run("open_car", "{}").toString());
    }

    @Test
    public void isLoginFollowsLoginAndLogout() throws Exception {
        init();
        assertEquals(SIGNED_OUT, run("is_login", "{}").toString());
        run("login", "{}");
        assertEquals("[ret={\"status\":true,\"msg\":\"\"} err=null]", run("is_login", "{}").toString());
        // logout answers through interrupt rather than success.
        assertEquals("[interrupted]", run("logout", "{}").toString());
        assertEquals(SIGNED_OUT, run("is_login", "{}").toString());
    }

    @Test
    public void addToCarNeedsSignInAndAnItem() throws Exception {
        init();
        // -1005 is the code the stub's add2Cart reports when nobody is signed in.
        assertEquals("[ret=null err={\"status\":false,\"msg\":\"请登录后再进行操作\",\"data\":-1005}]",
                run("add_to_car", "{\"itemid\":\"42\"}").toString());
        run("login", "{}");
        assertEquals("[ret={\"status\":true,\"msg\":\"添加到购物车成功\"} err=null]", run("add_to_car", "{\"itemid\":\"42\"}").toString());
        // No itemid gives a blank sku id, which the stub rejects with 3000.
        assertEquals("[ret=null err={\"status\":false,\"msg\":\"操作失败\",\"data\":3000}]", run("add_to_car", "{}").toString());
    }

    @Test
    public void openPagesStartTheirAddress() throws Exception {
        init();
        assertEquals("[interrupted]", run("open_detail", "{\"itemid\":\"42\"}").toString());
        assertNotNull(MyDelegate.mKelperTask);
        // The stub builds the detail address from the item id and starts it as the intent's data.
        assertEquals("https://m.example.com/product/42.html", shadowOf(activity).getNextStartedActivity().getDataString());
        run("open_search", "{\"kw\":\"a b\"}");
        // Uri.encode turns the space in the keyword "a b" into %20.
        assertEquals("https://m.example.com/search?keyword=a%20b", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void getInfoAnswersThePackageName() {
        assertEquals(activity.getPackageName(), com.jd.a.a.a.getInfo(activity));
    }
}
