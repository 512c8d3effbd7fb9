/*
 * AutoValue-backed immutable session of a code, token and expiry, created only through its
 * builder.
 */
package auth.session;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AuthSession {
  public enum SessionCode {
    OK, BAD_CONFIG, AUTH_ERROR
  }
  public abstract SessionCode getCode();

  public abstract String getToken();
  public abstract long getExpiresAt();

  /**
   * Expiry defaults to 0 here. Code and token have no default, so build() throws if either is left
   * unset.
   */
  public static AuthSession.Builder newBuilder() {
    return new AutoValue_AuthSession.Builder().setExpiresAt(0L);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setCode(SessionCode code);
    public abstract Builder setToken(String token);
    public abstract Builder setExpiresAt(long expiresAt);
    public abstract AuthSession build();
  }
}
