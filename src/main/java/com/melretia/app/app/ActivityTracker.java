/*
 * Holds the latest created or resumed Activity, and records nothing until an Application registers
 * this object for lifecycle callbacks. Destroying the held Activity clears it, and the other
 * callbacks do nothing.
 */
package com.melretia.app.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps the Activity on top, for AppApplication.getTopActivity().
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks
{
    /**
     * Null until the first callback and again after the held Activity is destroyed, so readers
     * check it first.
     */
    Activity activity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
        this.activity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        // The reference comparison keeps the current Activity when an older one in the back stack
        // is destroyed.
        if (this.activity == activity)
        {
            this.activity = null;
        }
    }
}
