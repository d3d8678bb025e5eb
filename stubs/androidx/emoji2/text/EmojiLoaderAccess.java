package androidx.emoji2.text;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/**
 * Accessor in emoji2's own package (not a stand-in): the app's copy of EmojiCompatInitializer's
 * background load (app.dispatch.SwitchingTaskRunnable, kind 4) reads the loader's context, the
 * config's metadata loader and the font loader's lock, and sets the font loader's executor; the
 * served library keeps these package-private or private. It reads them (by reflection where
 * private) and calls the loader's own setter, and does nothing else.
 */
public final class EmojiLoaderAccess {
    private EmojiLoaderAccess() {
    }

    public static Context context(EmojiCompat.MetadataRepoLoader backgroundLoader) {
        return (Context) read(backgroundLoader, "mContext");
    }

    public static EmojiCompat.MetadataRepoLoader metadataLoader(EmojiCompat.Config config) {
        return config.mMetadataLoader;
    }

    public static Object lock(EmojiCompat.MetadataRepoLoader fontLoader) {
        return read(fontLoader, "mLock");
    }

    public static void setExecutor(EmojiCompat.MetadataRepoLoader fontLoader, Executor executor) {
        try {
            Method setExecutor = fontLoader.getClass().getDeclaredMethod("setExecutor", Executor.class);
            setExecutor.setAccessible(true);
            setExecutor.invoke(fontLoader, executor);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
