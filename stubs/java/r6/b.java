// Stand-in for RxHttp's @DefaultDomain annotation (not served; minified name used by the code): marks the default base URL.
package r6;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface b {
}
