package eu.obvano.core.model.moshi

import com.squareup.moshi.JsonQualifier

/** JSON qualifier served by ForceBooleanAdapter. */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class ForceBoolean
