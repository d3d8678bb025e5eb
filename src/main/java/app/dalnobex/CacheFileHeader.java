/*
 * Stores a fixed-size cache header and moves it to and from a file as 24 big-endian bytes in this
 * order: version, count, modification time, size. write and read use the same field order. A
 * header that is written and then read back compares equal under equals and hashCode.
 */
package app.dalnobex;

import app.core3.AppHelpers;
import app.util2.CommonUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheFileHeader {
   public final int version;
   public final int count;
   public final long modifiedTime;
   public final long size;

   public CacheFileHeader(int version, int count, long modifiedTime, long size) {
      this.version = version;
      this.count = count;
      this.modifiedTime = modifiedTime;
      this.size = size;
   }

   /**
    * Reads exactly 24 bytes in the order write uses. A file shorter than that raises EOFException,
    * and any bytes after the first 24 are ignored.
    */
   public static CacheFileHeader read(File file) throws IOException {
      try (DataInputStream stream = new DataInputStream(CommonUtils.wrapFileInputStream(file, new FileInputStream(file)))) {
         return new CacheFileHeader(stream.readInt(), stream.readInt(), stream.readLong(), stream.readLong());
      }
   }

   public final void write(File file) throws IOException {
      // The result of delete is ignored. If deletion fails, FileOutputStream still truncates the
      // existing file before the new bytes are written.
      file.delete();
      try (DataOutputStream stream = new DataOutputStream(AppHelpers.wrapTracedOutputStreamFile(new FileOutputStream(file), file))) {
         stream.writeInt(this.version);
         stream.writeInt(this.count);
         stream.writeLong(this.modifiedTime);
         stream.writeLong(this.size);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof CacheFileHeader) {
         CacheFileHeader header = (CacheFileHeader)other;
         if (this.count != header.count || this.modifiedTime != header.modifiedTime || this.version != header.version || this.size != header.size) {
            return false;
         }
      } else {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Hashes the same four fields that equals compares, so equal headers always get equal hash
      // codes.
      return Objects.hash(this.count, this.modifiedTime, this.version, this.size);
   }
}
