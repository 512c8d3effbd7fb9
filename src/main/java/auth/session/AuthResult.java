/*
 * AutoValue-backed immutable value bundling a session, message, token, status and user ID for one
 * authentication outcome.
 */
package auth.session;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AuthResult {

    public enum Status {
        OK, BAD_CONFIG

    }

    public abstract AuthSession getSession();

    public abstract String getMessage();

    public abstract String getToken();

    public abstract Status getStatus();

    public abstract String getUserId();
}
