/*
 * Wraps another request source and forwards every call to it unchanged, while adding the length of
 * each successful read to a running byte count. open records the requested URI first, then
 * replaces it with the upstream's URI once opening succeeds. The count is never reset, so it
 * accumulates across repeated open calls on the same wrapper.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class ByteCountingDataSource implements RequestSource {
    public long bytesRead;
    public final RequestSource upstream;
    public Uri uri;

    public ByteCountingDataSource(RequestSource requestSource) {
        requestSource.getClass();
        this.upstream = requestSource;
        // Stays Uri.EMPTY until the first open.
        this.uri = Uri.EMPTY;
        Collections.emptyMap();
    }

    @Override
    public final long open(RequestPolicy requestPolicy) throws ParserException, DataSourceException, UnsupportedEncodingException {
        // Set before delegating, so the field holds the requested URI even if the upstream open
        // throws.
        this.uri = requestPolicy.uri;
        Collections.emptyMap();
        RequestSource requestSource = this.upstream;
        long open = requestSource.open(requestPolicy);
        Uri uri = requestSource.getUri();
        // Acts as a null check: a null URI from upstream throws here, after the upstream has
        // already opened.
        uri.getClass();
        this.uri = uri;
        requestSource.getResponseHeaders();
        return open;
    }

    @Override
    public final void close() throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException {
        this.upstream.close();
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        listener.getClass();
        this.upstream.addTransferListener(listener);
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.upstream.read(buffer, offset, length);
        // A read of -1 marks end of input and is not added. For example, reads of 4096, then 100,
        // then -1 leave bytesRead at 4196.
        if (read != -1) {
            this.bytesRead += read;
        }
        return read;
    }
}
