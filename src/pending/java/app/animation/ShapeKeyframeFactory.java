/*
 * Stores a keyframe list through o0.k_2 with 5 and turns that list into a d4.i_2 animation.
 */
package app.animation;

import d4.i_2;

import java.util.ArrayList;
import java.util.List;

import o0.k_2;

public final class ShapeKeyframeFactory extends k_2 {
    public ShapeKeyframeFactory(ArrayList arrayList) {
        super(5, arrayList);
    }

    @Override
    public final d4.e_2 createAnimation() {
        return new i_2((List) this.v);
    }
}
