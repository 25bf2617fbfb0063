/*
 * Declares a type annotation kept in class files but not at runtime, plus a nested type marker and
 * an exclusion annotation for types or methods.
 */
package annotation;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface AutoRegister {
    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.CLASS)
    public @interface AutoRegisterMarker {
    }

    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.TYPE, ElementType.METHOD})
    public @interface AutoRegisterExclude {
        // Empty by default, so a bare exclusion lists no annotation types.
        Class<? extends Annotation>[] exclude() default {};
    }
}
