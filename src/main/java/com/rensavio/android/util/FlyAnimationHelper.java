package com.rensavio.android.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import rx.functions.Action1;

/**
 * Fly Animation Helper
 */
public class FlyAnimationHelper {

    /**
     * build fly animation path
     *
     * @param width
     * @param height
     * @param location
     * @param destLocation
     * @return
     */
    public static PathMeasure buildFlyPath(int width, int height, int[] location, int[] destLocation) {
        float animStartX = location[0];
        float animStartY = location[1];
        // The end point is shifted so the path ends on the destination's centre relative to the
        // moving view's size; integer division truncates height / 2.
        float animEndX = destLocation[0] - (height / 2) + (width / 2.0F);
        float animEndY = destLocation[1] - height + (width / 2.0F);

        Path path = new Path();
        path.moveTo(animStartX, animStartY);
        // The control point keeps the start X at mid height, so the curve starts moving vertically
        // and then bends toward the target.
        path.quadTo(animStartX, (animStartY + animEndY) / 2, animEndX, animEndY);
        // false means the path is not closed, so its length covers only the open curve.
        return new PathMeasure(path, false);
    }

    /**
     * Origami 转 rebound spring （参数兼容）
     *
     * @param tension 张力
     * @param friction 摩擦力
     * @param toValue 最终值
     * @param listener Spring Listener
     * @return
     */
    public static Spring createSpring2(double tension, double friction, double toValue, SimpleSpringListener listener) {
        // Converts Origami-style tension and friction into a rebound SpringConfig before building
        // the spring.
        return createSpringWithConfig(SpringConfig.fromOrigamiTensionAndFriction(tension, friction), toValue, listener);
    }

    /**
     * 创建一个 View 弹性伸缩动画
     *
     * @param view 要做动画的 View
     * @return
     */
    public static Spring createViewSpring(View view) {
        // Tension 30, friction 1, settling at 1, which means unscaled.
        return createSpring2(30,
                1,
                1,
                new ScaleSpringListener(view));
    }

    /**
     * Spring 创建构造器
     *
     * @param springConfig 配置参数，为 {link SpringConfig} 或 {link SpringConfig#fromOrigamiTensionAndFriction(double, double)}
     * @param endValue 最终值
     * @param listener Spring Listener
     * @return
     */
    public static Spring createSpringWithConfig(SpringConfig springConfig, double endValue, SimpleSpringListener listener) {
        // Each call creates its own SpringSystem, so springs made here do not share a looper.
        SpringSystem springSystem = SpringSystem.create();
        Spring spring = springSystem.createSpring();
        spring.setSpringConfig(springConfig);
        spring.addListener(listener);
        // The end value is set after the listener is added, so the listener sees the motion start
        // at once.
        spring.setEndValue(endValue);
        return spring;
    }


    /**
     * 开始飞行动画
     *
     * @param pathMeasure 动画移动路径
     * @param onUpdate    更新监听
     * @param onStart     动画状态监听
     */
    public static void startFlyAnimation(PathMeasure pathMeasure, Action1<ValueAnimator> onUpdate, Action1<Animator> onStart) {
        // A null path is ignored silently and no callbacks fire.
        if (pathMeasure != null) {
            // Animates the distance along the path from 0 to its full length over one second at
            // constant speed.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
            valueAnimator.setDuration(1000);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new AnimatorUpdateCallback(onUpdate));
            valueAnimator.addListener(new AnimatorEndCallback(onStart));
            valueAnimator.start();
        }
    }

    /**
     * get image location on window
     *
     * @param imageView to get location
     * @return on window array.length == 2  array[0] == x, array[1] == y
     */
    public static int[] getImageLocation(ImageView imageView) {
        int[] location = new int[2];
        imageView.getLocationInWindow(location);
        return location;
    }

    /**
     * get view location on window
     *
     * @param view to get location
     * @return on window array.length == 2  array[0] == x, array[1] == y
     */
    public static int[] getViewLocation(View view) {
        // When the view is null the result stays {0, 0}.
        int[] location = new int[2];
        if (view != null) {
            view.getLocationInWindow(location);
        }
        return location;
    }
}
