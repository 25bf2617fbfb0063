package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On a tree node class: the view types it is registered under and the grid span it takes
 * (0 = the whole row).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SpanLayout {
    int[] type() default {};

    int spanSize() default 0;
}
