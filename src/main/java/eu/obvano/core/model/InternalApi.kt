package eu.obvano.core.model

import com.squareup.moshi.JsonQualifier

/**
 * JSON qualifiers of the model that have no adapter in the moshi package.
 */
object InternalApi {
    /**
     * Marks Stream.drms (DRM system to license URL). The Moshi instance that reads streams must
     * register a Map<String, String> adapter for it.
     */
    @JsonQualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class DrmsQualifier
}
