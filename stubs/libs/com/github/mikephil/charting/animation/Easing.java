// Stand-in for MPAndroidChart 3.0.x: the easing option the app passes to animateY.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        /**
         * Only this option exists here; the library enum has many more.
         */
        EaseOutCubic
    }
}
