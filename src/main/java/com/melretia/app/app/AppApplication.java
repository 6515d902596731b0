/*
 * Keeps a static reference to the running application, set in onCreate, so getAppContext and
 * getInstance work only after onCreate. setup registers an activity tracker and installs this
 * object as the default uncaught-exception handler. It then calls three empty hooks in a fixed
 * order for subclasses to fill in.
 */
package com.melretia.app.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

public class AppApplication extends Application implements Thread.UncaughtExceptionHandler
{
    private static AppApplication instance;
    private ActivityTracker activityTracker;

    private void setup()
    {
        activityTracker = new ActivityTracker();
        registerActivityLifecycleCallbacks(activityTracker);
        // Replaces the process default handler, so uncaught exceptions go to uncaughtException
        // below.
        Thread.setDefaultUncaughtExceptionHandler(this);
        initComponents();
        initData();
        initListeners();
    }

    public static Context getAppContext()
    {
        return instance.getApplicationContext();
    }

    public static Application getInstance()
    {
        return instance;
    }

    protected void initComponents()
    {

    }

    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, which runs before onCreate and so before any setup code.
        MultiDex.install(this);
    }

    protected void initData()
    {
    }

    protected void initListeners()
    {
    }

    public Activity getTopActivity()
    {
        return activityTracker.activity;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Set before setup so the hooks can already use getAppContext.
        instance = this;
        setup();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex)
    {
        // Only logs the message; nothing else is done with the exception or the thread.
        Log.e(this.getClass().getSimpleName(), ex.getMessage());
    }
}
