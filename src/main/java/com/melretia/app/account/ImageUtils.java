/*
 * Loads any Glide model, such as a URL, resource or file, into an ImageView, with overloads taking
 * an Activity, Fragment or Context. The host passed to Glide.with ties the request to that host's
 * lifecycle. Every method except displayImageWithFade turns off the transition animation, so the
 * image appears at once. The variants differ only in the request options they apply. These are a
 * center crop, none, app-logo or user-head substitutes on missing or failed images, a one-second
 * crossfade, or bypassing both caches.
 */
package com.melretia.app.account;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.melretia.app.R;

public class ImageUtils {

    /**
     * Shared by the user-photo methods. It shows the default head image while loading
     * (placeholder), when loading fails (error) and when the model is null (fallback).
     */
    private static final RequestOptions userHeadOptions = new RequestOptions()
            .fitCenter()
            .fallback(R.drawable.ic_user_head_default)
            .placeholder(R.drawable.ic_user_head_default)
            .error(R.drawable.ic_user_head_default);

    /**
     * Shared by displayImageWithAppLogo. It shows the launcher icon when the model is null or
     * loading fails, and has no placeholder while loading.
     */
    private static final RequestOptions appLogoOptions = new RequestOptions()
            .fitCenter()
            .fallback(R.mipmap.ic_launcher)
            .error(R.mipmap.ic_launcher);

    /**
     * Applies centerCrop, which scales the image to fill the view and crops the overflow.
     */
    public static void displayCircleImage(Activity activity, Object obj, ImageView imageView){
        Glide.with(activity)
                .load(obj)
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(new RequestOptions().centerCrop())
                .into(imageView);
    }

    public static void displayCircleImage(Fragment fragment, Object obj, ImageView imageView){
        Glide.with(fragment)
                .load(obj)
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(new RequestOptions().centerCrop())
                .into(imageView);
    }

    public static void displayCircleImage(Context context, Object obj, ImageView imageView){
        Glide.with(context)
                .load(obj)
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(new RequestOptions().centerCrop())
                .into(imageView);
    }

    /**
     * Applies no extra options, so Glide's defaults decide scaling and caching.
     */
    public static void displayImage(Activity activity, Object obj, ImageView imageView){
        Glide.with(activity)
                .load(obj)
                .transition(new DrawableTransitionOptions().dontTransition())
                .into(imageView);
    }

    public static void displayImage(Fragment fragment, Object obj, ImageView imageView){
        Glide.with(fragment)
                .load(obj)
                .transition(new DrawableTransitionOptions().dontTransition())
                .into(imageView);
    }

    public static void displayImage(Context context, Object obj, ImageView imageView){
        Glide.with(context)
                .load(obj)
                .transition(new DrawableTransitionOptions().dontTransition())
                .into(imageView);
    }

    public static void displayImageWithAppLogo(Context context, Object obj, ImageView imageView){
        Glide.with(context)
                .load(obj)
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(appLogoOptions)
                .into(imageView);
    }

    public static void displayImageWithFade(Activity activity, Object obj, ImageView imageView){
        // The image fades in over 1000 ms instead of appearing at once.
        Glide.with(activity)
                .load(obj)
                .transition(DrawableTransitionOptions.withCrossFade(1000))
                .into(imageView);
    }

    public static void displayImageWithSkipCache(Activity activity, Object obj, ImageView imageView){
        // skipMemoryCache together with DiskCacheStrategy.NONE makes every call load from the
        // source again, and neither cache keeps the result.
        Glide.with(activity)
                .load(obj)
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }

    public static void displayImageWithSkipCache(Fragment fragment, Object obj, ImageView imageView){
        Glide.with(fragment)
                .load(obj)
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }

    public static void displayImageWithSkipCache(Context context, Object obj, ImageView imageView){
        Glide.with(context)
                .load(obj)
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }

    public static void displayImageWithUserPhoto(Activity activity, Object obj, ImageView imageView){
        // A null model shows the default head image at once through the fallback in
        // userHeadOptions.
        Glide.with(activity)
                .load(obj)
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(userHeadOptions)
                .into(imageView);
    }

    public static void displayImageWithUserPhoto(Fragment fragment, Object obj, ImageView imageView){
        Glide.with(fragment)
                .load(obj)
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(userHeadOptions)
                .into(imageView);
    }

    public static void displayImageWithUserPhoto(Context context, Object obj, ImageView imageView){
        Glide.with(context)
                .load(obj)
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(userHeadOptions)
                .into(imageView);
    }
}
