package com.ixdato.bigsuper;

import android.util.Log;

public class Logcat {
    public static boolean ALLOW_LOG = true;

    public static void e(String tag, String msgToPrint) {
        if(ALLOW_LOG)
            Log.e(tag, msgToPrint);
    }

    public static void d(String tag, String msgToPrint) {
        if(ALLOW_LOG)
            Log.d(tag, msgToPrint);
    }

    public static void v(String tag, String msgToPrint) {
        if(ALLOW_LOG)
            Log.v(tag, msgToPrint);
    }

    public static void i(String tag, String msgToPrint) {
        if(ALLOW_LOG)
            Log.i(tag, msgToPrint);
    }

    public static void w(String tag, String msgToPrint) {
        if(ALLOW_LOG)
            Log.w(tag, msgToPrint);
    }

    public static void wtf(String tag, String msgToPrint) {
        if(ALLOW_LOG)
            Log.wtf(tag, msgToPrint);
    }
}
