package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public final class EnvironmentChecker implements ResultListener {
  public static byte[] scratch;
  public static int phaseB = 0;
  public static int phaseC = 1;
  public static final long SEED = -5911641579697164156L;

  public EnvironmentChecker() {
  }

  public EnvironmentChecker(int i) {
  }

  public static void decodeString(int length, String encoded, Object[] out) {
    try {
      phaseC = ((phaseB + 17) + 108) % 128;
      char[] chars = encoded.toCharArray();
      DecoderState context = new DecoderState();
      context.key = length;

      long[] xored = new long[chars.length];
      context.index = 0;
      Throwable failure;
      decode:
      {
        while (context.index < chars.length) {
          int position = context.index;
          Object[] args = new Object[]{(int) chars[position], context, context};
          HashMap cache = ReflectionCache.methods;
          long value;
          try {
            Object method = cache.get(-783699851);
            if (method == null) {
              int offset = View.resolveSize(0, 0) + 210;
              method = ((Class) ReflectionCache.loadClass((char) Color.argb(0, 0, 0, 0), offset,
                      (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 52))
                      .getMethod("", int.class, Object.class, Object.class);
              cache.put(-783699851, method);
            }
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            failure = t;
            break decode;
          }
          xored[position] = value ^ (SEED ^ 0xd97cc69f19d80b05L);
          try {
            Object method = cache.get(1190216326);
            if (method == null) {
              int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1380;
              Class owner = (Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0), offset,
                      Color.argb(0, 0, 0, 0) + 44);
              Object[] name = new Object[1];
              decodeChunk((byte) 0, (byte) 0, (byte) -1, name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              cache.put(1190216326, method);
            }
            ((Method) method).invoke(null, context, context);
          } catch (Throwable t) {
            failure = t;
            break decode;
          }
          phaseB = ((phaseC + 38) + 69) % 128;
        }

        char[] decoded = new char[chars.length];
        context.index = 0;
        while (context.index < chars.length) {
          int position = context.index;
          decoded[position] = (char) (int) xored[position];
          try {
            HashMap cache = ReflectionCache.methods;
            Object method = cache.get(1190216326);
            if (method == null) {
              long packed = ExpandableListView.getPackedPositionForGroup(0);
              int offset = Long.compare(packed, 0L) + 1380;
              Class owner = (Class) ReflectionCache.loadClass((char) TextUtils.getCapsMode("", 0, 0), offset,
                      44 - (ViewConfiguration.getFadingEdgeLength() >> 16));
              Object[] name = new Object[1];
              decodeChunk((byte) 0, (byte) 0, (byte) -1, name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              cache.put(1190216326, method);
            }
            ((Method) method).invoke(null, context, context);
          } catch (Throwable t) {
            failure = t;
            break decode;
          }
        }

        out[0] = new String(decoded);
        return;
      }
      // unwrap the target exception of a failed reflective call
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static void decodeChunk(byte size, byte start, byte offset, Object[] out) {
    int position = (offset + 4);
    int current = (102 - (start * 4));
    byte[] bytes = new byte[1 + (size * 4)];
    int index = 0;

    if (scratch == null)
    {
      index = 0;
      current = (position + (bytes.length - 1));
    }

    do {
      bytes[index] = (byte) current;
      if (index == bytes.length - 1) {
        out[0] = new String(bytes, 0);
        return;
      }
      current = (current + scratch[++position]);
      index++;
    } while(true);
  }

  public static void initBuffer() {
    byte[] buffer = new byte[] {};
    scratch = buffer;
  }

  static {
    initBuffer();
    phaseB = 0;
    phaseC = 1;
  }

  @Override
  public final void onResult(ResultCallback callback) {
    String command;
    String[] commandLine = new String[1];

    Object[] decoded = new Object[1];
    decodeString(Long.compare(SystemClock.uptimeMillis(), 0L) + 38046, "", decoded);
    command = ((String) decoded[0]).intern();

    commandLine[0] = command;

    ArrayList<String> output = ShellExecutor.runCommand(commandLine);

    for (String line : output) {
      Object[] marker = new Object[1];
      decodeString(Long.compare(SystemClock.elapsedRealtimeNanos(), 0L) + 30258, "", marker);
      if (line.contains(((String) marker[0]).intern())) {
        callback.setCount(1);
        return;
      }
    }
    callback.setCount(0);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
