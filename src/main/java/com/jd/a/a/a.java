/*
 * Loads the CPS native library once when the class initializes and offers a lazily built
 * singleton; getInfo returns an empty string if loading failed, otherwise the native method's
 * result.
 */
package com.jd.a.a;

import android.content.Context;

// Class and native method names are bound to libCPS through JNI.
public final class a {
    private static class Holder {
        static final a INSTANCE = new a();
    }
    private a() {
    }

    public static a getInstance(){
        return Holder.INSTANCE;
    }
    private static boolean loaded;
    static {
		try {
			System.loadLibrary("CPS");
			loaded = true;
		} catch (Throwable e) {
			e.printStackTrace();
			loaded = false;
		}
    }

    public static String getInfo(Context context) {
		if (!loaded) {
			return "";
		}
        return a(context);
    }

	private static native String a(Object context);
}
