package com.quavavex.terguide.data.db;

/**
 * Simple exception to denote issues in {@link DatabaseHelper}.
 *
 */
public class DatabaseException extends RuntimeException {
    public DatabaseException() {
    }

    public DatabaseException(String message) {
        super(message);
    }
}
