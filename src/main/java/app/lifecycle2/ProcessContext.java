package app.lifecycle2;

import android.content.Context;

/** What a mapper works in (UriModelMapper.process reads the context to resolve resource names). */
public final class ProcessContext {
    public final Context context;

    public ProcessContext(Context context) {
        this.context = context;
    }
}
