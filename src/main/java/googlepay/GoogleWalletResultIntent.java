/*
 * Immutable record of an activity result (request code, result code and an optional Intent) with
 * value equality over all three fields.
 */
package googlepay;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleWalletResultIntent {
  public final int requestCode;
  public final int resultCode;

  public final Intent data;

  public GoogleWalletResultIntent(int requestCode, int resultCode, Intent data) {
    this.requestCode = requestCode;
    this.resultCode = resultCode;
    this.data = data;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GoogleWalletResultIntent)) {
      return false;
    }
    GoogleWalletResultIntent other = (GoogleWalletResultIntent) o;
    if (requestCode != other.requestCode) {
      return false;
    }
    if (resultCode != other.resultCode) {
      return false;
    }
    return Intrinsics.areEqual(data, other.data);
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the value itself, so requestCode 1, resultCode 2 and null data give
    // (1 * 31 + 2) * 31 + 0 = 1023; null data adds 0 instead of failing.
    int result = Integer.hashCode(requestCode) * 31;
    result = (result + Integer.hashCode(resultCode)) * 31;
    return result + (data == null ? 0 : data.hashCode());
  }

  @Override
  public final String toString() {
    return "GoogleWalletResultIntent(requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + data + ")";
  }
}
