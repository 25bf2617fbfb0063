package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a tree data class to the node class that shows it. With bindField set, the public field of
 * that name holds the type registered in TreeItemRegistry; iClass is the fallback.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ItemBinding {
    String bindField() default "";

    Class<?> iClass();
}
