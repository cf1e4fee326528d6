/*
 * Watches a content URI and, on each change notification, reruns the owner's query with its stored
 * context, params and sort order, then passes the result to the owner's update.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final ContentOwner owner;
    public final Uri uri;
    public final ContentResolver resolver;

    public ContentChangeObserver(ContentOwner contentOwner, Handler handler, ContentResolver resolver, Uri uri) {
        super(handler);
        this.owner = contentOwner;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange) {
        ContentOwner owner = this.owner;
        owner.update(ContentQuery.query((Context) owner.context, (QueryParams) owner.params, (SortOrder) owner.sortOrder));
    }
}
