package listener

/**
 * Marks the party waiting for a socket message's network reply; it has no calls of its own yet.
 */
interface OnNetRequestListener
