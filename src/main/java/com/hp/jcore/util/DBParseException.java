package com.hp.jcore.util;

import java.io.IOException;

/**
 *  Thrown when a property file cannot be read as a PropertyDB.
 */

public class DBParseException extends IOException {

    public DBParseException(String filename, int line, String text) {
        super(filename + ", line " + line + ": cannot parse \"" + text + "\"");
    }
}
