package pf;

import com.squareup.moshi.Types;
import java.lang.reflect.ParameterizedType;
import java.util.List;

/** Stands for Moshi's Types.newParameterizedType(List.class, element) (member G). */
public final class y_2 {
    private y_2() {}
    public static ParameterizedType G(Class<?> element) { return Types.newParameterizedType(List.class, element); }
}
