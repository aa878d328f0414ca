/*
 * Animates a path on x and y separately. createAnimation builds each dimension's i_2 animation and
 * combines the two in a d4.p_2, and the value counts as static only when both dimensions are.
 */
package app.animation;

import d4.i_2;
import d4.p_2;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue {
    public final ShapeKeyframeFactory xDimension;
    public final ShapeKeyframeFactory yDimension;

    public AnimatableSplitDimensionPathValue(ShapeKeyframeFactory xDimension, ShapeKeyframeFactory yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public d4.e_2 createAnimation() {
        return new p_2((i_2) this.xDimension.createAnimation(), (i_2) this.yDimension.createAnimation());
    }

    @Override
    public List getKeyframes() {
        // Keyframes exist only per dimension, so there is no single list to return.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
