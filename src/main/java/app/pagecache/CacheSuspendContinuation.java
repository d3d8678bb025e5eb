/*
 * Resumes ImageBlobCache.migrateLegacyBlobs: invokeSuspend stores the incoming result, sets the
 * top bit of label, and re-enters that method with this continuation. L$0 and L$1 give it fields
 * for a cache and a list.
 */
package app.pagecache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class CacheSuspendContinuation extends ContinuationImpl {
   public ImageBlobCache L$0;
   public ArrayList L$1;
   public int label;
   public Object result;
   public final ImageBlobCache this$0;

   public CacheSuspendContinuation(ImageBlobCache cache, ContinuationImpl completion) {
      super(completion);
      this.this$0 = cache;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ImageBlobCache.migrateLegacyBlobs(this.this$0, this);
   }
}
