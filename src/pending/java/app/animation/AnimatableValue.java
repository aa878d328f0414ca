/*
 * Contract for building an animation, exposing keyframes and reporting isStatic.
 */
package app.animation;

import java.util.List;

public interface AnimatableValue {
    d4.e_2 createAnimation();

    List getKeyframes();

    boolean isStatic();
}
