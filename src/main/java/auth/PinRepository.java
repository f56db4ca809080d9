package auth;

/**
 * The parental PIN: where a wrong entry is reported.
 */
public interface PinRepository {
    /** Records one wrong PIN entry. */
    void reportWrongPin();
}
