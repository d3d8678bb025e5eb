/*
 * Coroutine body that memory-maps one asset read-only and returns the MappedByteBuffer. invoke
 * builds a fresh copy bound to the caller's completion and runs it at once. The body opens the
 * asset's file descriptor and maps the asset's byte range through a FileChannel. It then closes
 * the stream and the descriptor, attaching any failure on close to an error already in flight.
 */
package app.resource;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di9.BinaryFunction;

import kotlin.ResultKt;

import app.util2.CommonUtils;

import kotlin.io.CloseableKt;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import kotlin.coroutines.Continuation;

public final class AssetMapLoader extends SuspendLambda implements BinaryFunction {
    public final Context context;
    public final String fileName;

    public AssetMapLoader(Context context, String fileName, Continuation continuation) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2, continuation);
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AssetMapLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only context and fileName carry over to the new instance.
        return new AssetMapLoader(context, fileName, continuation);
    }

    /** Maps the asset read-only into memory, closing the stream and the descriptor afterwards. */
    @Override
    public final Object invokeSuspend(Object value) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Throws here if the value passed in is a failed Result.
            ResultKt.throwOnFailure(value);
            AssetFileDescriptor descriptor = context.getAssets().openFd(fileName);
            MappedByteBuffer map;
            try {
                FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                FileInputStream fileInputStream = CommonUtils.wrapStream(new FileInputStream(fileDescriptor), fileDescriptor);
                try {
                    long startOffset = descriptor.getStartOffset();
                    long declaredLength = descriptor.getDeclaredLength();
                    FileChannel channel = fileInputStream.getChannel();
                    // Offset and declared length select only this asset's bytes within the
                    // underlying file; an asset at offset 4096 with length 1000 maps bytes 4096
                    // through 5095.
                    map = channel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(fileInputStream, th);
                    throw th;
                }
                // Closing the stream does not invalidate the buffer, because a FileChannel mapping
                // stays valid independently of the channel that created it.
                CloseableKt.closeFinally(fileInputStream, null);
            } catch (Throwable th) {
                CloseableKt.closeFinally(descriptor, th);
                throw th;
            }
            CloseableKt.closeFinally(descriptor, null);
            return map;
        } catch (Throwable thrown) {
            // Rethrows any checked failure from openFd or map unchanged, since invokeSuspend
            // cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
