package qualifier;

import java.lang.annotation.Annotation;

/**
 * A JSON qualifier instance for date-time fields: kind tells which wire format the field uses.
 * Moshi matches it by equals, and DateTimeAdapters answers for it.
 */
public final class QualifierAnnotation implements Annotation {
    public final int kind;

    public QualifierAnnotation(int kind) {
        this.kind = kind;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return QualifierAnnotation.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifierAnnotation && ((QualifierAnnotation) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }

    @Override
    public String toString() {
        return "@QualifierAnnotation(" + kind + ")";
    }
}
