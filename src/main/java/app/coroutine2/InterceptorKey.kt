package app.coroutine2

/** The key under which a context holds its InterceptorElement. */
object InterceptorKey : CoroutineContext.Key2<InterceptorElement>
