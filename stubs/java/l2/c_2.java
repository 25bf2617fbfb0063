// Stand-in: minified name used by the code for Glide's @GlideModule annotation (marks the app's AppGlideModule).
package l2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface c_2 {
}
