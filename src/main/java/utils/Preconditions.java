package utils;

public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Throws a NullPointerException whose message is the template filled with the arguments.
     */
    public static <T> T checkNotNull(T reference, String messageTemplate, Object... args) {
        if (reference == null) {
            // The message is formatted only on failure, so checks that pass cost no formatting.
            throw new NullPointerException(String.format(messageTemplate, args));
        }
        return reference;
    }
}
