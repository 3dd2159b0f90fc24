/*
 * Runtime-retained parameter annotation with two optional strings: encoding, defaulting to binary,
 * and value, which has its own default.
 */
package app.net.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedPart {
    String encoding() default "binary";

    String value() default "";
}
