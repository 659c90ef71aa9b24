package stubs.server;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * One account of the service's server replacement (see ServiceServer). The fields are public so
 * that code among the tests can read and set them, for instance subscriptionExpiresAt: nothing in
 * the server itself ever makes an account paid.
 */
public final class Account {
    private static final SecureRandom RANDOM = new SecureRandom();

    public long id;
    public String email;
    /** Salted PBKDF2 hash of the password; null for an account made by Google sign-in. */
    private byte[] salt, hash;

    /** Authenticator-app secret (Base32); null while app two-factor is off. */
    public String appSecret;
    /** Secret handed out by the first step of turning app two-factor on, until it is confirmed. */
    public String pendingAppSecret;
    public boolean emailTwoFactor;
    public boolean autoRenewal;
    public double balance;

    /** Paid until then; null (the default) or a past time means no active subscription. */
    public Instant subscriptionExpiresAt;
    /** The plan reported in /auth/me when subscriptionTitle is set, e.g. "1 month", 1, "month". */
    public String subscriptionTitle;
    public Long subscriptionPeriod;
    public String subscriptionPeriodType;
    public boolean subscriptionTrial;

    /** The connected Google account (its e-mail) and the id of that connection; null if none. */
    public String googleEmail;
    public long googleLinkId;

    /** App settings: pinned alpha-3 codes joined by '#', theme, last connected region. */
    public String pinned, theme, lastConnectedRegion;

    Account(String email) {
        this.email = email;
    }

    public boolean hasPassword() {
        return hash != null;
    }

    public void setPassword(String password) {
        salt = new byte[16];
        RANDOM.nextBytes(salt);
        hash = derive(password, salt);
    }

    public boolean checkPassword(String password) {
        return password != null && hash != null && MessageDigest.isEqual(hash, derive(password, salt));
    }

    public boolean hasActiveSubscription() {
        return subscriptionExpiresAt != null && subscriptionExpiresAt.isAfter(Instant.now());
    }

    private static byte[] derive(String password, byte[] salt) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10_000, 256)).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
