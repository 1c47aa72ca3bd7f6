// Stand-in for com.dralatec.keeva.Base64DecoderException, from the maker's own storage library, which can't
// be had: thrown by Base64.decode on input that is not Base64.
package com.dralatec.keeva;

public class Base64DecoderException extends Exception {

    public Base64DecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
