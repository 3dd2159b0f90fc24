/*
 * A stateless HostnameVerifier shared through INSTANCE. It reads HttpsURLConnection's default
 * verifier on every check, so a default replaced later still applies to checks made after the
 * change.
 */
package app.di2;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class DefaultHostnameVerifier implements HostnameVerifier {
  public static final DefaultHostnameVerifier INSTANCE = new DefaultHostnameVerifier();

  @Override
  public final boolean verify(String hostname, SSLSession session) {
    // Delegates to the platform's hostname check
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
  }
}
