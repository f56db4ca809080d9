package eu.obvano.core.model.moshi;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a boolean that JSON may also give as 0, 1 or null (see ForceBooleanAdapter).
 */
@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForceBoolean {
}
