/*
 * A DRM session that has already failed. It stores the given exception, which getError returns,
 * and answers every other query with fixed values: never open, state 1, a default scheme UUID, no
 * crypto config and no secure decoder. Acquire and release do nothing, so acquisitions are not
 * counted and the session never closes.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession$DrmSessionException;

import java.util.UUID;

public final class ErrorDrmSession implements DrmSessionApi {
    public final DrmSession$DrmSessionException error;

    public ErrorDrmSession(DrmSession$DrmSessionException error) {
        this.error = error;
    }

    @Override
    public final UUID getSchemeUuid() {
        return MediaConstants.DEFAULT_UUID;
    }

    @Override
    public final boolean isOpen() {
        return false;
    }

    @Override
    public final void acquire(DrmEventDispatcher eventDispatcher) {
    }

    @Override
    public final void release(DrmEventDispatcher eventDispatcher) {
    }

    @Override
    public final boolean requiresSecureDecoder(String str) {
        return false;
    }

    @Override
    public final DrmCryptoConfig getCryptoConfig() {
        return null;
    }

    @Override
    public final DrmSession$DrmSessionException getError() {
        return this.error;
    }

    @Override
    public final int getState() {
        return 1;
    }
}
