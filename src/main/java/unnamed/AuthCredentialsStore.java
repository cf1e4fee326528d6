/*
 * Stores and loads auth tokens and their expiry values in one of two places: a platform Account
 * through AccountManager, or a single serialized AuthCredentialsRaw in PreferenceStorage. Legacy
 * (preference) mode applies when sessionStore.forceLegacyStorage is set or the stored
 * "legacy_auth_storage" flag is true. read and clear choose their branch through isLegacyStorage.
 * save sets that flag on first use: it writes to the account, reads the result back, and switches
 * to legacy storage if nothing can be read. Account access always uses the first account of the
 * fixed type, and storage failures in clear, read and writeToStorage are logged rather than
 * thrown.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.zenlera.smarthome.core.preferences.auth.data.entity.AuthCredentialsRaw;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AuthCredentialsStore {
    /**
     * Holds the legacy credentials under "auth_credentials" and the mode flag under
     * "legacy_auth_storage".
     */
    public final PreferenceStorage storage;
    public final AccountManager accountManager;
    public final SessionStore sessionStore;

    public AuthCredentialsStore(PreferenceStorage storage, AccountManager accountManager, SessionStore sessionStore) {
        this.storage = storage;
        this.accountManager = accountManager;
        this.sessionStore = sessionStore;
    }

    /**
     * In legacy mode this removes both the credentials and the mode flag, so the next save chooses
     * a storage again. Otherwise it nulls the tokens and expiry values on the first account but
     * keeps the account itself.
     */
    public final void clear() {
        if (isLegacyStorage()) {
            try {
                this.storage.remove("auth_credentials", "legacy_auth_storage");
                return;
            } catch (Exception e) {
                ErrorLogger.INSTANCE.log(e);
                return;
            }
        }
        this.sessionStore.getClass();
        AccountManager accountManager = this.accountManager;
        Account[] accountsByType = accountManager.getAccountsByType("com.zenlera.smarthome");
        Intrinsics.checkNotNullExpressionValue(accountsByType, "getAccountsByType(...)");
        // Only the first account of this type is touched; if there is none, there is nothing to
        // clear.
        Account account = (Account) ArraysKt.firstOrNull(accountsByType);
        if (account != null) {
            accountManager.setAuthToken(account, "access_token", null);
            accountManager.setAuthToken(account, "refresh_token", null);
            accountManager.setUserData(account, "access_expires_in", null);
            accountManager.setUserData(account, "refresh_expires_in", null);
        }
    }

    /**
     * Returns null when there is no account or no access token. The refresh token and both expiry
     * values may still be null on their own. An expiry string that does not parse as a long also
     * becomes null: "3600" gives 3600, while "abc" gives null.
     */
    public final AuthCredentials readFromAccount() {
        String userData;
        String userData2;
        this.sessionStore.getClass();
        AccountManager accountManager = this.accountManager;
        Account[] accountsByType = accountManager.getAccountsByType("com.zenlera.smarthome");
        Intrinsics.checkNotNullExpressionValue(accountsByType, "getAccountsByType(...)");
        Account account = (Account) ArraysKt.firstOrNull(accountsByType);
        if (account == null) {
            return null;
        }
        String peekAuthToken = accountManager.peekAuthToken(account, "access_token");
        if (peekAuthToken == null) {
            return null;
        }
        String peekAuthToken2 = accountManager.peekAuthToken(account, "refresh_token");
        Long refreshExpiresIn = null;
        userData2 = accountManager.getUserData(account, "access_expires_in");
        Long accessExpiresIn = userData2 != null ? StringsKt.toLongOrNull(userData2) : null;
        userData = accountManager.getUserData(account, "refresh_expires_in");
        if (userData != null) {
            refreshExpiresIn = StringsKt.toLongOrNull(userData);
        }
        return new AuthCredentials(peekAuthToken, accessExpiresIn, peekAuthToken2, refreshExpiresIn);
    }

    /**
     * The forced flag wins. Otherwise an unset stored flag defaults to false, so account storage
     * is the default.
     */
    public final boolean isLegacyStorage() {
        if (!this.sessionStore.forceLegacyStorage) {
            Class<Boolean> cls = Boolean.TYPE;
            if (!((Boolean) this.storage.getOrDefault(cls, Boolean.FALSE, "legacy_auth_storage")).booleanValue()) {
                return false;
            }
        }
        return true;
    }

    public final void writeToAccount(AuthCredentialsRaw authCredentialsRaw) {
        SessionStore sessionStore = this.sessionStore;
        sessionStore.getClass();
        AccountManager accountManager = this.accountManager;
        Account[] accountsByType = accountManager.getAccountsByType("com.zenlera.smarthome");
        Intrinsics.checkNotNullExpressionValue(accountsByType, "getAccountsByType(...)");
        Account account = (Account) ArraysKt.firstOrNull(accountsByType);
        if (account == null) {
            // Creates the account on first write, named from sessionStore, with no password and no
            // user data bundle.
            account = new Account(sessionStore.accountName, "com.zenlera.smarthome");
            accountManager.addAccountExplicitly(account, null, null);
        }
        // A null argument clears every token and expiry value instead of skipping the write.
        accountManager.setAuthToken(account, "access_token", authCredentialsRaw != null ? authCredentialsRaw.accessToken : null);
        accountManager.setAuthToken(account, "refresh_token", authCredentialsRaw != null ? authCredentialsRaw.refreshToken : null);
        Long accessExpiresIn;
        Long refreshExpiresIn;
        String str = null;
        // Expiry values are saved as decimal strings, which readFromAccount parses back with
        // toLongOrNull.
        accountManager.setUserData(account, "access_expires_in", (authCredentialsRaw == null || (accessExpiresIn = authCredentialsRaw.accessExpiresIn) == null) ? null : accessExpiresIn.toString());
        if (authCredentialsRaw != null && (refreshExpiresIn = authCredentialsRaw.refreshExpiresIn) != null) {
            str = refreshExpiresIn.toString();
        }
        accountManager.setUserData(account, "refresh_expires_in", str);
    }

    /**
     * In legacy mode any throwable from storage is logged and turned into null, so callers see the
     * same result as when nothing is stored.
     */
    public final AuthCredentials read() {
        Object obj;
        if (isLegacyStorage()) {
            try {
                this.storage.getClass();
                AuthCredentialsRaw authCredentialsRaw = (AuthCredentialsRaw) this.storage.get(AuthCredentialsRaw.class, "auth_credentials");
                obj = authCredentialsRaw != null ? new AuthCredentials(authCredentialsRaw.accessToken, authCredentialsRaw.accessExpiresIn, authCredentialsRaw.refreshToken, authCredentialsRaw.refreshExpiresIn) : null;
            } catch (Throwable th) {
                // Wrapping the throwable as a Result failure lets the checks below tell a failure
                // apart from a plain null value.
                obj = ResultKt.createFailure(th);
            }
            Throwable error = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
            if (error != null) {
                ErrorLogger.INSTANCE.log(error);
            }
            if (obj instanceof Result.Failure) {
                obj = null;
            }
        } else {
            obj = readFromAccount();
        }
        return (AuthCredentials) obj;
    }

    /**
     * Converts the credentials to their raw form and then writes them to exactly one storage,
     * chosen by the forced flag first and the stored flag second.
     */
    public final void save(AuthCredentials credentials) {
        AuthCredentialsRaw authCredentialsRaw = new AuthCredentialsRaw(credentials.accessToken, credentials.accessExpiresIn, credentials.refreshToken, credentials.refreshExpiresIn);
        if (this.sessionStore.forceLegacyStorage) {
            writeToStorage(authCredentialsRaw);
            return;
        }
        Class<Boolean> cls = Boolean.TYPE;
        PreferenceStorage storage = this.storage;
        storage.getClass();
        // The flag is read without a default, so an unset flag (null) can be told apart from an
        // explicit false.
        Boolean stored = (Boolean) storage.get(cls, "legacy_auth_storage");
        Boolean trueValue = Boolean.TRUE;
        if (Intrinsics.areEqual(stored, trueValue)) {
            writeToStorage(authCredentialsRaw);
            return;
        }
        Boolean falseValue = Boolean.FALSE;
        if (Intrinsics.areEqual(stored, falseValue)) {
            writeToAccount(authCredentialsRaw);
            return;
        }
        // Any non-null Boolean equals TRUE or FALSE and was handled above, so this branch only
        // guards the when expression.
        if (stored != null) {
            throw new NoWhenBranchMatchedException();
        }
        // No storage chosen yet: fall back to the legacy storage if the account can't keep the credentials
        writeToAccount(authCredentialsRaw);
        // The read-back is null when the account holds no access token, for example when
        // credentials.accessToken was null. In that case the flag is set to true and the
        // credentials are also written to preferences; otherwise the flag is fixed to false.
        if (readFromAccount() == null) {
            storage.put(cls, trueValue, "legacy_auth_storage");
            writeToStorage(authCredentialsRaw);
        } else {
            storage.put(cls, falseValue, "legacy_auth_storage");
        }
    }

    /**
     * Failures are logged and swallowed, so a save that reaches this path does not throw from it.
     */
    public final void writeToStorage(AuthCredentialsRaw authCredentialsRaw) {
        try {
            this.storage.put(AuthCredentialsRaw.class, authCredentialsRaw, "auth_credentials");
        } catch (Exception e) {
            ErrorLogger.INSTANCE.log(e);
        }
    }
}
