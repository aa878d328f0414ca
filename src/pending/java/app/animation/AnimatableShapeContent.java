/*
 * Holds a shape's animated inputs in public final fields set once by the constructor: a c4.c_2
 * data object and an AnimatableValue for the path. It also holds two KeyframeAnimationFactory
 * values and five ShapeKeyframeFactory values. Through h4.b_2 it offers a, which takes a drawable,
 * a composition and a layer.
 */
package app.animation;

import a4.j_2;
import a4.w_2;

public final class AnimatableShapeContent implements h4.b_2 {
    public final c4.c_2 data;
    public final AnimatableValue pathValue;
    public final KeyframeAnimationFactory positionKeyframes;
    public final ShapeKeyframeFactory rotationKeyframes;
    public final KeyframeAnimationFactory opacityKeyframes;
    public final ShapeKeyframeFactory anchorKeyframes;
    public final ShapeKeyframeFactory sizeKeyframes;
    public final ShapeKeyframeFactory trimStartKeyframes;
    public final ShapeKeyframeFactory trimEndKeyframes;

    /**
     * Each argument is stored as passed, and nulls are not rejected here.
     */
    public AnimatableShapeContent(c4.c_2 data, AnimatableValue pathValue, KeyframeAnimationFactory positionKeyframes, ShapeKeyframeFactory rotationKeyframes, KeyframeAnimationFactory opacityKeyframes, ShapeKeyframeFactory anchorKeyframes, ShapeKeyframeFactory sizeKeyframes, ShapeKeyframeFactory trimStartKeyframes, ShapeKeyframeFactory trimEndKeyframes) {
        this.data = data;
        this.pathValue = pathValue;
        this.positionKeyframes = positionKeyframes;
        this.rotationKeyframes = rotationKeyframes;
        this.opacityKeyframes = opacityKeyframes;
        this.anchorKeyframes = anchorKeyframes;
        this.sizeKeyframes = sizeKeyframes;
        this.trimStartKeyframes = trimStartKeyframes;
        this.trimEndKeyframes = trimEndKeyframes;
    }

    @Override
    public final c4.d_2 a(w_2 drawable, j_2 composition, i4.b_2 layer) {
        return null;
    }
}
