package quince.persistence;

/**
 * Persistence interface allows end-users to save some preferences, states or data
 * such that it can be restored after exiting then re-launching the application.
 *
 * Developer specifies key and data type of the object to be stored.
 */
public interface Persistence {

    /**
     * Get a stored value for this key depending value of {@code type}
     *
     * @param key a string uniquely identifying the value to be stored
     * @param type type of the object to be stored
     * @return a value for the requested key or null if entry for this key is not found
     */
    <T> T get(String key, Class<T> type);

    /**
     * Get a stored value for this key depending value of {@code type}
     *
     * @param key a string uniquely identifying the value to be stored
     * @param type type of the object to be stored
     * @param defaultValue value returned if nothing is stored in the key
     * @return a value for the requested key or provided default value if entry for
     * this key is not found
     */
    <T> T get(String key, Class<T> type, T defaultValue);

    /**
     * Stores a value against the provided key
     *
     * @param key string a key uniquely identifying the stored data
     * @param value the value to store
     */
    <T> void set(String key, T value);

    /**
     * Removes data previously persisted under the provided key
     *
     * @param key a key identifying persisted value
     */
    void remove(String key);
}
