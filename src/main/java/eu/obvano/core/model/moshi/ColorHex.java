package eu.obvano.core.model.moshi;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a color value written in JSON as a hex string (see ColorHexAdapter).
 */
@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ColorHex {
}
