/*
 * Fades a view in or stretches it out horizontally by animating alpha or scaleX from 0 to 1 over
 * 500 ms.
 */
package com.dorratec.novel.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationUtils {
    public static void showScaleX(View view){
        // Starting at 0 makes the view grow outward from its pivot.
        Animator animator = ObjectAnimator.ofFloat(view, "scaleX", 0, 1);
        animator.setDuration(500L);
        animator.start();
    }

    public static void showAlpha(View view){
        Animator animator = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        animator.setDuration(500L);
        animator.start();
    }
}
