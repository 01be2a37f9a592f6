// Stand-in for the Facebook Audience Network ad error (obfuscated com.facebook.ads.i).
package com.facebook.ads;

public class i {

    private final String message;

    public i(String message) {
        this.message = message;
    }

    // the error message
    public String b() {
        return message;
    }
}
