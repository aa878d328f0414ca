/*
 * Builds a d4 animation from a keyframe list held in o0.k_2's field v, with kind choosing the
 * animation class. The list constructor stores any kind as given. The ArrayList constructor first
 * runs mergeStopPositions over the list and then fixes kind to 1.
 */
package app.animation;

import d4.f_2;
import d4.j_2;
import d4.o_2;
import d4.r_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o0.k_2;

public final class KeyframeAnimationFactory extends k_2 {
    public final int kind;

    public KeyframeAnimationFactory(List list, int i) {
        super(5, list);
        this.kind = i;
    }

    @Override
    public final d4.e_2 createAnimation() {
        // Kinds 1, 3 and 4 all build j_2 and differ only in its second argument, 0, 1 or 2. Any
        // kind outside 0 to 5 builds r_2.
        switch (this.kind) {
            case 0:
                return new f_2((List) this.v);
            case 1:
                return new j_2((List) this.v, 0);
            case 2:
                return new d4.k_2((List) this.v);
            case 3:
                return new j_2((List) this.v, 1);
            case 4:
                return new j_2((List) this.v, 2);
            case 5:
                return new o_2((List) this.v);
            default:
                return new r_2((List) this.v);
        }
    }

    public KeyframeAnimationFactory(ArrayList arrayList) {
        super(5, mergeStopPositions(arrayList));
        this.kind = 1;
    }

    // Gives the start and end value of each keyframe one shared, sorted set of stop positions
    private static ArrayList mergeStopPositions(ArrayList list) {
        // Only keyframes whose b and c values both exist and whose position arrays differ in
        // length are rebuilt. Arrays of equal length pass through even if their positions differ.
        // The list is changed in place, and the same list is returned.
        for (int i = 0; i < list.size(); i++) {
            n4.a_2 keyframe = (n4.a_2) list.get(i);
            h4.c_2 startValue = (h4.c_2) keyframe.b;
            h4.c_2 endValue = (h4.c_2) keyframe.c;
            if (startValue != null && endValue != null) {
                float[] startPositions = startValue.a;
                float[] endPositions = endValue.a;
                if (startPositions.length != endPositions.length) {
                    int total = startPositions.length + endPositions.length;
                    float[] merged = new float[total];
                    System.arraycopy(startPositions, 0, merged, 0, startPositions.length);
                    System.arraycopy(endPositions, 0, merged, startPositions.length, endPositions.length);
                    Arrays.sort(merged);
                    // NaN never equals a float, so the first position is always kept. For example,
                    // start {0, 0.5, 1} and end {0, 1} merge to {0, 0, 0.5, 1, 1}, which reduces
                    // to {0, 0.5, 1} with count 3.
                    float last = Float.NaN;
                    int count = 0;
                    for (int j = 0; j < total; j++) {
                        float position = merged[j];
                        if (position != last) {
                            merged[count] = position;
                            count++;
                            last = merged[j];
                        }
                    }
                    float[] positions = Arrays.copyOfRange(merged, 0, count);
                    // Both values are replaced by the results of calling a on the shared positions
                    // array.
                    h4.c_2 newStartValue = startValue.a(positions);
                    h4.c_2 newEndValue = endValue.a(positions);
                    keyframe = new n4.a_2(newStartValue, newEndValue);
                }
            }
            list.set(i, keyframe);
        }
        return list;
    }
}
