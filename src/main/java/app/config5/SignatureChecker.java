/*
 * Checks, through reflective PackageManager calls, whether apps reached from four fixed names
 * share one grouping label, and whether the package under that label passes an array check and has
 * a signature whose digest equals an expected value. It also builds a report Record from installed
 * packages listed in a SessionStore. The constructor captures the PackageManager; verifySignatures
 * fills the shared entries list by calling registerPackages twice, filters the groups, digests
 * their signatures and then clears every list it used. scan wraps that outcome in an ObjectList,
 * and buildReport merges it with collectInstalledEntries into a Record. The two static counters
 * are shared by every instance and method: each update stores a sum reduced mod 128, and the
 * parity of such sums picks between alternative branches throughout.
 */
package app.config5;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import app.report.ConfigException;
import app.report.KeyValue;
import app.report.ObjectList;
import app.report.Record;
import app.report.RecordBuilder;

import com.fensatia.sdk.internal.V1_2;

import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SignatureChecker {
  /**
   * Shared static counter, updated alternately with stateCounter; every assignment is a sum
   * reduced mod 128, so it stays in 0..127 while the sums are non-negative.
   */
  public static int callCounter;
  /**
   * Partner of callCounter, starting at 1; decodeString and most branches read the parity of a sum
   * built from one counter to choose their path.
   */
  public static int stateCounter = 1;

  /**
   * Mixed into every character decodeString produces; assigned once in the static initializer and
   * read by decodeString.
   */
  public static final long decodeKey;
  /**
   * Source characters for decodeString; it is indexed at offset plus position, so offset + length
   * must not run past its length.
   */
  public static final char[] decodeTable;
  /**
   * Captured once by the constructor and reused by every later lookup; construction fails rather
   * than leave it null.
   */
  public final PackageManager packageManager;

  // Decodes a string from the shared character table.
  public static String decodeString(char mask, int offset, int length) {
    int previous = callCounter;
    // stateCounter becomes callCounter + 81 mod 128, and the parity of that sum sets the start
    // index; for example callCounter 10 gives 91, which is odd, so filling starts at index 0.
    stateCounter = (previous + 81) % 128;
    char[] out;
    int index;
    if (((previous + 81) % 2) == 0) {
      out = new char[length];
      index = 1;
    } else {
      out = new char[length];
      index = 0;
    }
    while (index < length) {
      previous = stateCounter;
      // Before each position, callCounter is set to stateCounter + 105 mod 128, and the parity of
      // the unreduced sum chooses which formula and which index step apply.
      callCounter = (previous + 105) % 128;
      if (((previous + 105) % 2) != 0) {
        out[index] = (char) (((decodeKey | index) ^ decodeTable[offset >> index]) * mask);
        index += 55;
      } else {
        out[index] = (char) (decodeKey * index ^ decodeTable[offset + index] ^ mask);
        index++;
      }
    }
    // The returned String always has exactly length characters, because the array is sized from
    // length before any are written.
    return new String(out);
  }

  /**
   * Groups built by registerPackages, each holding a label and the names that resolved to it;
   * verifySignatures reads them and clears the list at its end, so groups never carry over between
   * verifications.
   */
  public final ArrayList<TagSet> entries = new ArrayList<>();

  public SignatureChecker(Context context) {
    super();
    try {
      // A null context is rejected with code 103 before any reflection is attempted.
      if (context == null) {
        throw new ConfigException(103, (String) null);
      }
      PackageManager resolved;
      try {
        // Reflectively invokes a no-argument method on the context and casts the result to
        // PackageManager.
        resolved = (PackageManager) Class.forName(decodeString((char) 0, 0, 23).intern()).getMethod(decodeString((char) 0, 23, 17).intern(), new Class[0]).invoke(context, new Object[0]);
      } catch (Throwable thrown) {
        // Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown when
        // present to let callers see the real exception; a throwable with no cause is rethrown as
        // it is. Every reflective call in the class repeats this unwrapping.
        Throwable cause = thrown.getCause();
        if (cause == null) {
          throw thrown;
        }
        throw cause;
      }
      packageManager = resolved;
      // A null PackageManager is rejected with code 101, so packageManager is non-null in every
      // constructed instance.
      if (packageManager == null) {
        throw new ConfigException(101, (String) null);
      }
    } catch (Throwable thrown) {
      // Checked exceptions, including the unwrapped reflective causes, leave the constructor
      // unchecked through sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  static {
    // Runs once at class load and sets decodeTable and decodeKey; a failure here is rethrown
    // unchecked, so the class cannot initialise.
    try {
      int length = 1077;
      char[] dest = new char[length];
      ByteBuffer wrapData = ByteBuffer.wrap("".getBytes("ISO-8859-1"));
      wrapData.asCharBuffer().get(dest, 0, length);
      decodeTable = dest;
      decodeKey = 640353267396511458L;
    } catch (Throwable err) {
      throw sneakyThrow(err);
    }
  }

  /**
   * For each name, queries the PackageManager with a per-name query object and groups every
   * unflagged result by its label in entries, appending the name to the group. Groups already in
   * entries are extended rather than replaced, so calls accumulate until verifySignatures clears
   * them. A null list fails at iterator(); every throwable is rethrown unchecked.
   */
  public final void registerPackages(List<String> packages, boolean enforce) {
    try {
      int previous = stateCounter;
      // Each (p ^ k) + ((p & k) << 1) update equals p + k, since xor adds without carries and the
      // shifted and supplies them; for p = 10 and k = 103, 109 + 4 = 113 = 10 + 103, then reduced
      // mod 128.
      callCounter = ((previous ^ 103) + ((previous & 103) << 1)) % 128;
      decodeString((char) 0, 857, 10).intern();
      Iterator<String> names = packages.iterator();
      previous = stateCounter;
      callCounter = ((previous ^ 85) + ((previous & 85) << 1)) % 128;
      while (names.hasNext()) {
        previous = callCounter;
        stateCounter = ((previous ^ 95) + ((previous & 95) << 1)) % 128;
        String name = names.next();
        previous = callCounter;
        stateCounter = ((previous ^ 77) + ((previous & 77) << 1)) % 128;
        Object builder;
        try {
          Object[] args = new Object[1];
          args[0] = name;
          // Builds the per-name query object by calling a reflected class's one-String constructor
          // with the current name.
          builder = Class.forName(decodeString((char) 0, 867, 22).intern()).getDeclaredConstructor(String.class).newInstance(args);
        } catch (Throwable t) {
          Throwable cause2 = t.getCause();
          if (cause2 == null) {
            throw t;
          }
          throw cause2;
        }
        // Only when enforce is set is the query object narrowed: a decoded pattern is passed to a
        // reflected static one-String method, and the result goes to a one-argument method on the
        // query object.
        if (enforce) {
          previous = callCounter;
          stateCounter = ((previous ^ 81) + ((previous & 81) << 1)) % 128;
          String pattern = decodeString((char) 0, 857, 10).intern();
          previous = stateCounter;
          callCounter = ((previous ^ 97) + ((previous & 97) << 1)) % 128;
          previous = callCounter;
          stateCounter = ((previous ^ 69) + ((previous & 69) << 1)) % 128;
          Object parsed;
          try {
            Object[] args = new Object[1];
            args[0] = pattern;
            parsed = Class.forName(decodeString((char) 0, 889, 15).intern()).getMethod(decodeString('\u84a5', 904, 5).intern(), String.class).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause2 = t.getCause();
            if (cause2 == null) {
              throw t;
            }
            throw cause2;
          }
          previous = callCounter;
          stateCounter = V1_2.r(previous & 5, ~(previous | 5), 1, 128);
          try {
            Object[] args = new Object[1];
            args[0] = parsed;
            Class.forName(decodeString((char) 0, 867, 22).intern())
                .getMethod(decodeString('\uf6ba', 909, 7).intern(), Class.forName(decodeString((char) 0, 889, 15).intern()))
                .invoke(builder, args);
          } catch (Throwable t) {
            Throwable cause2 = t.getCause();
            if (cause2 == null) {
              throw t;
            }
            throw cause2;
          }
          previous = stateCounter;
          callCounter = ((previous ^ 5) + ((previous & 5) << 1)) % 128;
        }
        PackageManager manager = packageManager;
        previous = stateCounter;
        callCounter = ((previous ^ 3) + ((previous & 3) << 1)) % 128;
        List<?> result;
        try {
          Object[] args = new Object[2];
          args[0] = builder;
          args[1] = 524288;
          // Asks the PackageManager for a List of matches to the query object, passing the fixed
          // int flag 524288 as the second argument.
          result = (List<?>) Class.forName(decodeString((char) 0, 227, 33).intern())
              .getMethod(decodeString('\uf12f', 916, 23).intern(), Class.forName(decodeString((char) 0, 867, 22).intern()), Integer.TYPE)
              .invoke(manager, args);
        } catch (Throwable t) {
          Throwable cause2 = t.getCause();
          if (cause2 == null) {
            throw t;
          }
          throw cause2;
        }
        // A null result list adds nothing for this name, and the outer loop moves to the next
        // name.
        if (result != null) {
          previous = stateCounter;
          int step = (previous ^ 9) + ((previous & 9) << 1);
          callCounter = step % 128;
          if (step % 2 != 0) {
            result.iterator();
            throw null;
          }
          Iterator<?> iterator = result.iterator();
          while (iterator.hasNext()) {
            previous = stateCounter;
            step = (previous ^ 111) + ((previous & 111) << 1);
            callCounter = step % 128;
            // Leaving this block through break inspect skips the current item, which happens when
            // the first field read from it is null.
            inspect: {
              Object item;
              if (step % 2 != 0) {
                item = iterator.next();
                if (Class.forName(decodeString('\u6470', 18999, 111).intern())
                    .getField(decodeString((char) 0, 25583, 110).intern()).get(item) == null) {
                  break inspect;
                }
              } else {
                item = iterator.next();
                if (Class.forName(decodeString('\u6470', 939, 30).intern())
                    .getField(decodeString((char) 0, 969, 12).intern()).get(item) == null) {
                  break inspect;
                }
              }
              previous = stateCounter;
              callCounter = ((previous ^ 15) + ((previous & 15) << 1)) % 128;
              Object info = Class.forName(decodeString('\u6470', 939, 30).intern())
                  .getField(decodeString((char) 0, 969, 12).intern()).get(item);
              // The item is used only when the nested field chain, item to info to application, is
              // non-null at every step; the chain is read again before each use instead of being
              // kept.
              if (Class.forName(decodeString('\u349f', 981, 31).intern())
                  .getField(decodeString('\u377f', 1012, 15).intern()).get(info) != null) {
                previous = callCounter;
                stateCounter = V1_2.r((previous | 35) << 1, ~-(previous ^ 35), 1, 128);
                info = Class.forName(decodeString('\u6470', 939, 30).intern())
                    .getField(decodeString((char) 0, 969, 12).intern()).get(item);
                Object application = Class.forName(decodeString('\u349f', 981, 31).intern())
                    .getField(decodeString('\u377f', 1012, 15).intern()).get(info);
                boolean flagged;
                // Bit 0 of an int field on the application object marks the item as flagged;
                // flagged items are read for their label but never added to entries.
                if ((Class.forName(decodeString('\u0f96', 1027, 34).intern())
                    .getField(decodeString('\u8c2d', 1061, 5).intern()).getInt(application) & 1) != 0) {
                  previous = callCounter;
                  int mixed = V1_2.r((previous | 24) << 1, previous ^ 24, 1, 128);
                  stateCounter = mixed;
                  callCounter = ((mixed ^ 99) + ((mixed & 99) << 1)) % 128;
                  flagged = true;
                } else {
                  previous = stateCounter;
                  callCounter = V1_2.r(previous & 107, ~(previous | 107), 1, 128);
                  flagged = false;
                }
                info = Class.forName(decodeString('\u6470', 939, 30).intern())
                    .getField(decodeString((char) 0, 969, 12).intern()).get(item);
                application = Class.forName(decodeString('\u349f', 981, 31).intern())
                    .getField(decodeString('\u377f', 1012, 15).intern()).get(info);
                // The grouping label is a String field of the same application object and may be
                // null.
                String label = (String) Class.forName(decodeString('\u0f96', 1027, 34).intern())
                    .getField(decodeString((char) 0, 1066, 11).intern()).get(application);
                if (!flagged) {
                  previous = callCounter;
                  stateCounter = ((previous ^ 85) + ((previous & 85) << 1)) % 128;
                  int idx;
                  boolean isListed;
                  // Linear search of entries for a group whose label equals this one; idx stays at
                  // the position of the match so it can be fetched later.
                  if (!entries.isEmpty()) {
                    previous = callCounter;
                    stateCounter = ((previous ^ 7) + ((previous & 7) << 1)) % 128;
                    Iterator<TagSet> loop = entries.iterator();
                    idx = 0;
                    while (true) {
                      if (!loop.hasNext()) {
                        isListed = false;
                        break;
                      }
                      previous = callCounter;
                      stateCounter = ((previous ^ 73) + ((previous & 73) << 1)) % 128;
                      TagSet current = loop.next();
                      // String.equals(null) is false, so a null label never joins an existing
                      // group and each such item starts a new one.
                      if (TagSet.getLabel(current).equals(label)) {
                        previous = callCounter;
                        stateCounter = V1_2.r((previous | 46) << 1, previous ^ 46, 1, 128);
                        isListed = true;
                        break;
                      }
                      // ((idx | 1) << 1) - (idx ^ 1) equals idx + 1, since twice the or minus the
                      // xor is the sum; for example idx 2 gives (3 << 1) - 3 = 3.
                      idx = ((idx | 1) << 1) - (idx ^ 1);
                      previous = stateCounter;
                      callCounter = ((previous ^ 87) + ((previous & 87) << 1)) % 128;
                    }
                  } else {
                    idx = 0;
                    isListed = false;
                  }
                  if (isListed) {
                    previous = stateCounter;
                    callCounter = ((previous ^ 7) + ((previous & 7) << 1)) % 128;
                    // A label already present gets the current name added to its group at position
                    // idx.
                    entries.get(idx).addUnique(name);
                    previous = callCounter;
                    stateCounter = V1_2.r((previous | 106) << 1, previous ^ 106, 1, 128);
                  } else {
                    // An unseen label starts a new group seeded with this label and the current
                    // name.
                    entries.add(new TagSet(label, name));
                    previous = stateCounter;
                    callCounter = ((previous ^ 81) + ((previous & 81) << 1)) % 128;
                  }
                }
              }
            }
            previous = stateCounter;
            callCounter = ((previous ^ 113) + ((previous & 113) << 1)) % 128;
          }
        }
        previous = callCounter;
        stateCounter = ((previous ^ 113) + ((previous & 113) << 1)) % 128;
      }
      previous = stateCounter;
      callCounter = ((previous ^ 37) + ((previous & 37) << 1)) % 128;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Returns true when the package lookup succeeds and, if the array field read from the result is
   * non-empty, it holds all ten decoded strings. A null or blank name throws ConfigException 104,
   * unchecked; an unknown package returns false.
   */
  public final boolean isInstalled(String packageName) {
    try {
      int previous = callCounter;
      stateCounter = ((previous ^ 1) + ((previous & 1) << 1)) % 128;
      // Null and whitespace-only names both end at the ConfigException 104 below.
      if (packageName != null) {
        stateCounter = ((previous ^ 21) + ((previous & 21) << 1)) % 128;
        if (packageName.trim().length() != 0) {
          PackageManager manager = packageManager;
          previous = stateCounter;
          int mixed = ((previous ^ 97) + ((previous & 97) << 1)) % 128;
          callCounter = mixed;
          stateCounter = ((mixed ^ 47) + ((mixed & 47) << 1)) % 128;
          Object packageVal;
          try {
            Object[] args = new Object[2];
            args[0] = packageName;
            args[1] = 4096;
            // Looks up the package by name with the fixed int flag 4096; the object returned is
            // read reflectively below.
            packageVal = Class.forName(decodeString((char) 0, 227, 33).intern())
                .getMethod(decodeString('\u3127', 260, 14).intern(), String.class, Integer.TYPE)
                .invoke(manager, args);
          } catch (Throwable thrown) {
            try {
              Throwable cause = thrown.getCause();
              if (cause == null) {
                throw thrown;
              }
              throw cause;
            } catch (PackageManager.NameNotFoundException ex) {
              return false;
            }
          }
          // A null lookup result skips the array checks and falls through to return true.
          if (packageVal != null) {
            previous = callCounter;
            stateCounter = ((previous ^ 73) + ((previous & 73) << 1)) % 128;
            Object[] listed = (Object[]) Class.forName(decodeString((char) 0, 274, 30).intern())
                .getField(decodeString((char) 0, 304, 20).intern()).get(packageVal);
            // A null array field means the check fails and false is returned.
            if (listed == null) {
              previous = stateCounter;
              mixed = ((previous ^ 7) + ((previous & 7) << 1)) % 128;
              callCounter = mixed;
              stateCounter = ((mixed ^ 77) + ((mixed & 77) << 1)) % 128;
              return false;
            }
            List<Object> values = Arrays.asList(listed);
            // An empty array also skips the membership test, so it returns true.
            if (!values.isEmpty()) {
              previous = callCounter;
              stateCounter = ((previous ^ 63) + ((previous & 63) << 1)) % 128;
              // Every one of these ten strings must appear in the array; contains compares by
              // equals, so their order in the array does not matter.
              String[] sample = new String[10];
              sample[0] = decodeString('K', 324, 26).intern();
              sample[1] = decodeString('\ucc7c', 350, 41).intern();
              sample[2] = decodeString((char) 0, 391, 37).intern();
              sample[3] = decodeString((char) 0, 428, 34).intern();
              sample[4] = decodeString((char) 0, 462, 27).intern();
              sample[5] = decodeString((char) 0, 489, 39).intern();
              sample[6] = decodeString('\u036a', 528, 43).intern();
              sample[7] = decodeString((char) 0, 571, 41).intern();
              sample[8] = decodeString((char) 0, 612, 28).intern();
              sample[9] = decodeString('\u7a65', 640, 40).intern();
              Iterator<String> iterator = Arrays.asList(sample).iterator();
              previous = stateCounter;
              callCounter = V1_2.r(previous ^ 123, ~((previous & 123) << 1), 1, 128);
              while (iterator.hasNext()) {
                previous = callCounter;
                stateCounter = ((previous ^ 69) + ((previous & 69) << 1)) % 128;
                // The first string missing from the array ends the check with false, and any
                // strings after it are not tested.
                if (!values.contains(iterator.next())) {
                  previous = stateCounter;
                  callCounter = ((previous ^ 47) + ((previous & 47) << 1)) % 128;
                  return false;
                }
                previous = callCounter;
                stateCounter = ((previous ^ 73) + ((previous & 73) << 1)) % 128;
              }
            }
          }
          previous = stateCounter;
          callCounter = ((previous ^ 93) + ((previous & 93) << 1)) % 128;
          mixed = ((previous ^ 61) + ((previous & 61) << 1)) % 128;
          callCounter = mixed;
          stateCounter = ((mixed ^ 63) + ((mixed & 63) << 1)) % 128;
          return true;
        }
      }
      throw new ConfigException(104, (String) null);
    } catch (Throwable cause) {
      throw sneakyThrow(cause);
    }
  }

  /**
   * Returns true when at least one fully confirmed group has a signature whose digest equals the
   * expected bytes. It calls registerPackages twice, keeps groups whose label passes isInstalled
   * and whose names equal all four registered names, and then digests each kept group's
   * signatures. Every list it uses, including entries, is cleared before it returns.
   */
  public final boolean verifySignatures() {
    try {
      List<String> validSigs =
          Arrays.asList(
              decodeString((char) 0, 74, 43).intern(), decodeString('\ua5af', 117, 38).intern());
      List<String> pending =
          Arrays.asList(
              decodeString('\ue8cf', 155, 36).intern(), decodeString('\u025d', 191, 36).intern());
      // The first pair is registered with enforce set and the second without; both feed the same
      // entries list, so a group can collect names from both pairs.
      registerPackages(validSigs, true);
      registerPackages(pending, false);
      ArrayList<TagSet> matching = new ArrayList<>();
      Iterator<TagSet> scan = entries.iterator();
      int step;
      int mixed;
      // The loop computes next at its end and stores it in stateCounter at the top, including on
      // the pass that exits.
      int previous = callCounter;
      int next = ((previous ^ 111) + ((previous & 111) << 1)) % 128;
      while (true) {
        stateCounter = next;
        if (!scan.hasNext()) {
          break;
        }
        previous = stateCounter;
        callCounter = ((previous ^ 61) + ((previous & 61) << 1)) % 128;
        TagSet current = scan.next();
        // isInstalled throws for a null or blank label instead of returning false, and that
        // exception ends the whole verification.
        if (isInstalled(TagSet.getLabel(current))) {
          matching.add(current);
          previous = stateCounter;
          callCounter = ((previous ^ 125) + ((previous & 125) << 1)) % 128;
        }
        previous = callCounter;
        next = V1_2.r(previous ^ 13, ~((previous & 13) << 1), 1, 128);
      }
      // The required set is both pairs combined and sorted, four names in total, ready to compare
      // against each group's sorted names.
      ArrayList<String> required = new ArrayList<>(validSigs);
      required.addAll(pending);
      Collections.sort(required);
      ArrayList<TagSet> confirmed = new ArrayList<>();
      Iterator<TagSet> confirmIter = matching.iterator();
      previous = stateCounter;
      callCounter = ((previous ^ 3) + ((previous & 3) << 1)) % 128;
      while (confirmIter.hasNext()) {
        previous = callCounter;
        stateCounter = ((previous ^ 117) + ((previous & 117) << 1)) % 128;
        TagSet candidate = confirmIter.next();
        previous = TagSet.counter;
        TagSet.state = ((previous ^ 45) + ((previous & 45) << 1)) % 128;
        List<String> bucket = candidate.items;
        TagSet.state = ((previous ^ 43) + ((previous & 43) << 1)) % 128;
        if (bucket != null) {
          previous = callCounter;
          stateCounter = ((previous ^ 59) + ((previous & 59) << 1)) % 128;
          // Sorting reorders the group's own list in place; the group is kept only if that list,
          // compared element by element, equals the required list. A group holding three of the
          // four names fails the size test first.
          Collections.sort(bucket);
          if (bucket.size() == required.size()) {
            previous = stateCounter;
            callCounter = V1_2.r(previous ^ 93, ~((previous & 93) << 1), 1, 128);
            if (required.equals(bucket)) {
              previous = stateCounter;
              step = (previous ^ 87) + ((previous & 87) << 1);
              callCounter = step % 128;
              if (step % 2 != 0) {
                confirmed.add(candidate);
                throw null;
              }
              confirmed.add(candidate);
              previous = callCounter;
              stateCounter = V1_2.b(previous ^ 12, (previous & 12) << 1, 1, 128);
            }
          }
        }
        previous = callCounter;
        stateCounter = ((previous ^ 121) + ((previous & 121) << 1)) % 128;
      }
      Iterator<TagSet> decisionIter = confirmed.iterator();
      previous = stateCounter;
      callCounter = ((previous ^ 19) + ((previous & 19) << 1)) % 128;
      boolean matched = false;
      while (decisionIter.hasNext()) {
        previous = callCounter;
        stateCounter = ((previous ^ 99) + ((previous & 99) << 1)) % 128;
        String decision = TagSet.getLabel(decisionIter.next());
        previous = stateCounter;
        callCounter = ((previous ^ 33) + ((previous & 33) << 1)) % 128;
        // Null and blank labels among confirmed groups throw ConfigException 104, checked before
        // any lookup is made.
        if (decision == null) {
          throw new ConfigException(104, (String) null);
        }
        step = (previous ^ 125) + ((previous & 125) << 1);
        callCounter = step % 128;
        if (step % 2 != 0) {
          decision.trim().length();
          throw null;
        }
        if (decision.trim().length() == 0) {
          throw new ConfigException(104, (String) null);
        }
        int sdk = Build.VERSION.SDK_INT;
        previous = stateCounter;
        int base = V1_2.r((previous | 23) << 1, ~-(previous ^ 23), 1, 128);
        callCounter = base;
        checked: {
          try {
            PackageManager manager = packageManager;
            stateCounter = (base + 59) % 128;
            Object packageVal;
            try {
              Object[] args = new Object[2];
              args[0] = decision;
              args[1] = 134217792;
              // Looks up the confirmed label as a package with the fixed int flag 134217792; a
              // NameNotFoundException escapes to the catch at the end of the checked block and
              // skips this group.
              packageVal = Class.forName(decodeString((char) 0, 227, 33).intern())
                  .getMethod(decodeString('\u3127', 260, 14).intern(), String.class, Integer.TYPE)
                  .invoke(manager, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause == null) {
                throw thrown;
              }
              throw cause;
            }
            Signature[] signatures;
            if (packageVal != null) {
              previous = callCounter;
              step = (previous ^ 69) + ((previous & 69) << 1);
              stateCounter = step % 128;
              // Two sources of signatures exist: an array field read directly from the lookup
              // result, or an intermediate object from another field whose boolean method chooses
              // which of two array-returning methods to call. The parity of the counter sum
              // together with SDK_INT chooses between these sources.
              if (step % 2 == 0 && sdk < 106) {
                signatures = (Signature[]) Class.forName(decodeString((char) 0, 274, 30).intern())
                    .getField(decodeString((char) 0, 788, 10).intern()).get(packageVal);
                previous = stateCounter;
                callCounter = ((previous ^ 87) + ((previous & 87) << 1)) % 128;
              } else {
                Object signingInfo = Class.forName(decodeString((char) 0, 274, 30).intern())
                    .getField(decodeString('\u7892', 680, 11).intern()).get(packageVal);
                if (signingInfo != null) {
                  previous = stateCounter;
                  mixed = ((previous ^ 91) + ((previous & 91) << 1)) % 128;
                  callCounter = mixed;
                  step = (mixed ^ 5) + ((mixed & 5) << 1);
                  stateCounter = step % 128;
                  boolean multiple;
                  try {
                    if (step % 2 == 0) {
                      multiple = (Boolean) Class.forName(decodeString('\ufe5e', 18608, 45).intern())
                          .getMethod(decodeString('\u7350', 759, 74).intern(), new Class[0])
                          .invoke(signingInfo, new Object[0]);
                    } else {
                      multiple = (Boolean) Class.forName(decodeString('\ufe5e', 691, 30).intern())
                          .getMethod(decodeString('\u7350', 721, 18).intern(), new Class[0])
                          .invoke(signingInfo, new Object[0]);
                    }
                  } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause == null) {
                      throw thrown;
                    }
                    throw cause;
                  }
                  if (multiple) {
                    step = callCounter + 111;
                    stateCounter = step % 128;
                    try {
                      if (step % 2 == 0) {
                        signatures = (Signature[]) Class.forName(decodeString('\ufe5e', 7887, 96).intern())
                            .getMethod(decodeString((char) 0, 1091, 122).intern(), new Class[0])
                            .invoke(signingInfo, new Object[0]);
                      } else {
                        signatures = (Signature[]) Class.forName(decodeString('\ufe5e', 691, 30).intern())
                            .getMethod(decodeString((char) 0, 739, 28).intern(), new Class[0])
                            .invoke(signingInfo, new Object[0]);
                      }
                    } catch (Throwable thrown) {
                      Throwable cause = thrown.getCause();
                      if (cause == null) {
                        throw thrown;
                      }
                      throw cause;
                    }
                  } else {
                    previous = callCounter;
                    mixed = ((previous ^ 61) + ((previous & 61) << 1)) % 128;
                    stateCounter = mixed;
                    step = (mixed ^ 67) + ((mixed & 67) << 1);
                    callCounter = step % 128;
                    try {
                      if (step % 2 != 0) {
                        signatures = (Signature[]) Class.forName(decodeString('\ufe5e', 21545, 28).intern())
                            .getMethod(decodeString((char) 0, 7640, 67).intern(), new Class[0])
                            .invoke(signingInfo, new Object[0]);
                      } else {
                        signatures = (Signature[]) Class.forName(decodeString('\ufe5e', 691, 30).intern())
                            .getMethod(decodeString((char) 0, 767, 21).intern(), new Class[0])
                            .invoke(signingInfo, new Object[0]);
                      }
                    } catch (Throwable thrown) {
                      Throwable cause = thrown.getCause();
                      if (cause == null) {
                        throw thrown;
                      }
                      throw cause;
                    }
                  }
                } else {
                  // When the intermediate object is null, signatures stays null and the digest
                  // loop below does not run.
                  signatures = null;
                }
                previous = stateCounter;
                callCounter = ((previous ^ 7) + ((previous & 7) << 1)) % 128;
              }
            } else {
              signatures = null;
            }
            if (signatures != null) {
              previous = callCounter;
              step = (previous ^ 31) + ((previous & 31) << 1);
              stateCounter = step % 128;
              byte[] expected = new byte[]{};
              int length = signatures.length;
              int index;
              if (step % 2 == 0) {
                index = 1;
              } else {
                index = 0;
              }
              // For each signature, a reflected static factory takes the decoded name, and three
              // calls run in order on the object it returns: one with no arguments, one given the
              // signature's encoded bytes, and one returning the resulting byte array.
              while (index < length) {
                previous = stateCounter;
                callCounter = ((previous ^ 67) + ((previous & 67) << 1)) % 128;
                Signature entry = signatures[index];
                String digestName = decodeString('\u1218', 798, 4).intern();
                previous = stateCounter;
                mixed = ((previous ^ 3) + ((previous & 3) << 1)) % 128;
                callCounter = mixed;
                stateCounter = V1_2.r((mixed | 89) << 1, ~-(mixed ^ 89), 1, 128);
                Object digest;
                try {
                  Object[] args = new Object[1];
                  args[0] = digestName;
                  digest = Class.forName(decodeString('\u1570', 802, 27).intern())
                      .getMethod(decodeString((char) 0, 829, 11).intern(), String.class)
                      .invoke(null, args);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause == null) {
                    throw thrown;
                  }
                  throw cause;
                }
                previous = callCounter;
                stateCounter = ((previous ^ 69) + ((previous & 69) << 1)) % 128;
                try {
                  Class.forName(decodeString('\u1570', 802, 27).intern())
                      .getMethod(decodeString((char) 0, 840, 5).intern(), new Class[0])
                      .invoke(digest, new Object[0]);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause == null) {
                    throw thrown;
                  }
                  throw cause;
                }
                byte[] encoded = entry.toByteArray();
                previous = stateCounter;
                mixed = ((previous ^ 97) + ((previous & 97) << 1)) % 128;
                callCounter = mixed;
                stateCounter = ((mixed ^ 111) + ((mixed & 111) << 1)) % 128;
                try {
                  Object[] args = new Object[1];
                  args[0] = encoded;
                  Class.forName(decodeString('\u1570', 802, 27).intern())
                      .getMethod(decodeString('\ufd69', 845, 6).intern(), byte[].class)
                      .invoke(digest, args);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause == null) {
                    throw thrown;
                  }
                  throw cause;
                }
                previous = callCounter;
                stateCounter = ((previous ^ 79) + ((previous & 79) << 1)) % 128;
                byte[] digested;
                try {
                  digested = (byte[]) Class.forName(decodeString('\u1570', 802, 27).intern())
                      .getMethod(decodeString((char) 0, 851, 6).intern(), new Class[0])
                      .invoke(digest, new Object[0]);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause == null) {
                    throw thrown;
                  }
                  throw cause;
                }
                // Arrays.equals compares length and every byte, so only an exact match against
                // expected sets matched.
                if (!Arrays.equals(digested, expected)) {
                  // ((index | 2) << 1) - (index ^ 2) - 1 equals index + 1; for index 0 it gives 4
                  // - 2 - 1 = 1, moving on to the next signature.
                  index = ((index | 2) << 1) - (index ^ 2) - 1;
                  previous = stateCounter;
                  callCounter = ((previous ^ 89) + ((previous & 89) << 1)) % 128;
                  continue;
                }
                previous = stateCounter;
                mixed = ((previous ^ 105) + ((previous & 105) << 1)) % 128;
                callCounter = mixed;
                stateCounter = ((mixed ^ 17) + ((mixed & 17) << 1)) % 128;
                matched = true;
                // The first matching signature sets matched and leaves only this group's block;
                // later confirmed groups are still examined, but nothing resets matched to false.
                break checked;
              }
            }
            previous = stateCounter;
            mixed = ((previous ^ 35) + ((previous & 35) << 1)) % 128;
            mixed = V1_2.r(mixed ^ 11, ~((mixed & 11) << 1), 1, 128);
            stateCounter = mixed;
            callCounter = ((mixed ^ 55) + ((mixed & 55) << 1)) % 128;
          } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException missing) {
            // the entry is skipped
          }
        }
        previous = callCounter;
        stateCounter = ((previous ^ 23) + ((previous & 23) << 1)) % 128;
      }
      // entries is emptied here so the next call groups names from scratch; without this, groups
      // from earlier calls would add to the new names.
      entries.clear();
      required.clear();
      matching.clear();
      confirmed.clear();
      previous = stateCounter;
      step = (previous ^ 121) + ((previous & 121) << 1);
      callCounter = step % 128;
      if (step % 2 != 0) {
        throw null;
      }
      return matched;
    } catch (Throwable cause) {
      throw sneakyThrow(cause);
    }
  }

  /**
   * Returns null when verifySignatures is false, and otherwise a new list holding exactly one
   * KeyValue built from two decoded strings. Both parity branches decode and discard two strings
   * before verifying, so verifySignatures always runs first. Callers must treat null as no result;
   * an empty list is never returned.
   */
  public final ObjectList scan() {
    int previous = stateCounter;
    int step = previous + 9;
    callCounter = step % 128;
    ObjectList emitted = null;
    if (step % 2 != 0) {
      decodeString((char) 0, 34, 69).intern();
      decodeString((char) 0, 11, 74).intern();
      if (!verifySignatures()) {
        previous = callCounter;
        stateCounter = ((previous ^ 1) + ((previous & 1) << 1)) % 128;
        return emitted;
      }
    } else {
      decodeString((char) 0, 40, 14).intern();
      decodeString((char) 0, 54, 20).intern();
      if (!verifySignatures()) {
        previous = callCounter;
        stateCounter = ((previous ^ 1) + ((previous & 1) << 1)) % 128;
        return emitted;
      }
    }
    emitted = new ObjectList();
    emitted.add(new KeyValue(decodeString((char) 0, 40, 14).intern(), decodeString((char) 0, 54, 20).intern()));
    previous = callCounter;
    stateCounter = ((previous ^ 29) + ((previous & 29) << 1)) % 128;
    previous = callCounter;
    stateCounter = ((previous ^ 1) + ((previous & 1) << 1)) % 128;
    return emitted;
  }

  /**
   * Builds a Record whose count is the flags value and whose field 262144 holds the merged list.
   * flags starts at 0 or 1 by counter parity and gains bit 8 when collectInstalledEntries returns
   * a non-empty list. A null result from that method still leads to a Record, while its
   * ConfigExceptions propagate.
   */
  public final Record buildReport(Context context, int fmt, SessionStore store) {
    int previous = stateCounter;
    int step = (previous ^ 49) + ((previous & 49) << 1);
    callCounter = step % 128;
    int counter = 0;
    ObjectList stuff;
    int flags;
    collect: {
      if (step % 2 != 0) {
        stuff = collectInstalledEntries(context, fmt, store);
        flags = 1;
        if (stuff == null) {
          break collect;
        }
      } else {
        stuff = collectInstalledEntries(context, fmt, store);
        flags = 0;
        if (stuff == null) {
          break collect;
        }
      }
      if (stuff.getSize() > 0) {
        previous = stateCounter;
        flags |= 8;
        callCounter = ((previous ^ 17) + ((previous & 17) << 1)) % 128;
      }
    }
    merge: {
      // With bit 256 of fmt set and stored entries already found, scan is skipped, so signature
      // verification runs only when that bit is clear or the first stage found nothing.
      if ((256 & fmt) != 0) {
        previous = callCounter;
        int mixed = V1_2.r(previous ^ 95, ~((previous & 95) << 1), 1, 128);
        stateCounter = mixed;
        callCounter = ((mixed ^ 29) + ((mixed & 29) << 1)) % 128;
        if ((flags & 8) != 0) {
          callCounter = V1_2.r(mixed ^ 55, ~((mixed & 55) << 1), 1, 128);
          break merge;
        }
      } else {
        previous = callCounter;
        stateCounter = ((previous ^ 33) + ((previous & 33) << 1)) % 128;
      }
      previous = callCounter;
      step = (previous ^ 89) + ((previous & 89) << 1);
      stateCounter = step % 128;
      if (step % 2 == 0) {
        scan();
        throw null;
      }
      ObjectList emitted = scan();
      if (emitted != null && emitted.getSize() > 0) {
        previous = callCounter;
        step = (previous ^ 35) + ((previous & 35) << 1);
        stateCounter = step % 128;
        // A non-empty scan result changes flags by parity: flags &= 9 keeps only bits 0 and 3, so
        // 9 stays 9, while flags ^= 0x10 toggles bit 4, turning 9 into 25.
        if (step % 2 == 0) {
          flags &= 9;
        } else {
          flags ^= 0x10;
        }
        // Scan results need a list to join even when the first stage returned null, so an empty
        // one is created.
        if (stuff == null) {
          stuff = new ObjectList();
          previous = stateCounter;
          callCounter = V1_2.r((previous | 37) << 1, ~-(previous ^ 37), 1, 128);
        }
        int limit = emitted.getSize();
        previous = stateCounter;
        callCounter = ((previous ^ 13) + ((previous & 13) << 1)) % 128;
        // Copies scan's items into stuff one position at a time, and emitted is emptied
        // afterwards.
        while (counter < limit) {
          previous = callCounter;
          step = (previous ^ 109) + ((previous & 109) << 1);
          stateCounter = step % 128;
          if (step % 2 == 0) {
            stuff.add(emitted.get(counter));
            counter += 58;
          } else {
            stuff.add(emitted.get(counter));
            counter += 1;
          }
          previous = callCounter;
          stateCounter = ((previous ^ 5) + ((previous & 5) << 1)) % 128;
        }
        emitted.clear();
        previous = callCounter;
        stateCounter = ((previous ^ 17) + ((previous & 17) << 1)) % 128;
      }
    }
    RecordBuilder builder = new RecordBuilder();
    builder.setCount(flags);
    // The field key 262144 receives stuff, which is null when neither stage produced any entries.
    builder.setField(262144, stuff);
    Record result = builder.build();
    // Once the record is built, the working list is emptied if it is non-empty.
    if (stuff != null) {
      previous = callCounter;
      stateCounter = ((previous ^ 11) + ((previous & 11) << 1)) % 128;
      if (stuff.getSize() > 0) {
        previous = stateCounter;
        callCounter = ((previous ^ 115) + ((previous & 115) << 1)) % 128;
        stuff.clear();
        previous = stateCounter;
        callCounter = ((previous ^ 121) + ((previous & 121) << 1)) % 128;
      }
    }
    previous = stateCounter;
    callCounter = ((previous ^ 7) + ((previous & 7) << 1)) % 128;
    return result;
  }

  /**
   * Returns a list of KeyValue pairs, key and value copied from each stored package entry whose
   * value PackageVerifier reports as installed; with bit 256 of fmt set, it returns after the
   * first hit. Returns null when entries exist but none is installed, and throws ConfigException
   * for a null context, rejected fmt bits, a null store or a missing or empty map.
   */
  public static ObjectList collectInstalledEntries(
      Context context, int fmt, SessionStore store) {
    int previous = stateCounter;
    callCounter = ((previous ^ 45) + ((previous & 45) << 1)) % 128;
    if (context == null) {
      throw new ConfigException(103, (String) null);
    }
    PackageVerifier.validateFlags(fmt);
    check: {
      // If any bit of 0x7f0000 is set in fmt, bit 0x40000 must also be set, otherwise
      // ConfigException 119 is thrown; for example fmt 0x10000 throws and fmt 0x40000 passes. When
      // none of those bits are set, the parity of stateCounter + 115 decides between skipping the
      // check and reaching the 0x40000 test.
      if ((0x7f0000 & fmt) == 0) {
        int step = stateCounter + 115;
        callCounter = step % 128;
        if (step % 2 == 0) {
          break check;
        }
      } else {
        previous = callCounter;
        stateCounter = ((previous ^ 121) + ((previous & 121) << 1)) % 128;
      }
      previous = callCounter;
      stateCounter = ((previous ^ 95) + ((previous & 95) << 1)) % 128;
      if ((0x40000 & fmt) == 0) {
        stateCounter = V1_2.r((previous | 22) << 1, previous ^ 22, 1, 128);
        throw new ConfigException(119, (String) null);
      }
    }
    previous = stateCounter;
    callCounter = ((previous ^ 15) + ((previous & 15) << 1)) % 128;
    // A null store is rejected with code 126, the same code used below for a null or empty map.
    if (store == null) {
      throw new ConfigException(126, (String) null);
    }
    Map<?, ?> rules = store.getMap(EntryKind.PACKAGE);
    if (rules != null) {
      previous = stateCounter;
      callCounter = ((previous ^ 69) + ((previous & 69) << 1)) % 128;
      if (!rules.isEmpty()) {
        boolean firstOnly;
        if ((fmt & 256) != 0) {
          previous = callCounter;
          int mixed = ((previous ^ 21) + ((previous & 21) << 1)) % 128;
          stateCounter = mixed;
          callCounter = ((mixed ^ 51) + ((mixed & 51) << 1)) % 128;
          firstOnly = true;
        } else {
          previous = stateCounter;
          callCounter = ((previous ^ 49) + ((previous & 49) << 1)) % 128;
          firstOnly = false;
        }
        Iterator<? extends Map.Entry<?, ?>> scan = rules.entrySet().iterator();
        previous = stateCounter;
        callCounter = ((previous ^ 123) + ((previous & 123) << 1)) % 128;
        ObjectList bearer = null;
        while (scan.hasNext()) {
          previous = callCounter;
          stateCounter = ((previous ^ 107) + ((previous & 107) << 1)) % 128;
          Map.Entry<?, ?> definition = scan.next();
          // Null map entries are skipped; keys and values are cast to String, so any other type
          // throws ClassCastException.
          if (definition != null) {
            if (PackageVerifier.isPackageInstalled(context, (String) definition.getValue())) {
              previous = stateCounter;
              callCounter = ((previous ^ 73) + ((previous & 73) << 1)) % 128;
              // The result list is created only at the first installed entry, which is why the
              // method can return null.
              if (bearer == null) {
                bearer = new ObjectList();
                previous = callCounter;
                stateCounter = V1_2.r(previous & 121, ~(previous | 121), 1, 128);
              }
              bearer.add(new KeyValue((String) definition.getKey(), (String) definition.getValue()));
              if (firstOnly) {
                previous = callCounter;
                int step = (previous ^ 111) + ((previous & 111) << 1);
                stateCounter = step % 128;
                if (step % 2 == 0) {
                  throw null;
                }
                return bearer;
              }
            }
          }
          previous = stateCounter;
          callCounter = ((previous ^ 95) + ((previous & 95) << 1)) % 128;
        }
        previous = callCounter;
        stateCounter = ((previous ^ 89) + ((previous & 89) << 1)) % 128;
        // Reached after every entry has been checked; returns the collected list, or null when
        // nothing was installed.
        return bearer;
      }
    }
    throw new ConfigException(126, (String) null);
  }

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic type inference lets T act as an unchecked type here, so checked exceptions pass
    // through without a throws clause. The method never returns, and callers write throw
    // sneakyThrow(x) so the compiler treats the call site as ending.
    throw (T) thrown;
  }
}
