package annotation.meta

import annotations.core.AnnotationMeta

@MustBeDocumented
@Retention(
    AnnotationRetention.CLASS
)
@AnnotationMeta
annotation class ApiMarker
