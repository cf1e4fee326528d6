/*
 * Supplies Android-specific TLS behavior. It builds a certificate chain cleaner from the
 * platform's trust-manager extensions when it can. It also sets up TLS extensions on each socket,
 * looks up the selected protocol, and asks the platform cleartext policy about each host. The
 * constructor keeps only supported socket adapters, in a fixed order. Both socket methods then use
 * the first adapter in that list that matches the socket, and do nothing or return null when none
 * matches.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidTlsPlatform extends TlsPlatform {
    /**
     * True only on a Dalvik VM at SDK level 29 or higher; the constructor repeats the same test
     * inline instead of reading this field.
     */
    public static final boolean SUPPORTS_SSL_EXTENSIONS =
            VmInfo.isDalvikVm() && 
                            android.os.Build.VERSION.SDK_INT >= 29;

    public final ArrayList<TlsSocketAdapter> providers;

    public AndroidTlsPlatform() {
        super(0);
        // Candidate order sets lookup priority: the SDK-29 adapter, built only under the same
        // Dalvik and SDK test, comes first, then three class-based adapters.
        List<TlsSocketAdapter> candidates = 
                ListUtils.listOf(
                        (VmInfo.isDalvikVm() && android.os.Build.VERSION.SDK_INT >= 29)
                                ? (TlsSocketAdapter) new Api29SocketAdapter()
                                : null,
                        (TlsSocketAdapter) new ClassSocketAdapter(ClassNames.socketImpl),
                        (TlsSocketAdapter) new ClassSocketAdapter(OptionalTypes.factory),
                        (TlsSocketAdapter) new ClassSocketAdapter(OptionalProviders.factory)
                );
        
        ArrayList<TlsSocketAdapter> filtered = new ArrayList<TlsSocketAdapter>();
        // Keeps only adapters whose isSupported returns true, preserving candidate order, so the
        // first-match searches below favor earlier entries.
        for (TlsSocketAdapter adapter : candidates) {
            if (adapter.isSupported()) {
                filtered.add(adapter);
            }
        }
        this.providers = filtered;
    }

    @Override
    public ChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        X509TrustManagerExtensions trustManagerExtensions = null;
        // The extensions constructor rejects an unsupported trust manager with
        // IllegalArgumentException; that case is swallowed so the code below falls back.
        try {
            trustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
            
        }

        if (trustManagerExtensions != null) {
            AndroidChainCleaner androidCleaner = new AndroidChainCleaner(trustManager, trustManagerExtensions);
            if (androidCleaner != null) {
                return androidCleaner;
            }
        }
        
        // Fallback cleaner driven by a trust-root index built from the same trust manager.
        return new BasicChainCleaner(createTrustRootIndex(trustManager));
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        RuntimeChecks.checkNotNullParameter(protocols, "protocols");
        Iterator iterator = this.providers.iterator();
        Object foundProvider = null;
        // Linear first-match scan; with no match, nothing is configured and the socket is left
        // unchanged.
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (((TlsSocketAdapter) element).matchesSocket(sslSocket)) {
                foundProvider = element;
                break;
            }
        }
        TlsSocketAdapter provider = (TlsSocketAdapter) foundProvider;
        if (provider != null) {
            provider.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        Iterator iterator = this.providers.iterator();
        Object foundProvider = null;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (((TlsSocketAdapter) element).matchesSocket(sslSocket)) {
                foundProvider = element;
                break;
            }
        }
        TlsSocketAdapter provider = (TlsSocketAdapter) foundProvider;
        if (provider != null) {
            return provider.getSelectedProtocol(sslSocket);
        }
        // No adapter claims the socket, so no negotiated protocol is reported.
        return null;
    }

    @Override
    public boolean isCleartextTrafficPermitted2(String hostname) {
        RuntimeChecks.checkNotNullParameter(hostname, "hostname");
        // Defers to the platform network security policy for this host name.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
