/*
 * Produces one-time codes for an alias. The constructor resolves the alias through
 * AliasProvider.dispatch and keeps the generator that OtpStore holds for it in cachedPin. getValue
 * first asks hasPin whether the cached generator has useDigits set. If so, it logs and returns an
 * empty string; otherwise it reloads the generator from storage, replaces the cached one,
 * generates the code and writes the generator's config back under the same alias. requestValue
 * hands work to the TaskExecutor as a DispatchTask. Each call rewrites the static counters
 * currentIndex and nextIndex modulo 128, and their parity picks branches.
 */
package com.fensatia.sdk.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class OtpContext implements OtpApi.ValueProvider {
  public static int currentIndex = 1;
  public final SdkModel.Handle handle;
  public final String alias;
  public final OtpStore storage;
  public static int nextIndex;
  public final AtomicReference cachedPin;
  public final TaskExecutor executor;

  public OtpContext(AliasProvider provider, SdkModel.Handle arg, TaskExecutor taskExecutor, OtpStore store) {
    handle = arg;
    alias = (String) AliasProvider.dispatch(new Object[] {provider}, 361700682, -361700675, System.identityHashCode(provider));
    executor = taskExecutor;
    storage = store;
    // Seeded at construction; the value may be null, which hasPin treats as false.
    cachedPin = new AtomicReference(storage.findCollection(alias));
  }

  public final void requestValue(app.session4.ErrorCode arg) {
    // The task runs on the executor rather than on the calling thread.
    DispatchTask task = new DispatchTask(2, this, arg);
    executor.execute(task);
    int i = currentIndex + 69;
    nextIndex = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
  }
  public final boolean hasPin() {
    currentIndex = (nextIndex + 47) % 128;
    // Reads the cached generator, not storage, so the answer reflects the last load made by the
    // constructor or getValue.
    OtpGenerator generator = (OtpGenerator) cachedPin.get();
    if (generator != null) {
      generator.getClass();
      OtpGenerator.nextCounter = (OtpGenerator.instanceCounter + 3) % 128;
      int i = (OtpGenerator.nextCounter + 79) % 128;
      OtpGenerator.instanceCounter = i;
      if (i % 2 == 0) {
        return generator.useDigits;
      }
      throw null;
    }
    nextIndex = (currentIndex + 31) % 128;
    return false;
  }
  @Override
  public final String getValue() {
    String text = "";
    int i = currentIndex + 53;
    nextIndex = i % 128;
    if (i % 2 != 0) {
      hasPin();
      throw null;
    }
    if (hasPin()) {
      currentIndex = (nextIndex + 95) % 128;
      SdkLogger.logEvent(6, "OTP PIN required");
      int i3 = nextIndex + 119;
      currentIndex = i3 % 128;
      if (i3 % 2 == 0) {
        throw null;
      }
      return text;
    }
    else {
      String alias = this.alias;
      OtpStore storage = this.storage;
      currentIndex = (nextIndex + 79) % 128;
      try {
        // Reloading on each pass keeps cachedPin in step with storage after every call that gets
        // this far.
        OtpGenerator generator = storage.findCollection(alias);
        cachedPin.set(generator);
        text = generator.generateOtp();
        storage.storeRecord(alias, generator.getConfig());
      }
      catch (Exception ignored) {}
      int i2 = nextIndex + 45;
      currentIndex = i2 % 128;
      if (i2 % 2 == 0) {
        throw null;
      }
      nextIndex = (currentIndex + 81) % 128;
      return text;
    }
  }
}
