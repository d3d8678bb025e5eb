/*
 * Static helpers that turn small int states into labels, apply a visibility state to an Android
 * view by adding, hiding or removing it, mix values into hash codes, and join strings and
 * builders. No method keeps state, so calls can happen in any order. Several later methods only
 * forward to earlier ones under another name, so a change to an earlier helper also changes every
 * alias that calls it.
 */
package app.text2;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.classic.db.names.ColumnName;
import ch.qos.logback.classic.db.names.DBNameResolver;

import kotlin.text.Regex;

import app.meta.IntHashes;

import java.io.IOException;
import java.util.ArrayList;

import values.DisplayValue;

/**
 * Shared helpers for describing states, combining hashes, building strings and applying view visibility.
 */
public abstract class SpecialEffectsHelper {

    /**
     * Maps 1, 2 and 3 to labels; any other value, including 0 and negatives, yields the
     * four-character text "null", not a null reference.
     */
    public static String describeContentType(int type) {
        String obj;
        switch (type) {
            case 1:
                obj = "TEXT";
                break;
            case 2:
                obj = "HTML";
                break;
            case 3:
                obj = "URL";
                break;
            default:
                obj = "null";
        }
        return obj;
    }

    /**
     * Same scheme as describeContentType: 1 to 3 get labels and everything else returns the text
     * "null".
     */
    public static String describeAnimationState(int state) {
        String obj;
        switch (state) {
            case 1:
                obj = "NONE";
                break;
            case 2:
                obj = "ADDING";
                break;
            case 3:
                obj = "REMOVING";
                break;
            default:
                obj = "null";
        }
        return obj;
    }

    /**
     * Four labels for 1 to 4; for example 2 gives "VISIBLE" and 5 gives "null".
     */
    public static String describeVisibility(int visibility) {
        String obj;
        switch (visibility) {
            case 1:
                obj = "REMOVED";
                break;
            case 2:
                obj = "VISIBLE";
                break;
            case 3:
                obj = "GONE";
                break;
            case 4:
                obj = "INVISIBLE";
                break;
            default:
                obj = "null";
        }
        return obj;
    }

    /**
     * Applies the given visibility state to the view, adding it to or removing it from its container as needed.
     */
    public static final void setViewVisibility(int visibility, View view, ViewGroup container) {
        // The raw state is first turned into an ordinal by IntHashes; the switch acts on ordinals
        // 0 to 3 and does nothing for any other ordinal.
        int ordinal = IntHashes.ordinal(visibility);
        switch (ordinal) {
            case 1: {
                // The message is only built when verbose logging is enabled for the
                // FragmentManager tag, so the string concatenation is skipped otherwise.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                ViewParent parent = view.getParent();
                // The view is added to the container only when it has no ViewGroup parent, because
                // addView throws for a view that already has a parent; an attached view is just
                // made visible where it is.
                if ((parent instanceof ViewGroup ? (ViewGroup) parent : null) == null) {
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Adding view " + view + " to Container " + container);
                    }
                    container.addView(view);
                }
                view.setVisibility(View.VISIBLE);
                return;
            }
            case 2:
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                // GONE also drops the view from layout, while INVISIBLE in the next case keeps its
                // space.
                view.setVisibility(View.GONE);
                return;
            case 3:
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(View.INVISIBLE);
                return;
            case 0: {
                // Removal uses the view's own parent, not the container argument, so the two may
                // differ; a view with no ViewGroup parent is left alone.
                ViewParent parent = view.getParent();
                ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (group != null) {
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + group);
                    }
                    group.removeView(view);
                }
                return;
            }
        }
    }

    public static int hashCombine(int v, int result, int HASH_FACTOR) {
        // Integer.hashCode(v) is v itself, so this is (v + result) * factor with silent int
        // overflow; v=3, result=7, factor=31 gives 310.
        return ((Integer.hashCode(v) + result) * HASH_FACTOR);
    }

    public static int scaleValue(int value, int SLIDER_MIN, int STEP, int ZERO_VALUE) {
        // Integer division truncates toward zero before the offset is added: value 25, min 5, step
        // 10, zero 1 gives 20/10+1 = 3, and value 14 gives 0+1 = 1. A STEP of 0 throws
        // ArithmeticException.
        return (value - SLIDER_MIN) / STEP + ZERO_VALUE;
    }

    public static int hashCombineBoolean(boolean b, int result, int HASH_FACTOR) {
        // Boolean.hashCode gives 1231 for true and 1237 for false; with result 0 and factor 31,
        // true yields 38161.
        return ((Boolean.hashCode(b) + result) * HASH_FACTOR);
    }

    public static Regex toPattern(String source) {
        // Compiles a new Kotlin Regex on every call; an invalid pattern throws
        // PatternSyntaxException.
        return new Regex(source);
    }

    public static Object getFromEnd(ArrayList list, int i) {
        // i counts from the end starting at 1: i=1 returns the last element, while i=0 or any i
        // above the size gives an out-of-range index and the list throws.
        return list.get(list.size() - i);
    }

    public static String concatWithChar(char ch, String string, String p) {
        // The character goes last, after both strings: ('!', "a", "b") gives "ab!".
        return string + p + ch;
    }

    public static String appendInt(int value, String string) {
        // The value comes first in the parameters but last in the result: (7, "n=") gives "n=7".
        return string + value;
    }

    public static String appendRecyclerText(RecyclerView view, StringBuilder append) {
        // Writes into the caller's builder, so the builder keeps the view's text after the call; a
        // null view appends "null".
        append.append(view);
        return append.toString();
    }

    public static String appendExceptionMessage(IOException exception, StringBuilder sb) {
        // A null exception message appends the text "null".
        sb.append(exception.getMessage());
        return sb.toString();
    }

    public static String appendClassName(Class TAG, String string) {
        // Class.toString puts "class " or "interface " before the name, so the result does not
        // hold the bare class name.
        return string + TAG;
    }

    public static String concatWithFragment(String string, Fragment fragment, String s) {
        return string + fragment + s;
    }

    public static String concatClass(String now, Class aClass, String string) {
        return now + aClass + string;
    }

    public static String concatThree(String s, String time, String value) {
        return s + time + value;
    }

    public static String concat(String s, String time, String value) {
        // Only forwards to concatThree; both give s + time + value.
        return concatThree(s, time, value);
    }

    public static String concatWithValue(String string, DisplayValue value) {
        // The appended text is whatever DisplayValue's toString returns.
        return string + value;
    }

    public static String concatWithValueSuffix(String time, DisplayValue value, String s) {
        return time + value + s;
    }

    public static String appendLongSuffix(StringBuilder append, long value, String s) {
        // Like the other append helpers, this changes the passed builder and returns its whole
        // contents, not just the appended part.
        append.append(value);
        append.append(s);
        return append.toString();
    }

    public static String appendBooleanSuffix(StringBuilder append, boolean b, String s) {
        append.append(b);
        append.append(s);
        return append.toString();
    }

    public static StringBuilder newBuilderWithInt(int next, String string, String s) {
        // Produces string, then the number, then s: (3, "page ", "/") gives a builder holding
        // "page 3/".
        return new StringBuilder(string).append(next).append(s);
    }

    public static StringBuilder newBuilder(String string) {
        // Returns a fresh builder that the caller owns and may keep appending to.
        return new StringBuilder().append(string);
    }

    public static StringBuilder newBuilderPair(String currentPage, String currentClass) {
        return new StringBuilder().append(currentPage).append(currentClass);
    }

    public static StringBuilder newBuilderTriple(String s, String currentClass, String s1) {
        return new StringBuilder(s).append(currentClass).append(s1);
    }

    public static void appendColumnName(DBNameResolver resolver, ColumnName column, StringBuilder sb, String s) {
        // Appends the resolver's name for the column and then s into the caller's builder; nothing
        // is returned.
        sb.append(resolver.getColumnName(column)).append(s);
    }

    public static void ensureNull(Object v) {
        // Any non-null argument throws ClassCastException; null passes silently.
        if (v != null) {
            throw new ClassCastException();
        }
    }

    public static int sumFour(int i, int j, int k, int temp) {
        // Plain int sum that wraps on overflow.
        return i + j + k + temp;
    }

    // The names below are the same outlined helpers as above, under the names other callers use.
    public static int hashInt(int v, int result, int HASH_FACTOR) {
        return hashCombine(v, result, HASH_FACTOR);
    }

    public static int addHash(int v, int result, int HASH_FACTOR) {
        return hashCombine(v, result, HASH_FACTOR);
    }

    public static int combineHash(int v, int result, int HASH_FACTOR) {
        return hashCombine(v, result, HASH_FACTOR);
    }

    /**
     * The overload is chosen by argument type: a boolean goes to the 1231/1237 hash and an int to
     * the plain one.
     */
    public static int combineHash(boolean b, int result, int HASH_FACTOR) {
        return hashCombineBoolean(b, result, HASH_FACTOR);
    }

    public static int hashBoolean(boolean b, int result, int HASH_FACTOR) {
        return hashCombineBoolean(b, result, HASH_FACTOR);
    }

    public static String concat(int value, String string) {
        // The value is the first parameter but is appended after string.
        return appendInt(value, string);
    }

    public static String withPrefix(int value, String prefix) {
        return appendInt(value, prefix);
    }

    public static String appendBoolean(StringBuilder append, boolean b, String s) {
        return appendBooleanSuffix(append, b, s);
    }

    /** prefix followed by value. */
    public static String prefixed(int value, String prefix) {
        // Same result as appendInt and withPrefix, built directly instead of forwarded.
        return prefix + value;
    }
}
