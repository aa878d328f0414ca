package types;

import com.squareup.moshi.Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/** Stands for Moshi's Types.newParameterizedType(List.class, element). */
public final class TypeUtils {
    private TypeUtils() {}
    public static ParameterizedType listTypeOf(Type element) { return Types.newParameterizedType(List.class, element); }
}
