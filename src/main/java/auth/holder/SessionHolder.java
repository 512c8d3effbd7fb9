/*
 * Holds one public static SessionHolder field, null until some code assigns it.
 */
package auth.holder;

public class SessionHolder {
    public static SessionHolder instance;
}
