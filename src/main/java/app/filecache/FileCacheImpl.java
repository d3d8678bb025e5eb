/*
 * Reads decrypted files from a cache directory and wipes that directory. Both methods take the
 * directory from config.second, and clear also logs through the Logger held in config.first.
 * loadFile opens a file through the serializer's decrypting stream. clear deletes each entry, then
 * the directory, then asks the serializer to clear its own state.
 */
package app.filecache;

import app.crypto5.ByteCipher;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.storage2.StorageError;
import app.util2.CommonUtils;

import com.google.common.base.Optional;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FileCacheImpl implements FileCache {
    public final Logger logger = LoggerFactory.getLogger(FileCacheImpl.class);
    public final TaggedHolder config;
    public final ByteCipher serializer;

    public FileCacheImpl(TaggedHolder config, ByteCipher serializer) {
        this.config = config;
        this.serializer = serializer;
    }

    /**
     * Returns absent when the named file does not exist. Otherwise it returns an open decrypting
     * stream over the file, which this method does not close.
     */
    public final Optional loadFile(String name) throws ApiException {
        TaggedHolder config = this.config;
        File directory = (File) config.second;
        if (new File(directory, name).exists()) {
            config.ensureDirectory();
            try {
                File file = new File(directory, name);
                return Optional.of(serializer.wrapDecryptStream(CommonUtils.wrapFileInputStream(file, new FileInputStream(file))));
            } catch (FileNotFoundException ex) {
                // If the file vanishes between the exists check and opening it, this becomes an
                // ApiException carrying a StorageError, with the original exception as its cause.
                ErrorBuilder builder = ApiException.builder(StorageError.createDefault());
                builder.messageFormat("File {} not found.", name);
                builder.cause = ex;
                throw builder.build();
            }
        }
        return Optional.absent();
    }

    /**
     * A failure to delete one file is logged and the loop moves on; the throw inside the loop only
     * builds an ApiException for the log. A failure to remove the directory itself is thrown,
     * which also skips serializer.clear().
     */
    @Override
    @SneakyThrows
    public final void clear() {
        TaggedHolder config = this.config;
        File dir = (File) config.second;
        if (dir.exists()) {
            String[] list = dir.list();
            // dir.list() is null when the path is not a listable directory; then nothing is
            // deleted, but the serializer is still cleared.
            if (list != null) {
                for (String name : list) {
                    try {
                        if (!new File((File) config.second, name).delete()) {
                            ErrorBuilder builder = ApiException.builder(StorageError.createDefault());
                            builder.messageFormat("Cannot delete file {}.", name);
                            throw builder.build();
                        }
                    } catch (ApiException e) {
                        ((Logger) config.first).error("Cannot delete file {}.", name, e);
                    }
                }
                // Deleting the directory fails while any entry remains, for example a file whose
                // failed delete was only logged above.
                if (!dir.delete()) {
                    ErrorBuilder builder = ApiException.builder(StorageError.createDefault());
                    builder.messageFormat("Cannot clear file directory {}.", dir.getName());
                    throw builder.build();
                }
            }
        }
        serializer.clear();
    }
}
