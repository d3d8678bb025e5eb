/*
 * Combines Function with FunctionBase so that implementers also report their arity.
 */
package app.di9

import Zl.J_2
import kotlin.jvm.internal.FunctionBase

@J_2
interface AnnotatedFunction<out R> : Function<R>, FunctionBase<R>
