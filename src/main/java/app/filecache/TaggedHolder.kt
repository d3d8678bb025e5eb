// Kinds 5, 6 and 10 are copies of library internals (constraintlayout, material carousel, Retrofit).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.filecache

import android.database.sqlite.SQLiteConstraintException
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.core.PriorityGoalRow
import androidx.constraintlayout.core.SolverVariable
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.gms.common.api.ApiException as StatusException
import app.binding.LayoutBinding
import kotlinx.coroutines.runBlocking
import app.error.ApiException
import app.identity3.IdentityInsertionAdapter
import app.identity3.IdentityUpdateAdapter
import app.modulus.SuspendingHelper
import app.pairs.BooleanCheck
import kotlinx.coroutines.sync.Mutex as AsyncLock
import app.concurrent.semaphore.SemaphoreFactory
import app.storage2.StorageError
import app.util3.AppUtils
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.carousel.KeylineState.Keyline
import com.albedor.tpmw.identity.sdk.logic.internal.TpmwIdentityEntity
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.slf4j.LoggerFactory
import retrofit2.OkHttpCall
import retrofit2.Utils
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.WeakHashMap

/**
 * Holds one of several unrelated objects, chosen by [kind]: a logger and folder (0), a mutex and
 * count map (1), view references (2), a polynomial over a SuspendingHelper field (3), two weak
 * synchronized maps (4), a solver row (5), two keylines (6), Sentry options and a logger (7), or a
 * Retrofit call and callback (10). Each method casts [first] and [second] to the types it needs,
 * so a method whose casts do not match the stored objects throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")

public class TaggedHolder : LayoutBinding, ILogger, Callback {

  // Selects which constructor built this instance and thereby what [first] and [second] hold.
  @JvmField
  public val kind: Int

  /**
   * Primary payload, and the only mutable one. The kind 5 constructor leaves it null.
   */
  @JvmField
  public var first: Any? = null

  /**
   * Secondary payload. For kind 3 it is the coefficient array, highest degree first, with no
   * leading zeros unless it is the single zero [0].
   */
  @JvmField
  public val second: Any?

  public constructor(kind: Int, first: Any?, second: Any?) {
    // Stores the values without checks, so any kind can be paired with any objects. Methods cast
    // them only when used.
    this.kind = kind
    this.first = first
    this.second = second
  }

  /**
   * Kind 4: both maps hold their keys weakly, so an entry vanishes once its key is collected. They
   * are wrapped synchronized because notifyResults locks on them while copying.
   */
  public constructor() {
    this.kind = 4
    this.first = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
    this.second = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
  }

  /**
   * Kind 1: a coroutine mutex guarding an insertion-ordered count map.
   */
  public constructor(key: String) {
    this.kind = 1
    this.first = kotlinx.coroutines.sync.Mutex()
    this.second = LinkedHashMap<Any?, Int>()
    // Blocks the constructing thread until the key is counted, so a new holder starts with that
    // key mapped to 1.
    runBlocking { incrementCount(key) }
  }

  /**
   * Kind 7: options are required. The logger may be null, in which case every log call is dropped.
   */
  public constructor(options: SentryOptions?, logger: ILogger?) {
    this.kind = 7
    // Fails before any field is assigned if options is null.
    AppUtils.checkNotNull(options, "SentryOptions is required.")
    this.first = options
    this.second = logger
  }

  /**
   * Kind 3: builds a polynomial from coefficients given highest degree first.
   */
  public constructor(field: SuspendingHelper, coefficients: IntArray) {
    this.kind = 3
    // An empty array has no constant term, so it is rejected.
    if (coefficients.size == 0) {
      throw IllegalArgumentException()
    }
    this.first = field
    val coefficientsLength = coefficients.size
    var firstNonZero = 1
    // Leading zero coefficients are dropped; an all-zero array becomes the zero polynomial.
    if (coefficientsLength > 1 && coefficients[0] == 0) {
      // For example, [0, 0, 3, 1] stops at index 2 and is stored as [3, 1], while [0, 0] runs to
      // the end and becomes [0]. A single-element array skips this branch and is kept as is.
      while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
        firstNonZero++
      }
      if (firstNonZero == coefficientsLength) {
        this.second = intArrayOf(0)
      }
      else {
        val newCoefficients = IntArray(coefficientsLength - firstNonZero)
        System.arraycopy(coefficients, firstNonZero, newCoefficients, 0, newCoefficients.size)
        this.second = newCoefficients
      }
    }
    else {
      this.second = coefficients
    }
  }

  /**
   * Kind 0: holds the folder that ensureDirectory creates, plus a logger for this class.
   */
  public constructor(folder: File) {
    this.kind = 0
    this.first = LoggerFactory.getLogger(TaggedHolder::class.java)
    this.second = folder
  }

  /** Kind 2: the toolbar (also in [first]), under the name the HTML info screen reads. */
  @JvmField
  public var toolbar: Any? = null

  /** Kind 2: the web view (also in [second]). */
  @JvmField
  public var webView: Any? = null

  public constructor(root: CoordinatorLayout, toolbar: Toolbar, webView: WebView) {
    this.kind = 2
    this.first = toolbar
    this.second = webView
    this.toolbar = toolbar
    this.webView = webView
  }

  public constructor(row: PriorityGoalRow) {
    this.kind = 5
    this.second = row
  }

  /**
   * Kind 10: adapts an OkHttp callback to the Retrofit callback in [first], which is reported to
   * with the Retrofit call rather than the raw OkHttp call.
   */
  public constructor(call: OkHttpCall<*>, callback: retrofit2.Callback<*>) {
    this.kind = 10
    this.second = call
    this.first = callback
  }

  public constructor(lower: Keyline, upper: Keyline) {
    this.kind = 6
    // The lower keyline must not lie past the upper one; equal locations are allowed.
    if (!(lower.loc <= upper.loc)) {
      throw IllegalArgumentException()
    }
    this.first = lower
    this.second = upper
  }

  /**
   * Adds two polynomials over the same field term by term, aligning their constant terms.
   */
  public fun add(other: TaggedHolder): TaggedHolder {
    val field = this.first as SuspendingHelper
    if (field != other.first as SuspendingHelper) {
      throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
    }
    // A zero operand makes this return the other object itself, not a copy.
    if (this.isZero()) {
      return other
    }
    if (other.isZero()) {
      return this
    }
    var smallerCoefficients = this.second as IntArray
    var largerCoefficients = other.second as IntArray
    if (smallerCoefficients.size > largerCoefficients.size) {
      val temp = smallerCoefficients
      smallerCoefficients = largerCoefficients
      largerCoefficients = temp
    }
    val sumDiff = IntArray(largerCoefficients.size)
    // For example, [1, 2, 3] plus [4, 5] gives lengthDiff 1. Index 0 is copied as 1, then index 1
    // is add(4, 2) and index 2 is add(5, 3).
    val lengthDiff = largerCoefficients.size - smallerCoefficients.size
    System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff)
    for (i in lengthDiff until largerCoefficients.size) {
      sumDiff[i] = field.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i])
    }
    // The constructor trims any leading zeros the sum produces.
    return TaggedHolder(field, sumDiff)
  }

  /**
   * Kind 1: returns the key's new count, which is 1 the first time the key is seen. The mutex
   * serializes concurrent calls on one holder.
   */
  public suspend fun incrementCount(key: Any?): Int {
    val lock = this.first as AsyncLock
    lock.lock()
    try {
      val store = this.second as LinkedHashMap<Any?, Int>
      val currentCount = store.get(key) ?: 0
      // put returns the count read just above, so the result is the old count plus one.
      val previousCount = store.put(key, currentCount + 1) ?: 0
      return 1 + previousCount
    }
    finally {
      // Unlocking in finally keeps the mutex from staying held if updating the map throws.
      lock.unlock(null)
    }
  }

  /**
   * Kind 0: creates the folder and any missing parents. A path that already exists is left alone.
   */
  @Throws(ApiException::class)
  public fun ensureDirectory() {
    val folder = this.second as File
    if (!folder.exists()) {
      // When mkdirs returns false, this throws an ApiException carrying a default StorageError and
      // the folder's name, not its full path.
      if (!folder.mkdirs()) {
        val e = ApiException.builder(StorageError.createDefault())
        e.withMessage("Cannot create directory {}.", folder.getName())
        throw e.build()
      }
    }
  }

  /**
   * Evaluates the polynomial at a, using the field's add and multiply.
   */
  public fun evaluate(a: Int): Int {
    // At 0 only the constant term survives.
    if (a == 0) {
      return this.coefficientAt(0)
    }
    val field = this.first as SuspendingHelper
    val coefficients = this.second as IntArray
    // At 1 every power is 1, so the value is the field sum of all coefficients.
    if (a == 1) {
      var result = 0
      for (coefficient in coefficients) {
        result = field.add(result, coefficient)
      }
      return result
    }
    // Applies Horner's rule from the highest coefficient down. For [2, 3, 4] it computes
    // add(multiply(a, add(multiply(a, 2), 3)), 4).
    var result = coefficients[0]
    for (i in 1 until coefficients.size) {
      result = field.add(field.multiply(a, result), coefficients[i])
    }
    return result
  }

  public fun coefficientAt(degree: Int): Int {
    val coefficients = this.second as IntArray
    // Coefficients are stored highest degree first, so degree 0 is the last element. For [2, 3],
    // coefficientAt(0) is 3 and coefficientAt(1) is 2; a degree above degree() is out of bounds.
    return coefficients[coefficients.size - 1 - degree]
  }

  /**
   * Kind 7: each log overload forwards to the wrapped logger only when one is present and
   * isEnabled accepts the level.
   */
  override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
    val logger = this.second as ILogger?
    if (logger != null && this.isEnabled(level)) {
      logger.log(level, throwable, message, *args)
    }
  }

  override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
    val logger = this.second as ILogger?
    if (logger != null && this.isEnabled(level)) {
      logger.log(level, message, throwable)
    }
  }

  /**
   * The zero polynomial [0] has degree 0.
   */
  public fun degree(): Int {
    return (this.second as IntArray).size - 1
  }

  /**
   * Kind 1: returns the key with the highest count, and among ties maxByOrNull keeps the first in
   * insertion order. An empty map throws NullPointerException.
   */
  public fun maxEntry(): BooleanCheck {
    val max = (this.second as LinkedHashMap<Any?, Int>).entries.maxByOrNull { (_, value) -> value }
    return max?.let { BooleanCheck(it.value, it.key) }!!
  }

  /**
   * Relies on the constructor's trimming: after it, only the zero polynomial can lead with 0.
   */
  public fun isZero(): Boolean {
    return (this.second as IntArray)[0] == 0
  }

  /**
   * Degree 0 returns the field's zero and degree 1 returns this unchanged. Otherwise each
   * coefficient goes through field.multiply with degree, and the result is trimmed by the
   * constructor.
   */
  public fun power(degree: Int): TaggedHolder {
    val field = this.first as SuspendingHelper
    when {
      degree == 0 -> {
        return field.zero
      }
      degree == 1 -> {
        return this
      }
      else -> {
        val coefficients = this.second as IntArray
        val product = IntArray(coefficients.size)
        for (index in 0 until product.size) {
          product[index] = field.multiply(coefficients[index], degree)
        }
        return TaggedHolder(field, product)
      }
    }
  }

  /**
   * Multiplies by convolution: coefficient index of this and j of other contribute to index + j.
   */
  public fun multiply(other: TaggedHolder): TaggedHolder {
    val otherField = other.first as SuspendingHelper
    val thisField = this.first as SuspendingHelper
    if (thisField != otherField) {
      throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
    }
    return if (this.isZero() || other.isZero()) {
      thisField.zero
    }
    else {
      val thisCoefficients = this.second as IntArray
      val otherCoefficients = other.second as IntArray
      // For example, lengths 3 and 2 (degrees 2 and 1) give a product of length 4, which is degree
      // 3.
      val product = IntArray(thisCoefficients.size + otherCoefficients.size - 1)
      for (index in thisCoefficients.indices) {
        val coefficient = thisCoefficients[index]
        for (j in otherCoefficients.indices) {
          product[index + j] = thisField.add(product[index + j], thisField.multiply(coefficient, otherCoefficients[j]))
        }
      }
      TaggedHolder(thisField, product)
    }
  }

  override fun log(level: SentryLevel, message: String, vararg args: Any?) {
    val logger = this.second as ILogger?
    if (logger != null && this.isEnabled(level)) {
      logger.log(level, message, *args)
    }
  }

  /**
   * Logging is on only in debug mode, and only for levels whose ordinal is at least that of the
   * configured diagnostic level. A null level is always off.
   */
  override fun isEnabled(level: SentryLevel?): Boolean {
    val options = this.first as SentryOptions
    val diagnosticLevel = options.diagnosticLevel
    return if (level == null) false else options.isDebug && level.ordinal >= diagnosticLevel.ordinal
  }

  /**
   * Subtracts by adding the negated coefficients of other, after checking that both share one
   * field.
   */
  public fun subtract(other: TaggedHolder): TaggedHolder {
    val field = other.first as SuspendingHelper
    if (this.first as SuspendingHelper != field) {
      throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
    }
    // Returns this itself, not a copy.
    if (other.isZero()) {
      return this
    }
    val otherCoefficients = other.second as IntArray
    val negativeCoefficients = IntArray(otherCoefficients.size)
    // Each coefficient c becomes (929 - c) % 929, so 0 stays 0 and 5 becomes 924.
    for (i in otherCoefficients.indices) {
      // Additive inverse modulo 929.
      negativeCoefficients[i] = (929 - otherCoefficients[i]) % 929
    }
    return this.add(TaggedHolder(other.first as SuspendingHelper, negativeCoefficients))
  }

  /**
   * The OkHttp call is ignored, and the Retrofit callback receives the wrapping Retrofit call
   * instead. An exception thrown by the callback goes to Utils.throwIfFatal first and is otherwise
   * only printed.
   */
  override fun onFailure(call: Call, e: IOException) {
    try {
      (this.first as retrofit2.Callback<Any?>).onFailure(this.second as OkHttpCall<Any?>, e)
    }
    catch (t: Throwable) {
      Utils.throwIfFatal(t)
      t.printStackTrace()
    }
  }

  override fun onResponse(call: Call, response: Response) {
    val callback = this.first as retrofit2.Callback<Any?>
    val retrofitCall = this.second as OkHttpCall<Any?>
    // A parse failure is passed to onFailure and then returns, so onResponse never runs for that
    // response.
    val parsed = try {
      retrofitCall.parseResponse(response)
    }
    catch (t: Throwable) {
      Utils.throwIfFatal(t)
      try {
        callback.onFailure(retrofitCall, t)
      }
      catch (t2: Throwable) {
        Utils.throwIfFatal(t2)
        t2.printStackTrace()
      }
      return
    }
    // Exceptions from the callback's own onResponse are printed and not passed on to onFailure.
    try {
      callback.onResponse(retrofitCall, parsed)
    }
    catch (t: Throwable) {
      Utils.throwIfFatal(t)
      t.printStackTrace()
    }
  }

  /**
   * Inserts the entity, falling back to an update when the insert fails with a matching constraint
   * error.
   */
  public fun saveEntity(entity: TpmwIdentityEntity) {
    try {
      val insertAdapter = this.first as IdentityInsertionAdapter
      insertAdapter.insert(entity)
    }
    catch (e: SQLiteConstraintException) {
      val errMessage = e.message
      // A unique constraint violation means the row already exists, so it is updated instead.
      if (errMessage != null && (errMessage.contains("unique", ignoreCase = true) ||
            errMessage.contains("2067") || errMessage.contains("1555"))) {
        // The update statement is acquired from the adapter and released in finally, so it is
        // returned even if binding or executing throws.
        val updateAdapter = this.second as IdentityUpdateAdapter
        val update = updateAdapter.acquire()
        try {
          updateAdapter.bind(update, entity)
          update.executeUpdateDelete()
        }
        finally {
          updateAdapter.release(update)
        }
      }
      else {
        // Constraint errors whose message has none of those markers, or no message at all, are
        // rethrown unchanged.
        throw e
      }
    }
  }

  /**
   * Kind 4: [first] maps pending results and [second] maps task sources to Boolean flags. An entry
   * is failed with status when addedFromThread is true or its own flag is true.
   */
  public fun notifyResults(status: Status, addedFromThread: Boolean) {
    // Each map is copied while holding its own lock, so the calls below run without the lock and
    // can alter the maps safely for this loop.
    val pendingResults = synchronized(this.first as MutableMap<Any?, Any?>) {
      HashMap<Any?, Any?>(this.first as MutableMap<Any?, Any?>)
    }
    val tasks = synchronized(this.second as MutableMap<Any?, Any?>) {
      HashMap<Any?, Any?>(this.second as MutableMap<Any?, Any?>)
    }
    for (entry in pendingResults.entries) {
      if (addedFromThread || (entry.value as Boolean)) {
        (entry.key as BasePendingResult<*>).forceFailureUnlessReady(status)
      }
    }

    // Tasks are failed with a StatusException wrapping status. trySetException leaves an already
    // completed task unchanged.
    for (entry in tasks.entries) {
      if (addedFromThread || (entry.value as Boolean)) {
        (entry.key as TaskCompletionSource<*>).trySetException(StatusException(status))
      }
    }
  }

  /**
   * Kinds 3 and 5 get custom text; every other kind uses the superclass toString.
   */
  override fun toString(): String {
    when (this.kind) {
      3 -> {
        // Terms are written highest degree first, so [3, 0, 1] prints "3x^2 + 1". A coefficient of
        // 1 is left out except on the constant term, so [1, 0] prints "x".
        var result = StringBuilder(8 * this.degree())
        for (degree in this.degree() downTo 0) {
          var coefficient = this.coefficientAt(degree)
          if (coefficient != 0) {
            // A negative coefficient prints as " - " followed by its absolute value.
            if (coefficient < 0) {
              result.append(" - ")
              coefficient = -coefficient
            }
            else if (result.length > 0) {
              result.append(" + ")
            }
            if (degree == 0 || coefficient != 1) {
              result.append(coefficient)
            }
            if (degree != 0) {
              if (degree == 1) {
                result.append('x')
              }
              else {
                result.append("x^")
                result.append(degree)
              }
            }
          }
        }
        return result.toString()
      }

      5 -> {
        val variable = this.first as SolverVariable?
        var sValue = "[ "
        if (variable != null) {
          // Appends nine goalStrengthVector entries, then the variable itself.
          for (i in 0..8) {
            sValue = StringBuilder(sValue).append((this.first as SolverVariable).goalStrengthVector[i]).append(" ").toString()
          }
        }
        return StringBuilder(sValue).append("] ").append(this.first as SolverVariable?).toString()
      }

      else -> {
        return super.toString()
      }
    }
  }

}
