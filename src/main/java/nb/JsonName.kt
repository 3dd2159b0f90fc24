package nb

/**
 * The JSON key of a sign-in model field, given positionally (com.squareup.moshi.Json takes it only
 * as name = ...). Moshi does not read it: no adapter in the app reads the sign-in models.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class JsonName(val name: String)
