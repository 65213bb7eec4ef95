/*
 * Plays the engine's part for the module without a device. After Robolectric sets up a plain
 * Activity, the module class named in module.json is built by reflection on a UZWebView over that
 * Activity. Each line of the calls file becomes a UZModuleContext whose callback prints the
 * module's answer. After every call the main looper is run dry and the Activity's started intents
 * are drained. That way, answers posted to the UI thread and pages the call opened print under
 * that call's name before the next line runs.
 */
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The example host: does the engine's part. It reads module.json, creates the module on a
 * UZWebView over an Activity, runs each line "NAME {json params}" of the calls file
 * (-Dcalls=FILE, default example/calls.txt) and prints every answer; it also prints what
 * libCPS answers through com.jd.a.a.a.getInfo for the Activity.
 */
@RunWith(RobolectricTestRunner.class)
public class JdAppExample {
    @Test
    public void run() throws Exception {
        JSONObject module = new JSONObject(read("module.json"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The module class needs a public constructor taking one UZWebView, as the engine's module
        // base class has; otherwise getConstructor throws and the run stops.
        Object instance = Class.forName(module.getString("class"))
                .getConstructor(UZWebView.class).newInstance(new UZWebView(activity));
        System.out.println("module " + module.getString("name"));
        System.out.println("getInfo -> " + com.jd.a.a.a.getInfo(activity));
        for (String line : read(System.getProperty("calls", "example/calls.txt")).split("\n")) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            int space = line.indexOf(' ');
            // Everything before the first space is the method name and the rest must be one JSON
            // object; a bare name such as "is_login" gets the empty params "{}".
            final String name = space < 0 ? line : line.substring(0, space);
            JSONObject params = new JSONObject(space < 0 ? "{}" : line.substring(space + 1));
            UZModuleContext context = new UZModuleContext(params, new UZModuleContext.Callback() {
                @Override
                public void answer(JSONObject ret, JSONObject err) {
                    System.out.println(name + " ret=" + ret + " err=" + err);
                }

                @Override
                public void interrupted() {
                    System.out.println(name + " interrupted");
                }
            });
            // A name with no matching jsmethod_ method makes getMethod throw, which ends the whole
            // run rather than skipping the line.
            Method method = instance.getClass().getMethod("jsmethod_" + name, UZModuleContext.class);
            Object value = method.invoke(instance, context);
            if (value != null) System.out.println(name + " -> " + value);
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                System.out.println(name + " opened " + started.getData());
            }
        }
    }

    private static String read(String file) throws Exception {
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
    }
}
